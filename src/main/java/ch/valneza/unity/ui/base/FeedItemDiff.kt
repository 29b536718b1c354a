package ch.valneza.unity.ui.base

import androidx.recyclerview.widget.DiffUtil
import ch.valneza.unity.sdk.model.domain.FeedItem

/** Feed items tell themselves whether they are the same item and whether their content changed. */
object FeedItemDiff : DiffUtil.ItemCallback<FeedItem>() {
    override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem) = newItem.areItemsTheSame(oldItem)

    override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem) = newItem.areContentTheSame(oldItem)
}
