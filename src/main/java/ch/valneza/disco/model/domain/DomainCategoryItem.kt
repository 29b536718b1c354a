/*
 * Converts network CategoryItem trees into serializable DomainCategoryItem trees and searches them
 * by category id. Conversion recurses through children, keeps each source node in networkItem and
 * fills menuAvailableFor from an optional caller-supplied function. Conversion leaves highlighted,
 * newWindow, menuType, tagName, tagId, authorId and searchQuery null.
 */
package ch.valneza.disco.model.domain

import ch.valneza.disco.model.MenuTypes
import ch.valneza.unity.sdk.model.data.Paywall
import ch.valneza.unitysdk.data.model.CategoryItem
import java.io.Serializable

/**
 * The var fields can be changed in place after conversion, and generated equals and hashCode still
 * include them.
 */
data class DomainCategoryItem(
    val name: String? = null,
    var sectionTitle: String? = null,
    var feed: String? = null,
    var fullUrlPath: String? = null,
    var contentLink: String? = null,
    val categoryId: String? = null,
    val type: String? = null,
    val paywall: Paywall? = null,
    val metadataID: String? = null,
    val pageStyle: String? = null,
    var children: List<DomainCategoryItem>? = null,
    val networkItem: CategoryItem? = null,
    val highlighted: Boolean? = null,
    val newWindow: Boolean? = null,
    val menuType: MenuTypes? = null,
    var menuAvailableFor: LinkedHashMap<String, Boolean>? = null,
    var tagName: String? = null,
    var tagId: String? = null,
    var authorId: String? = null,
    var searchQuery: String? = null
) : Serializable

// Depth-first search: children are checked before the item itself.
fun List<DomainCategoryItem>.findCategoryItemById(id: String): DomainCategoryItem? {
    this.forEach {
        if (it.children?.isNotEmpty() == true) {
            // The first match returns at once, so with duplicate ids a match inside an earlier
            // item's subtree wins over the item itself and later siblings.
            val find = it.children!!.findCategoryItemById(id)
            if (find != null) {
                return find
            }
        }
        // An item whose categoryId is null never matches.
        if (it.categoryId == id) {
            return it
        }
    }
    // Also reached for an empty list.
    return null
}

// The front page category has the id "1".
fun List<DomainCategoryItem>.findFrontCategoryItem() = findCategoryItemById("1")

/**
 * Recursion stops at nodes whose children are null; an empty children list maps to an empty list.
 * A null menuAvailableFor leaves every node's map null.
 */
fun CategoryItem.toDomainCategoryItem(menuAvailableFor: ((CategoryItem) -> LinkedHashMap<String, Boolean>?)?): DomainCategoryItem {
    return DomainCategoryItem(
        name = name,
        sectionTitle = sectionTitle,
        feed = feed,
        fullUrlPath = fullUrlPath,
        contentLink = contentLink,
        categoryId = categoryId,
        type = type,
        paywall = paywall,
        metadataID = metadataID,
        pageStyle = pageStyle,
        children = children?.toDomainCategoryItems(menuAvailableFor),
        networkItem = this,
        menuAvailableFor = menuAvailableFor?.invoke(this)
    )
}

fun List<CategoryItem>.toDomainCategoryItems(menuAvailableFor: ((CategoryItem) -> LinkedHashMap<String, Boolean>?)?): List<DomainCategoryItem> {
    return map {
        it.toDomainCategoryItem(menuAvailableFor)
    }
}
