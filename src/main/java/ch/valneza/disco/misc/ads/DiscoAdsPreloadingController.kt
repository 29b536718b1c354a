/*
 * Builds ad view holders before the list reaches them and hands them to the adapter through
 * onCreateViewHolder, resizing each one as its ad shows, hides or fails. init must run before
 * updateData or onCreateViewHolder, because activity and adsStateManager are lateinit. updateData
 * scans the start of the feed and preloads ad teasers into preloadItemsMap, keyed by view type.
 * Every holder created is also stored in map against its own listener, so ad callbacks can find
 * the view to resize.
 */
package ch.valneza.disco.misc.ads

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.misc.extensions.model.getAdsUniqueId
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment

/**
 * Loads ads in advance, before they appear in the list, so the layout does not jump
 * when they are shown.
 */
class DiscoAdsPreloadingController {

    companion object {
        /**
         * Added to the prefetch range; for example, a prefetchRange of 2 means the first 5 feed
         * items are scanned.
         */
        const val DEFAULT_VISIBLE_ELEMENTS = 3
    }

    private var unityAdListener: UnityAdListener? = null
    private var recyclerView: RecyclerView? = null
    private lateinit var activity: Activity
    private lateinit var adsStateManager: AdStateManager
    private var preloadItemsMap =
        mutableMapOf<Int, ch.valneza.unity.ui.feature.articles.viewholders.AdViewHolder>()
    /**
     * The transformTime of the last preloaded element; an item with the same value is skipped.
     */
    private var lastItemsCorrelator: Long = 0
    val map = mutableMapOf<UnityAdListener, ch.valneza.unity.ui.feature.articles.viewholders.AdViewHolder>()

    /**
     * Each callback forwards to the outer listener and then resizes the holder that map links to
     * this listener; if none is linked, setHeight does nothing.
     */
    private fun getLocalAdListener(): UnityAdListener {
        return object : UnityAdListener() {
            override fun onAdFailedToLoad() {
                super.onAdFailedToLoad()
                unityAdListener?.onAdFailedToLoad()
                setHeight(map[this], 0)
            }

            override fun onDisplayAd() {
                unityAdListener?.onDisplayAd()
                setHeight(map[this], ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            override fun onHideAd() {
                unityAdListener?.onHideAd()
                setHeight(map[this], 0)
            }
        }
    }

    private fun preloadAds(item: UIArticleTeaserModel, position: Int) {
        // A repeated transformTime returns early. A new one drops every holder already kept before
        // building the one for this item.
        if (lastItemsCorrelator == item.linkedElement.transformTime) {
            return
        }

        preloadItemsMap.clear()
        lastItemsCorrelator = item.linkedElement.transformTime
        recyclerView?.let {
            // Goes through onCreateViewHolder, so a holder already kept under this key is reused;
            // it is then bound and stored under the same key the adapter will ask for. Nothing is
            // built while recyclerView is null.
            this.onCreateViewHolder(it, getItemViewTypeForElement(item, position)).let { holder ->
                holder.onBind(item.linkedElement)
                preloadItemsMap[(item.linkedElement.id.getAdsUniqueId(position))] = holder
            }
        }
    }

    /**
     * Changes the height on the view's existing layout params; a null holder or null params leaves
     * it unchanged.
     */
    private fun setHeight(vh: ch.valneza.unity.ui.feature.articles.viewholders.AdViewHolder?, value: Int) {
        vh?.itemView?.layoutParams.also {
            it?.height = value
        }
    }

    fun init(
        activity: Activity,
        recyclerView: RecyclerView,
        unityAdListener: UnityAdListener,
        adsStateManager: AdStateManager
    ) {
        this.activity = activity
        this.unityAdListener = unityAdListener
        this.recyclerView = recyclerView
        this.adsStateManager = adsStateManager
    }

    fun updateData(items: List<DiscoFeedItem>?, prefetchRange: Int) {
        // A zero or negative range turns preloading off; null items are treated as an empty list.
        if (prefetchRange <= 0) {
            return
        }
        items.orEmpty().take(prefetchRange + DEFAULT_VISIBLE_ELEMENTS).forEachIndexed {
            position, item ->
                if (item is UIArticleTeaserModel && item.linkedElement.isAdvertisment()) {
                    preloadAds(item,position)
                }
        }
    }

    /**
     * The view type is the unique ad id built from the element id and position, so it matches the
     * keys of preloadItemsMap.
     */
    fun getItemViewTypeForElement(item: UIArticleTeaserModel, position: Int): Int {
        return item.linkedElement.id.getAdsUniqueId(position)
    }

    fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ch.valneza.unity.ui.feature.articles.viewholders.AdViewHolder {
        // A preloaded holder is removed as it is returned, so each one is handed out only once;
        // otherwise a new holder is built with a fresh listener.
        return preloadItemsMap.remove(itemType) ?: run {
            getLocalAdListener().let {
                val viewHolder = ch.valneza.unity.ui.feature.articles.viewholders.AdViewHolder(
                    activity,
                    R.layout.article_rectangle_ad_item,
                    parent,
                    it,
                    adsStateManager
                )

                // This link lets the listener callbacks find and resize this holder.
                this.map[it] = viewHolder
                viewHolder
            }
        }
    }
}
