/*
 * Menu entry holding an optional name and optional domain category.
 */
package ch.valneza.disco.ui.screens.menu.model

import ch.valneza.disco.model.domain.DomainCategoryItem

data class MenuBottomItem(val name: String?, val categoryItem: DomainCategoryItem?) : MenuItem() {
}
