/*
 * Turns the menu and footer category trees into the flat row list the side menu shows.
 * provideMenuItemsList walks the top-level MENU categories in order and emits a search row first,
 * spacer and header rows for groups, one recent-feed row, one bookmark row, and category rows
 * whose children are expanded only when their id is in openedCategories. It then appends two
 * spacers and one row that gathers all footer links. The last content is kept, so after
 * updateOpenedCategories, calling provideMenuItemsList with no argument rebuilds the same menu
 * with that category toggled.
 */
package ch.valneza.disco.ui.screens.menu.domain

import android.content.Context
import android.net.Uri

import androidx.core.content.ContextCompat

import ch.valneza.disco.R
import ch.valneza.disco.model.MenuTypes
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.DomainCategoryItemsContent
import ch.valneza.disco.ui.screens.menu.model.MenuBottomItem
import ch.valneza.disco.ui.screens.menu.model.MenuBottomLinksItem
import ch.valneza.disco.ui.screens.menu.model.MenuCategoryItem
import ch.valneza.disco.ui.screens.menu.model.MenuEmptySpaceItem
import ch.valneza.disco.ui.screens.menu.model.MenuHeaderItem
import ch.valneza.disco.ui.screens.menu.model.MenuItem
import ch.valneza.disco.ui.screens.menu.model.MenuSearchItem
import ch.valneza.disco.ui.screens.menu.model.MenuSubCategoryItem
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import javax.inject.Inject

