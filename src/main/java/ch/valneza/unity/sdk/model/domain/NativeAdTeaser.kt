/*
 * Feed entry for a native ad slot, compared with earlier feed entries through the two FeedItem
 * checks.
 */
package ch.valneza.unity.sdk.model.domain

data class NativeAdTeaser(var id: String? = "", var cellType: String? = null, var correlator: String? = null, var smallCellPositionInRow: Int? = null, var teaserpos: Int? = null) : FeedItem() {
    override fun areItemsTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is NativeAdTeaser) return false
        return oldItem.cellType == cellType && oldItem.id == id
    }

    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is NativeAdTeaser) return false
        // Adds correlator to the identity fields, so a new correlator alone means the same item
        // with changed content.
        return oldItem.id == id && oldItem.cellType == cellType && oldItem.correlator == correlator
    }
}
