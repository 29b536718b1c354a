/*
 * Groups category items by menu type and flattens only the sitemap group into a list.
 */
package ch.valneza.disco.model.domain

import ch.valneza.disco.model.MenuTypes

data class DomainCategoryItemsContent(
    val map: Map<MenuTypes, List<DomainCategoryItem>>,
    val isFeedUrlChanged: Boolean? = false
) {
    val listOfElements: List<DomainCategoryItem>
        get() {
            val elements = arrayListOf<DomainCategoryItem>()
            // A missing sitemap entry gives an empty list.
            elements.addAll(map[MenuTypes.SITEMAP] ?: listOf())
            return elements
        }
}
