package ch.valneza.disco.model

import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * Marks where the first page of a feed ends; any two markers are the same item.
 */
class FirstPageEndFeedItem : FeedItem() {
    override fun areItemsTheSame(oldItem: FeedItem) = oldItem is FirstPageEndFeedItem
    override fun areContentTheSame(oldItem: FeedItem) = true
}
