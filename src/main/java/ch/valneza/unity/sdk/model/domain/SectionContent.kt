/*
 * Feed entry that holds child FeedItems; both equality checks hand off to the children pairwise by
 * index, so title, cellType and the other fields never affect them.
 */
package ch.valneza.unity.sdk.model.domain

data class SectionContent(
        var categoryId: String? = null,
        var title: String? = null,
        val type: String? = null,
        var items: List<FeedItem>,
        var transformTime: Long = System.currentTimeMillis(),
        var cellType: String? = "big",
        var smallCellPositionInRow: Int? = null,
        var contentUrl: String? = null,
        var contentData: SectionContentData? = null,

        var categoryIdNow2: String? = null) : FeedItem() {

    override fun areItemsTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is SectionContent) return false
        // A length mismatch fails at once; otherwise each child must match the old child at the
        // same index.
        if (items.size != oldItem.items.size) return false
        for (i in 0 until items.size) {
            if (!items[i].areItemsTheSame(oldItem.items[i])) return false
        }
        return true
    }

    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is SectionContent) return false
        if (items.size != oldItem.items.size) return false
        for (i in 0 until items.size) {
            if (!items[i].areContentTheSame(oldItem.items[i])) return false
        }
        return true
    }

    fun getItemNowUid(): String {
        // Joins the hash codes of the two ids, with 0 for null; both null gives "0_0".
        return "${categoryIdNow2?.hashCode() ?: 0}_${categoryId?.hashCode() ?: 0}"
    }

    fun isBigItem(): Boolean {
        // Only the exact string "big" counts; null does not.
        if (cellType == "big") {
            return true
        }
        return false
    }
}
