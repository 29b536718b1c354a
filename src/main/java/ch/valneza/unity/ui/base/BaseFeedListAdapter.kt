/*
 * Base RecyclerView ListAdapter for FeedItem lists that can cap how many items are shown and
 * carries two display flags, online mode and left-handed layout. Setting the cap or calling
 * applyOnlineMode or applyLeftHandedLayout rebinds everything through notifyDataSetChanged.
 * Assigning the flag properties directly does not.
 */
package ch.valneza.unity.ui.base

import androidx.recyclerview.widget.DiffUtil.ItemCallback
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import ch.valneza.unity.sdk.model.domain.FeedItem

abstract class BaseFeedListAdapter constructor(
    differ: ItemCallback<FeedItem> = FeedItemDiff
) : ListAdapter<FeedItem, ViewHolder>(differ) {

    var maxVisibleItems: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var differ: ItemCallback<FeedItem> = differ

    var isOnlineMode = true
    var isLeftHandedLayout = false

    /**
     * Reports the smaller of the list size and maxVisibleItems. With 10 items and a cap of 3 it
     * returns 3. With a null cap it returns 10.
     */
    override fun getItemCount(): Int = super.getItemCount().let { totalCount ->
        maxVisibleItems?.let { visible ->
            if (totalCount > visible)
                visible
            else totalCount
        } ?: totalCount
    }

    fun applyOnlineMode(online: Boolean) {
        isOnlineMode = online
        notifyDataSetChanged()
    }

    fun applyLeftHandedLayout(isLeftHandedLayout: Boolean) {
        this.isLeftHandedLayout = isLeftHandedLayout
        notifyDataSetChanged()
    }

}
