/*
 * Shows advertisement teasers by letting the preloading controller pick view types and build
 * holders, then binding each AdViewHolder here. getViewType must run before isDelegateForType,
 * because only types it stored in adsLayoutTypesSet are claimed later. The set only grows in the
 * code shown, and a repeated type is kept once.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.misc.ads.DiscoAdsPreloadingController
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.unity.ui.feature.articles.viewholders.AdViewHolder
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment

class AdsDelegate(
    private val discoAdsPreloadingController: DiscoAdsPreloadingController,
    private val adsLayoutTypesSet: MutableSet<Int> = mutableSetOf(),
) : AdapterDelegate<List<DiscoFeedItem>>() {

    override fun getViewType(items: List<DiscoFeedItem>?, position: Int): Int {
        // With null items the safe call yields null, so the else branch returns the base type.
        return when (val item = items?.get(position)) {
            is UIArticleTeaserModel -> {
                // The also block stores the controller's type and returns that same value.
                discoAdsPreloadingController.getItemViewTypeForElement(item, position).also { adsLayoutTypesSet.add(it) }
            }
            else -> super.getViewType(items, position)
        }
    }

    override fun isDelegateForType(type: Int): Boolean {
        return adsLayoutTypesSet.contains(type)
    }

    /**
     * Only teasers whose linkedElement is an advertisement match; any other feed item returns
     * false.
     */
    override fun isForViewType(items: List<DiscoFeedItem>, position: Int) = (items[position]).let { item ->
        item is UIArticleTeaserModel && item.linkedElement.isAdvertisment()
    }

    override fun onBindViewHolder(items: List<DiscoFeedItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as AdViewHolder).apply {
            // Both casts assume the holder came from the controller and the item passed
            // isForViewType; otherwise a ClassCastException is thrown.
            onBind((items[position] as UIArticleTeaserModel).linkedElement)
            // Stores the feed item on the row view under R.id.viewType, so code that holds only
            // the view can read it back.
            itemView.setTag(R.id.viewType, items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        TODO("Instead onCreateViewHolder(parent: ViewGroup, type: Int) should be executed")
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // The type that getViewType returned picks what the controller builds.
        return discoAdsPreloadingController.onCreateViewHolder(parent, type)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

}
