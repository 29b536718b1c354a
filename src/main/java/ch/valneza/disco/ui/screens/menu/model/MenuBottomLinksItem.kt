/*
 * Groups a list of bottom items into one menu entry.
 */
package ch.valneza.disco.ui.screens.menu.model

data class MenuBottomLinksItem(val arrayLinks: List<MenuBottomItem>) : MenuItem()
