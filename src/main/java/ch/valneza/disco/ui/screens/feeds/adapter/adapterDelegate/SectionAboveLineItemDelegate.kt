package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UISectionItem

/**
 * Handles [UISectionItem]s whose [UISectionItem.isAboveLine] is set,
 * rendering them like [SectionItemDelegate] with the given [layout].
 */
open class SectionAboveLineItemDelegate(
    activity: Activity,
    clickListener: ((item: DiscoFeedItem) -> Unit)? = null,
    layout: Int,
) : SectionItemDelegate(activity, clickListener, layout) {
    /**
     * This only claims section items flagged above-line, leaving all other section items to other
     * delegates.
     */
    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        val item = items[position]
        return item is UISectionItem && item.isAboveLine
    }
}
