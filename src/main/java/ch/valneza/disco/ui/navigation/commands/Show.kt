package ch.valneza.disco.ui.navigation.commands

import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Command

/** Shows the screen's fragment over the current one, adding it only if it is not there yet. */
class Show(val screen: Screen) : Command
