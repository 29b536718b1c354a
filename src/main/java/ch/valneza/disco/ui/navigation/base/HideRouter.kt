package ch.valneza.disco.ui.navigation.base

import ch.valneza.disco.ui.navigation.commands.Hide
import ch.valneza.disco.ui.navigation.commands.Show

import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen

/**
 * A router that can also show a screen over the current one and hide the top screen, keeping
 * their fragments alive.
 */
class HideRouter : Router() {

    fun showScreen(screen: Screen) {
        executeCommands(Show(screen))
    }

    fun hideScreen() {
        executeCommands(Hide())
    }
}
