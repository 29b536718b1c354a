/*
 * Shows native ad teasers in the feed through UnityNativeAdViewHolder. getViewType gives each ad a
 * view type derived from its linked element id and list position, and records it in
 * adsLayoutTypesSet. isDelegateForType answers from that set, so a type is only recognised after
 * getViewType has produced it. The holder picks a paid or sponsored layout per ad and shows a
 * loading layout. Attach and detach events are forwarded to the holder.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoNativeAdTeaser
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.articles.viewholders.UnityNativeAdViewHolder
import ch.valneza.unity.ui.misc.extensions.model.getAdsUniqueId

class NativeAdsDelegate(
    private val unityAdListener: UnityAdListener,
    private val adsStateManager: AdStateManager,
    private val adsLayoutTypesSet: MutableSet<Int> = mutableSetOf()
) : AdapterDelegate<List<DiscoFeedItem>>() {

    /**
     * A null list or a non-ad item falls back to the base view type. For an ad, the computed id is
     * both returned and stored, and repeats leave the set unchanged.
     */
    override fun getViewType(items: List<DiscoFeedItem>?, position: Int) =
        (items?.get(position) as? DiscoNativeAdTeaser)?.let {
            it.linkedElement.id.getAdsUniqueId(position).apply {
                adsLayoutTypesSet += this
            }
        }
            ?: super.getViewType(items, position)

    /**
     * The default set starts empty, so nothing matches until getViewType has run for an ad.
     */
    override fun isDelegateForType(type: Int) = type in adsLayoutTypesSet

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int) =
        items[position] is DiscoNativeAdTeaser

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: MutableList<out Any>
    ) {
        // The holder binds the teaser's linkedElement, while the view tag stores the teaser
        // itself.
        with(holder as UnityNativeAdViewHolder) {
            onBind((items[position] as DiscoNativeAdTeaser).linkedElement)
            itemView.setTag(R.id.viewType, items[position])

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The layout chooser returns the paid layout only when teaserType equals "paid". Any other
        // value, including a null ad, gets the sponsored layout.
        return UnityNativeAdViewHolder(
            R.layout.item_unity_native_ad,
            parent,
            unityAdListener,
            { _, ad ->
                if (ad?.teaserType == PAID_TEASER) R.layout.item_native_ad_view_paid else R.layout.item_native_ad_view_sponsored
            },
            adsStateManager,
            showLoading = true,
            loadingLayoutRes = R.layout.item_native_ad_view_loading
        )
    }

    /**
     * The safe cast ignores holders of other types.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? UnityNativeAdViewHolder)?.onAttach()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? UnityNativeAdViewHolder)?.onDetach()
    }

    /**
     * Adds nothing beyond the base recycling behaviour.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    companion object {
        const val PAID_TEASER = "paid"
    }
}
