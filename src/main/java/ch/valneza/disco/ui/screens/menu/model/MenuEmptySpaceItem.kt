/*
 * Spacer menu entry; heightInDp and backgroundColor both default to 0.
 */
package ch.valneza.disco.ui.screens.menu.model

data class MenuEmptySpaceItem(
    var heightInDp: Int = 0, var backgroundColor: Int = 0
) : MenuItem()
