package ch.valneza.disco.ui.screens.main.model

import ch.valneza.disco.model.domain.DomainCategoryItem

/**
 * What the top bar shows: the tabs of the current level, the selected one and its parent, and
 * whether the tabs are shown and the selected category is to be loaded.
 */
data class TopNavigationCategoriesModel(
    val currentCategoriesList: List<DomainCategoryItem>,
    val selectedCategoryItem: DomainCategoryItem?,
    val parentCategoryItem: DomainCategoryItem?,
    val isHomeSelected: Boolean,
    val isLoadingError: Boolean = false,
    val isCategoryPresentInFeed: Boolean = true,
    val isCategoryShouldBeLoaded: Boolean = true
)
