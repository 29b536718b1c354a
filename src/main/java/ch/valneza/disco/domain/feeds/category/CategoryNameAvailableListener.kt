/*
 * Callback for when a category's display name becomes known, keyed by the category id.
 */
package ch.valneza.disco.domain.feeds.category

interface CategoryNameAvailableListener {
    fun onNameForCategoryAvailable(categoryId: String, categoryName: String)
}
