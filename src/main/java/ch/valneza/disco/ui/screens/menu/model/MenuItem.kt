package ch.valneza.disco.ui.screens.menu.model

/**
 * Base of the menu rows; MenuAdapter picks the view type from the subclass.
 */
sealed class MenuItem
