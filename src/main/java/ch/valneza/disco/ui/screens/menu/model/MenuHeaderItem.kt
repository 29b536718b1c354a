/*
 * Header menu entry; text defaults to null and isWithDivider to true.
 */
package ch.valneza.disco.ui.screens.menu.model

data class MenuHeaderItem(
    var text: String? = null,
    var isWithDivider: Boolean = true,
    var backgroundColor: Int = 0
) : MenuItem()
