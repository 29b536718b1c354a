/*
 * Category row in the menu. Every property is a var, so flags such as isOpened can be changed on
 * the existing object.
 */
package ch.valneza.disco.ui.screens.menu.model

import ch.valneza.disco.model.domain.DomainCategoryItem

data class MenuCategoryItem(
    var text: String? = null,
    var isHaveSubcategories: Boolean = false,
    var isWithDivider: Boolean = true,
    var isOpened: Boolean = false,
    var backgroundColor: Int = 0,
    var categoryItem: DomainCategoryItem? = null
) : MenuItem()
