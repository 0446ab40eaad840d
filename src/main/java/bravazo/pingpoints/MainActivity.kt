/*
 * Shows the starter-name dialog on creation; setStarterName then copies names onto the two players
 * and starts State at zero with the given starter.
 */
package bravazo.pingpoints

import android.os.Bundle
import android.support.v4.app.FragmentActivity

class MainActivity : FragmentActivity() {
    val players = listOf(Player("Left"), Player("Right"))
    var state: State? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StarterNameDialog().show(supportFragmentManager, null)
    }

    fun setStarterName(starterSide: Side, names: List<String>) {
        // zip stops at the shorter list, so extra names are ignored and missing ones leave earlier
        // names.
        players.zip(names).forEach { (player, name) -> player.name = name }
        state = State(listOf(0, 0), starterSide)
    }
}

class Player(var name: String)
