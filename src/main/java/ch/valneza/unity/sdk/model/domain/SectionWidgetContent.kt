/*
 * Holds a section widget's title, type, icon and child feed items as a FeedItem; both checks
 * accept only a SectionContent as the older item, then compare child lists pairwise, delegating to
 * each child's own check.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleIcon

data class SectionWidgetContent(
    val categoryId: String? = null,
    var title: String? = null,
    val type: String? = null,
    val customTypeIdentifier: String? = null,
    var items: List<FeedItem>? = null,
    var icon: ArticleIcon? = null,
    var layoutIdentifier: Int? = 0,
    var sortID: String? = null,
    var subtype: String? = null
) : FeedItem() {
    override fun areItemsTheSame(oldItem: FeedItem) : Boolean {
        return if (oldItem !is SectionContent) {
            false
        } else {
            // Missing items never match, since any real size is non-negative
            val itemsSize = this.items?.size ?: -1
            if (itemsSize != oldItem.items.size) {
                false
            } else {
                // Stops at the first differing pair; with sizes 3 and 3 and a mismatch at index 1,
                // false returns without checking index 2.
                this.items!!.forEachIndexed { i, item -> if (item.areItemsTheSame(oldItem.items[i])) return@forEachIndexed else return false }
                true
            }
        }
    }

    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        return if (oldItem !is SectionContent) {
            false
        } else {
            val itemsSize = this.items?.size ?: -1
            if (itemsSize != oldItem.items.size) {
                false
            } else {
                // Children are paired by index, so reordered but otherwise equal lists compare as
                // different.
                this.items!!.forEachIndexed { i, item -> if (item.areContentTheSame(oldItem.items[i])) return@forEachIndexed else return false }
                true
            }
        }
    }
}
