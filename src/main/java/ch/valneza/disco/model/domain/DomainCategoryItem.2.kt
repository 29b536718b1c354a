package ch.valneza.disco.model.domain

import ch.valneza.unitysdk.data.model.CategoryItem

// Depth-first search: children are checked before the item itself.
fun List<DomainCategoryItem>.findCategoryItemById(id: String): DomainCategoryItem? {
    // The first match in list order wins, and a match inside an item's children is returned before
    // the item itself is checked.
    this.forEach {
        if (it.children?.isNotEmpty() == true) {
            val find = it.children!!.findCategoryItemById(id)
            if (find != null) {
                return find
            }
        }
        if (it.categoryId == id) {
            return it
        }
    }
    // Reached for an empty list or when no item at any depth has this id.
    return null
}

// The front page category has the id "1".
fun List<DomainCategoryItem>.findFrontCategoryItem() = findCategoryItemById("1")

/**
 * The callback is passed down, so it runs for every node of the tree. A null callback leaves
 * menuAvailableFor null throughout.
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
        metaDataId = metadataID,
        pageStyle = pageStyle,
        children = children?.toDomainCategoryItems(menuAvailableFor),
        internalCategoryItem = this,
        menuAvailableFor = menuAvailableFor?.invoke(this),
        isInternal = false
    )
}

fun List<CategoryItem>.toDomainCategoryItems(menuAvailableFor: ((CategoryItem) -> LinkedHashMap<String, Boolean>?)?): List<DomainCategoryItem> {
    return map {
        it.toDomainCategoryItem(menuAvailableFor)
    }
}
