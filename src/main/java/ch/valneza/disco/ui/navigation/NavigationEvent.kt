package ch.valneza.disco.ui.navigation

import ch.valneza.disco.ui.navigation.base.BaseFragmentScreen

/** A transition inside the main screen: the next screen, the screen left, and its direction. */
data class NavigationEvent(
    val nextScreen: BaseFragmentScreen,
    val currentScreen: BaseFragmentScreen?,
    val forward: Boolean
)