class MenuItemsProvider @Inject constructor(
    val context: Context,
    val stringProvider: StringProvider,
    private val remoteConfigValues: UnityFBConfigValuesProvider,
    private val preferenceUtils: UnityPreferenceUtils
) {

    companion object {
        /**
         * Heights handed to MenuEmptySpaceItem spacer rows; the larger header offset is used when
         * a highlighted group does not start the list.
         */
        private const val DEFAULT_ITEM_HEIGHT = 42
        private const val HEADER_TOP_OFFSET = 27
        private const val HEADER_TOP_OFFSET_WITH_BACKGROUND = 39
        private const val BOTTOM_ITEM_HEIGHT = 72

        const val BOOKMARK_TYPE = "BOOKMARK_TYPE_CATEGORY"
    }

    /**
     * Last content given to provideMenuItemsList and its default argument; it starts as an empty
     * map, which yields only the two trailing spacers.
     */
    private var categoryItemContent: DomainCategoryItemsContent = DomainCategoryItemsContent(emptyMap())

    /**
     * Expanded category ids; they persist across rebuilds and change only through
     * updateOpenedCategories.
     */
    private var openedCategories = mutableSetOf<String>()

    fun provideMenuItemsList(
        categoryItemsList: DomainCategoryItemsContent = categoryItemContent
    ): List<MenuItem> {
        categoryItemContent = categoryItemsList

        val menuItems = mutableListOf<MenuItem>()
        var isSearchAdded: Boolean
        // Each flag keeps its row to one copy: recent is added by the first category that is a
        // non-group or a group with children, bookmarks right after the first category's rows.
        var isResentAdded = false
        var isBookmarkItemAdded = false
        // A missing MENU key gives null, so the loop is skipped and no search, recent or bookmark
        // row is made.
        val menuCategoryItems = categoryItemsList.map[MenuTypes.MENU]?.filter { menuItemVisibility(it) }
        menuCategoryItems?.forEach { categoryItem ->
            isSearchAdded = false
            // A highlighted category passes the header colour to every row it produces; 0 marks
            // the rest and is later read as not highlighted.
            val backgroundColor =
                if (categoryItem.highlighted == true) getHeaderBackgroundColor() else 0

            // True only on the first category, so the search row opens the list in that category's
            // colour.
            if (menuItems.isEmpty()) {
                menuItems.add(MenuSearchItem(backgroundColor))
                isSearchAdded = true
            }
            // A group with null or empty children falls through both branches and adds no header
            // or category rows.
            if (categoryItem.type == "group" && !categoryItem.children.isNullOrEmpty()) {
                // Example: a highlighted group in second place gets a 39-high spacer, while one in
                // first place follows the search row and gets 27.
                if (categoryItem.highlighted == true && !isSearchAdded) {
                    menuItems.add(MenuEmptySpaceItem(HEADER_TOP_OFFSET_WITH_BACKGROUND, backgroundColor))
                } else {
                    menuItems.add(MenuEmptySpaceItem(HEADER_TOP_OFFSET, backgroundColor))
                }

                menuItems.add(
                    MenuHeaderItem(
                        text = categoryItem.name,
                        isWithDivider = categoryItem.highlighted != true,
                        backgroundColor = backgroundColor
                    )
                )
                if (!isResentAdded) {
                    addResentItem(menuCategoryItems, menuItems, backgroundColor)
                    isResentAdded = true
                }
                // The group's own row is not added; only its children become category rows under
                // the header.
                addCategoryItems(
                    menuItems,
                    categoryItem.children!!,
                    backgroundColor
                )
            } else if (categoryItem.type != "group") {
                if (!isResentAdded) {
                    addResentItem(menuCategoryItems, menuItems, backgroundColor)
                    isResentAdded = true
                }
                addCategoryItems(menuItems, listOf(categoryItem), backgroundColor)
            }
            // For a first group this gives search, spacer, header, recent, children, then
            // bookmarks.
            if (!isBookmarkItemAdded) {
                addBookmarksItem(menuItems, backgroundColor)
                isBookmarkItemAdded = true
            }
            if (categoryItem.highlighted == true) {
                menuItems.add(MenuEmptySpaceItem(HEADER_TOP_OFFSET, backgroundColor))
            }
        }

        menuItems.add(MenuEmptySpaceItem(DEFAULT_ITEM_HEIGHT))
        menuItems.add(MenuEmptySpaceItem(BOTTOM_ITEM_HEIGHT))

        val menuBottomLinksList = mutableListOf<MenuBottomItem>()
        // Each footer tree is flattened into the single links row; no row is added when there are
        // no footer items.
        categoryItemsList.map[MenuTypes.MENU_FOOTER]?.forEach {
            fillMenuBottomLinksList(it, menuBottomLinksList)
        }

        if (menuBottomLinksList.isNotEmpty()) {
            menuItems.add(MenuBottomLinksItem(menuBottomLinksList))
        }

        return menuItems
    }

    /**
     * Pre-order walk: footer [P with children c1, c2; Q] becomes P, c1, c2, Q, with parents and
     * children as equal links.
     */
    private fun fillMenuBottomLinksList(
        item: DomainCategoryItem,
        menuBottomLinksList: MutableList<MenuBottomItem>
    ) {
        menuBottomLinksList.add(MenuBottomItem(name = item.name, categoryItem = item))
        item.children?.forEach {
            fillMenuBottomLinksList(it, menuBottomLinksList)
        }
    }

    /**
     * Used on top-level items and on children; with the check below every item is kept.
     */
    private fun menuItemVisibility(it: DomainCategoryItem) =
        !isHMSEpaperDynamicLinkCategory(it)

    private fun getHeaderBackgroundColor(): Int {
        return ContextCompat.getColor(context, R.color.menuBrownBC)
    }

    private fun addBookmarksItem(
        menuItems: MutableList<MenuItem>,
        backgroundColor: Int
    ) {
        menuItems.add(
            MenuCategoryItem(
                text = stringProvider.getString(R.string.UserBookmarks),
                isHaveSubcategories = false,
                isWithDivider = false,
                isOpened = false,
                backgroundColor = backgroundColor,
                DomainCategoryItem(
                    name = stringProvider.getString(R.string.UserBookmarks),
                    categoryId = BOOKMARK_TYPE
                )
            )
        )
    }

    private fun addResentItem(
        categoryItemsList: List<DomainCategoryItem>,
        menuItems: MutableList<MenuItem>,
        backgroundColor: Int
    ) {
        // The feed URL comes from remote config, keyed by the tenant id as text.
        val resentFeedUrl =
            remoteConfigValues.getNewestFeedUrl(preferenceUtils.tenantId.toString())
        // Only the last path segment is compared, falling back to newsticker when the URL has
        // none.
        val defaultPath = Uri.parse(resentFeedUrl).lastPathSegment ?: "newsticker"

        if (!isContainsCategoryItemWithPath(categoryItemsList, defaultPath)) {
            menuItems.add(
                MenuCategoryItem(
                    text = stringProvider.getString(R.string.SideMenuNewestSectionTitle),
                    isHaveSubcategories = false,
                    isWithDivider = false,
                    isOpened = false,
                    backgroundColor,
                    DomainCategoryItem(
                        name = stringProvider.getString(R.string.SideMenuNewestSectionTitle),
                        sectionTitle = stringProvider.getString(R.string.NewestFeedTitle),
                        feed = resentFeedUrl,
                        fullUrlPath = "newsticker"
                    )
                )
            )
        }
    }

    /**
     * Substring match on feed, fullUrlPath or contentLink, searched recursively through children;
     * with path newsticker, an item whose feed ends in /newsticker/rss matches.
     */
    private fun isContainsCategoryItemWithPath(
        categoryItemsList: List<DomainCategoryItem>,
        defaultPath: String
    ): Boolean {
        return categoryItemsList.firstOrNull {
            it.feed?.contains(defaultPath) == true
                    || it.fullUrlPath?.contains(defaultPath) == true
                    || it.contentLink?.contains(defaultPath) == true
        } != null
                || categoryItemsList.any {
            it.children?.isNotEmpty() == true && isContainsCategoryItemWithPath(
                it.children.orEmpty(),
                defaultPath
            )
        }
    }

    private fun addCategoryItems(
        menuItems: MutableList<MenuItem>,
        categoryItemsList: List<DomainCategoryItem>,
        backgroundColor: Int
    ) {
        // A nonzero colour is the only sign of a highlighted block, whose rows carry no dividers.
        val isHighlightedItem = backgroundColor != 0
        categoryItemsList
            .filter { menuItemVisibility(it) }
            .forEach { categoryItem ->
                val categoryChildren = categoryItem.children?.filter { menuItemVisibility(it) }

                val isWithSubCategoryIcon = !categoryChildren.isNullOrEmpty()

                menuItems.add(
                    MenuCategoryItem(
                        text = categoryItem.name,
                        isHaveSubcategories = isWithSubCategoryIcon,
                        isWithDivider = !isHighlightedItem && !openedCategories.contains(
                            categoryItem.categoryId
                        ),
                        isOpened = openedCategories.contains(categoryItem.categoryId),
                        backgroundColor,
                        categoryItem
                    )
                )
                if (!categoryChildren.isNullOrEmpty() && openedCategories.contains(categoryItem.categoryId)) {
                    // For three children only index 2 gets a divider, and only outside highlighted
                    // blocks.
                    categoryChildren.forEachIndexed { subCategoryIndex, subCategoryItem ->
                        menuItems.add(
                            MenuSubCategoryItem(
                                text = subCategoryItem.name,
                                backgroundColor,
                                isWithDivider = !isHighlightedItem && subCategoryIndex == categoryChildren.size - 1,
                                categoryItem = subCategoryItem
                            )
                        )
                    }
                }
            }
    }

    /**
     * Always returns false, so no category is hidden.
     */
    private fun isHMSEpaperDynamicLinkCategory(category: DomainCategoryItem): Boolean {
        return false
    }

    /**
     * Toggles one category id; the list must be rebuilt to show the change.
     */
    fun updateOpenedCategories(id: String) {
        if (openedCategories.contains(id)) {
            openedCategories.remove(id)
        } else {
            openedCategories.add(id)
        }
    }
}
