/*
 * Turns menu response items into DomainCategoryItem trees, pairing each menu item with the
 * CategoryItem the caller's provider returns. buildDomainCategoryItems recurses into children.
 * Items at nesting levels 0 and 1 get their own children list; deeper items get null children, and
 * their subtrees are flattened into the nearest level-1 ancestor's list. Each field is taken from
 * the menu item, from the category, or from one with the other as fallback.
 */
package ch.valneza.disco.misc.utils

import ch.valneza.disco.model.MenuTypes
import ch.valneza.disco.model.data.MenusResponse
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.sdk.model.data.Paywall
import ch.valneza.unitysdk.data.model.CategoryItem

object DomainCategoryItemUtils {

    private const val ALLOWED_NESTING_CATEGORY_ITEMS = 1

    private fun buildDomainCategoryItemFromMenu(
        menuItem: MenusResponse.Content.Menu.MenuItem,
        categoryItem: CategoryItem?,
        isAllowedNesting: Boolean,
        childrenListRepresentation: MutableList<DomainCategoryItem>?,
        menuType: MenuTypes
    ): DomainCategoryItem {

        // A null or empty categoryId falls back to the menu item's name as the id.
        val id = if (menuItem.categoryId.isNullOrEmpty()) menuItem.name else menuItem.categoryId
        val name = menuItem.name
        val categoryFeed = categoryItem?.feed
        val url = menuItem.fullUrlPath
        // The menu item's contentLink wins over the category's.
        val contentLink = menuItem.contentLink ?: categoryItem?.contentLink
        val type = menuItem.type
        val paywallElement = getPaywallElement(menuItem, categoryItem)
        val metadataID = menuItem.metadataID
        val pageStyle = categoryItem?.pageStyle
        val children = if (isAllowedNesting) childrenListRepresentation else null
        val highlighted = menuItem.highlighted
        val newWindow = menuItem.newWindow
        val availableFor = menuItem.availableFor

        return DomainCategoryItem(
                name = name,
                feed = categoryFeed,
                fullUrlPath = url,
                contentLink = contentLink,
                categoryId = id,
                type = type,
                paywall = paywallElement,
                metadataID = metadataID,
                pageStyle = pageStyle,
                children = children,
                networkItem = categoryItem,
                highlighted = highlighted,
                newWindow = newWindow,
                menuType = menuType,
                menuAvailableFor = availableFor
        )
    }

    /**
     * An internal menu item with no matching category gets Paywall("article"); otherwise the
     * category's paywall is used, which is null when there is no category.
     */
    private fun getPaywallElement(menuItem: MenusResponse.Content.Menu.MenuItem, categoryItem: CategoryItem?): Paywall? {
        val metadataProtectedItem = if (menuItem.type == "internal" && categoryItem == null) {
            Paywall("article")
        } else {
            categoryItem?.paywall
        }
        return metadataProtectedItem
    }

    /**
     * Returns null for null menuItems. With level-1 item B, child C and grandchild D, B's list
     * ends up [D, C]: each deeper call appends its results to the shared list, after that list's
     * deeper entries are added.
     */
    fun buildDomainCategoryItems(
        menuType: MenuTypes,
        menuItems: List<MenusResponse.Content.Menu.MenuItem>?,
        childrenList: MutableList<DomainCategoryItem>? = null,
        nestingLevel: Int = 0,
        categoryItemProvider: (MenusResponse.Content.Menu.MenuItem) -> CategoryItem?
    ): List<DomainCategoryItem>? {
        return menuItems?.map { menuItem ->
            val categoryItem = categoryItemProvider(menuItem)
            // Levels 0 and 1 start a fresh list; deeper levels reuse the list passed in from
            // above.
            val isAllowedNesting = (nestingLevel <= ALLOWED_NESTING_CATEGORY_ITEMS)
            val childrenListRepresentation: MutableList<DomainCategoryItem>? = if (isAllowedNesting) mutableListOf() else childrenList
            val nestedChildren = buildDomainCategoryItems(menuType, menuItem.children, childrenListRepresentation, nestingLevel + 1, categoryItemProvider)
            if (nestedChildren != null && childrenListRepresentation != null) {
                childrenListRepresentation.addAll(nestedChildren)
            }
            buildDomainCategoryItemFromMenu(menuItem, categoryItem, isAllowedNesting, childrenListRepresentation, menuType)
        }
    }
}
