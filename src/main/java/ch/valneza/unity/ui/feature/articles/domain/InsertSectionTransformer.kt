/*
 * Rearranges a teaser list so that each "custom" item whose identifier starts with "insertSection"
 * is swapped for the block of items made of its category's section card and the cards that follow
 * it. The category comes from the marker's "category" query parameter. transform finds the first
 * marker, extracts the block, removes the marker, puts the block where the marker stood, and
 * restarts on the changed list until no marker is left. The input list is changed in place and
 * returned.
 */
package ch.valneza.unity.ui.feature.articles.domain

import android.net.Uri
import ch.valneza.unity.sdk.model.data.ArticleItem

object InsertSectionTransformer {

    private const val TYPE = "custom"
    private const val SUBTYPE = "insertSection"
    private const val CATEGORY_ID = "category"

    private fun getCategoryId(item: ArticleItem): String? {
        // This is null when the identifier has no "category" parameter, and
        // extractItemsForCategory then returns nothing.
        return Uri.parse(item.identifier).getQueryParameter(CATEGORY_ID)
    }

    fun canHandle(item: ArticleItem) =
        TYPE == item.type && item.identifier?.startsWith(SUBTYPE) ?: false

    fun getCategory(item: ArticleItem, srcTeasers: List<ArticleItem>): ArticleItem? {
        val categoryId = getCategoryId(item)
        for (i in srcTeasers.indices) {
            // This returns the first matching section card and leaves the list unchanged.
            if (srcTeasers[i].isSection && srcTeasers[i].pointerCategoryID == categoryId) return srcTeasers[i]
        }
        return null
    }

    private fun extractItemsForCategory(
        categoryId: String?,
        position: Int,
        srcTeasers: MutableList<ArticleItem>,
    ): List<ArticleItem> {
        if (categoryId.isNullOrEmpty()) return emptyList()
        var firstIndex = -1
        // When no later section card exists, the block runs to the end of the list.
        var lastIndex = srcTeasers.size - 1
        for (i in srcTeasers.indices) {
            if (srcTeasers[i].isSection && srcTeasers[i].pointerCategoryID == categoryId) {
                firstIndex = i
                break
            }
        }
        if (firstIndex >= 0) {
            // The block ends just before the next section card; for example, sections at 2 and 5
            // give the block 2..4.
            for (i in firstIndex + 1 until srcTeasers.size) {
                if (srcTeasers[i].isSection) {
                    lastIndex = i - 1
                    break
                }
            }
        }
        // Check if categories are already placed in the original position
        // Section card and items together
        if (firstIndex < 0 || firstIndex <= position && position <= lastIndex) return emptyList()
        val result = arrayListOf<ArticleItem>()
        // Each removal shifts the next item down to firstIndex, so removing at the same index
        // lastIndex-firstIndex+1 times takes the whole block; the block 2..4 needs three removals.
        for (i in 0..(lastIndex - firstIndex)) {
            result.add(srcTeasers.removeAt(firstIndex))
        }
        return result
    }

    // moves each category's section card and items to the place of its "insertSection" item
    fun transform(srcTeasers: MutableList<ArticleItem>): List<ArticleItem> {
        for (i in srcTeasers.indices) {
            val item = srcTeasers[i]
            if (canHandle(item)) {
                val items = extractItemsForCategory(getCategoryId(item), i, srcTeasers)
                // Delete insertSection item
                for (index in srcTeasers.indices) {
                    // The marker is searched for again because extracting a block that stood
                    // before it shifted its index.
                    if (srcTeasers[index] == item) {
                        srcTeasers.remove(item)
                        if (items.isNotEmpty()) {
                            srcTeasers.addAll(index, items)
                        }
                        // Each pass removes one marker, so the scan restarts on the changed list,
                        // and the recursion depth equals the number of markers handled.
                        return transform(srcTeasers)
                    }
                }
            }
        }
        return srcTeasers
    }
}
