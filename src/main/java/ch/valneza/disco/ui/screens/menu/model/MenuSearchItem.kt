/*
 * Search menu entry whose only property is backgroundColor, defaulting to 0.
 */
package ch.valneza.disco.ui.screens.menu.model

data class MenuSearchItem(
    var backgroundColor: Int = 0
) : MenuItem()
