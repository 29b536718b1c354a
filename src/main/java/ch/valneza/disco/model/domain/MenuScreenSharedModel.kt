package ch.valneza.disco.model.domain

/**
 * Asks the main screen to open a category (from the menu, a link, a section or a search).
 */
class MenuScreenSharedModel(
    val categoryItem: DomainCategoryItem,
    val isCategoryShouldBeLoaded: Boolean = true,
    val skipNavigationTrack: Boolean = false,
    val isTag: Boolean = false,
    val isFromMenu: Boolean = false
) : ScreenSharedModel()
