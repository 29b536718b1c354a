package ch.valneza.disco.ui.navigation

import ch.valneza.disco.ui.navigation.base.BaseFragmentScreen

import ru.terrakok.cicerone.commands.Command

/** A transition of the top-level navigator: the screen now shown, the command, the screen left. */
data class NavigatorEvent(
    val screen: BaseFragmentScreen,
    val command: Command,
    val prevScreen: BaseFragmentScreen?
)
