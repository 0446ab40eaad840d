/*
 * Drives MainActivity's starter dialog under Robolectric for each side: it types names, submits,
 * then checks the players' names and the new State.
 */
package bravazo.pingpoints

import android.app.AlertDialog
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.setupActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog.getLatestDialog
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class StarterNameDialogTest {
    @Test
    fun goSetsNamesAndStarter() {
        for (side in Side.values()) {
            val activity = setupActivity(MainActivity::class.java)
            val dialog = getLatestDialog() as AlertDialog
            // append keeps the text already in each field, so the expected "LeftAnn" shows the
            // fields start out holding Left and Right.
            listOf(R.id.inputLeftPlayerName, R.id.inputRightPlayerName).zip(listOf("Ann", "Bob")).forEach { (id, name) ->
                dialog.findViewById<EditText>(id)!!.append(name)
            }
            // Only LEFT is clicked; the RIGHT pass relies on the dialog's default radio selection.
            if (side == Side.LEFT) dialog.findViewById<android.view.View>(R.id.radioLeftPlayer)!!.performClick()
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Runs pending main-looper work so the submit has taken effect before the asserts.
            idleMainLooper()
            assertEquals(listOf("LeftAnn", "RightBob"), activity.players.map { it.name })
            assertEquals(State(listOf(0, 0), side), activity.state)
        }
    }
}
