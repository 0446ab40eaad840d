/*
 * Shows a dialog where the user edits both player names and picks who serves first, then passes
 * the choice to the hosting MainActivity. The fields are filled from activity.players when the
 * dialog is built, and the go button reads the radio group and fields before calling
 * setStarterName.
 */
package bravazo.pingpoints

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView

class StarterNameDialog: DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val builder = AlertDialog.Builder(activity)
        with (builder) {
            // The host activity must be a MainActivity, or this cast throws.
            val activity = activity as MainActivity

            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.starter_name_dialog, null)

            // Index 0 is left and index 1 is right, and zip pairs by index, stopping at the
            // shorter list, so extra fields stay unfilled.
            val nameEditTexts = arrayOf(
                    view.findViewById<EditText>(R.id.inputLeftPlayerName),
                    view.findViewById<EditText>(R.id.inputRightPlayerName)
            )
            // Prefill each name field with the current player name
            nameEditTexts.zip(activity.players.map(
                    { player -> player.name }
            )).forEach(
                    { (editText, name) ->
                        editText?.setText(name, TextView.BufferType.EDITABLE)
                    }
            )

            setTitle(R.string.starter_name_dialog_message)
            setView(view)
            setPositiveButton(R.string.go_button) { dialog, which ->
                dismiss()
                // Anything other than the left button, including no selection, picks RIGHT.
                val starterSide = if (view.findViewById<RadioGroup>(R.id.radioGroup)?.checkedRadioButtonId == R.id.radioLeftPlayer)
                    Side.LEFT else Side.RIGHT
                val names = nameEditTexts.map { editText -> editText?.text.toString() }
                activity.setStarterName(starterSide, names)
            }
        }

        return builder.create()
    }
}
