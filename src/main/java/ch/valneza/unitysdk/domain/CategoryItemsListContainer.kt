package ch.valneza.unitysdk.domain

import ch.valneza.unitysdk.data.model.CategoryItem

/**
 * The app-wide list of the tenant's categories, replaced whole when the sitemap loads.
 */
class CategoryItemsListContainer {
    var categoryItems: List<CategoryItem> = mutableListOf()
}
