/*
 * Binds a list of DiscoFeedItem rows to a RecyclerView through delegates, one per row kind, each
 * registered under a view type number in the init block. The caller's listeners are handed to the
 * delegates that take them, so clicks, comment and bookmark taps, newsletter sign-ups, web view
 * events and scroll-depth reports go from rows back to those lambdas. Holders come first from
 * GlobalRVPoolController and only otherwise from the delegate for that type. updateData hands new
 * lists to setItems, and the base adapter is built with DIFF_CALLBACK for comparing them; the
 * companion also exposes two diff callbacks for FeedItem.
 */
package ch.valneza.disco.ui.screens.feeds.adapter

import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.misc.ads.DiscoAdsPreloadingController
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.misc.ui.adapterdelegates.AsyncListDifferDelegationAdapter
import ch.valneza.disco.misc.ui.adapterdelegates.TypedAdapterDelegatesManager
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.AdsDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.ArticleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.ArticleWithEmbedDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.AuthorItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.CommentaryItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.DateItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.EmbedDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.FeaturedArticleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.FocusArticleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.FocusFeaturedArticleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.FocusStoryBundleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.LatestArticleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.MostPopularHeaderItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.MostPopularItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.NativeAdsDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.NewsTickerButtonItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.NewsTickerLightItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.NewsletterDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.SectionAboveLineItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.SectionItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.StoryBundleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.StubDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.TagItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.VisualItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.WebViewDelegate
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener

import com.veltetra.recyclerviewExtension.GlobalRVPoolController

/**
 * The first five parameters are required; the five nullable listeners default to null and are
 * passed as given to the delegates that accept them.
 */
class ArticleAdapter(
    activity: Activity,
    unityAdListener: UnityAdListener,
    adsStateManager: AdStateManager,
    discoAdsPreloadingController: DiscoAdsPreloadingController,
    clickListener: (DiscoFeedItem) -> Unit,
    webViewEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null,
    newsletterListener: ((email: String, newsletterId: String, newsletterTitle: String) -> Unit)? = null,
    commentClickListener: ((item: DiscoFeedItem) -> Unit)? = null,
    bookmarkClickCallback: ((item: DiscoFeedItem) -> Unit)? = null,
    newestScrollDepthTrackListener: ((percentage: Float, item: DiscoFeedItem) -> Unit)? = null
) : AsyncListDifferDelegationAdapter<DiscoFeedItem>(DIFF_CALLBACK, TypedAdapterDelegatesManager()) {
    /**
     * Returning true lets RecyclerView recycle a holder even when its view still has transient
     * state, such as a running animation, instead of dropping it and creating a new one later.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return true
    }

    /**
     * Each numbered addDelegate binds a row kind to that view type. The numbers are not registered
     * in order (1180 and 1190 come before 1100, and 1140 comes after 1160) and have gaps, so a new
     * delegate needs a number not already used in this chain. The eight delegates for 1000 to 1070
     * are cast to AdapterDelegate<List<DiscoFeedItem>>; generics are erased at runtime, so these
     * casts are not checked. NativeAdsDelegate and AdsDelegate are added with no view type
     * argument here.
     */
    init {
        delegatesManager
            .addDelegate(1000, FocusStoryBundleItemDelegate(activity, clickListener) as AdapterDelegate<List<DiscoFeedItem>>)
            .addDelegate(1010, StoryBundleItemDelegate(activity, clickListener) as AdapterDelegate<List<DiscoFeedItem>>)
            .addDelegate(
                1020,
                FocusArticleItemDelegate(activity, clickListener, commentClickListener, bookmarkClickCallback) as AdapterDelegate<List<DiscoFeedItem>>
            )
            .addDelegate(
                1030,
                FocusFeaturedArticleItemDelegate(activity, clickListener, commentClickListener, bookmarkClickCallback) as AdapterDelegate<List<DiscoFeedItem>>
            )
            .addDelegate(1040, DateItemDelegate(activity, clickListener) as AdapterDelegate<List<DiscoFeedItem>>)
            .addDelegate(
                1050,
                NewsTickerButtonItemDelegate(activity, clickListener) as AdapterDelegate<List<DiscoFeedItem>>
            )
            .addDelegate(1060, LatestArticleItemDelegate(activity, clickListener, commentClickListener, bookmarkClickCallback) as AdapterDelegate<List<DiscoFeedItem>>)
            .addDelegate(1070, CommentaryItemDelegate(activity, clickListener, commentClickListener, bookmarkClickCallback) as AdapterDelegate<List<DiscoFeedItem>>)
            .addDelegate(1080, VisualItemDelegate(activity, clickListener, commentClickListener, bookmarkClickCallback))
            .addDelegate(
                1090,
                FeaturedArticleItemDelegate(activity, clickListener, commentClickListener, bookmarkClickCallback)
            )
            .addDelegate(
                1180,
                MostPopularHeaderItemDelegate(activity, clickListener)
            )
            .addDelegate(
                1190, MostPopularItemDelegate(activity, clickListener, commentClickListener, bookmarkClickCallback)
            )
            .addDelegate(
                1100,
                ArticleItemDelegate(activity, clickListener, commentClickListener, bookmarkClickCallback)
            )
            .addDelegate(
                1110,
                SectionItemDelegate(activity, clickListener, R.layout.item_section)
            )
            .addDelegate(
                1210,
                SectionAboveLineItemDelegate(activity, clickListener, R.layout.item_section_above_line)
            )
            .addDelegate(1150, EmbedDelegate(activity, clickListener, webViewEventsListener))
            .addDelegate(1160, StubDelegate(activity))
            .addDelegate(1140, WebViewDelegate(activity, webViewEventsListener))
            .addDelegate(1170, NewsletterDelegate(activity, newsletterListener))
            .addDelegate(
                1220,
                ArticleWithEmbedDelegate(
                    activity = activity,
                    clickListener = clickListener,
                    webViewEventsListener = webViewEventsListener,
                    commentClickListener, bookmarkClickCallback
                )
            )
            .addDelegate(NativeAdsDelegate(unityAdListener, adsStateManager))
            .addDelegate(AdsDelegate(discoAdsPreloadingController))
            .addDelegate(1200, NewsTickerLightItemDelegate(activity, clickListener, newestScrollDepthTrackListener))
            .addDelegate(1230, TagItemDelegate(
                    activity = activity,
                    clickListener = clickListener
                )
            )
            .addDelegate(1231, AuthorItemDelegate(
                    activity = activity,
                    clickListener = clickListener
                )
            )

    }

    /**
     * A pooled holder is returned without the delegate creating it, so it must suit the delegate
     * that will bind this viewType; a null from the pool falls back to the delegates registered in
     * init.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reuse a view holder from the global pool when one is available
        return GlobalRVPoolController.getViewHolderForType(viewType, true) ?: super.onCreateViewHolder(parent, viewType)
    }

    /**
     * A null list returns early and keeps the current rows; any non-null list, empty included, is
     * passed to setItems.
     */
    fun updateData(items: List<DiscoFeedItem>?) {
        items ?: return

        setItems(items)
    }

    companion object {

        /**
         * Identity and content checks are left to DiscoFeedItem itself. DiffUtil only asks
         * areContentsTheSame for pairs that areItemsTheSame matched, so an item with the same
         * identity but new content is reported as a change and rebound in place rather than
         * removed and reinserted.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<DiscoFeedItem> =
            object : DiffUtil.ItemCallback<DiscoFeedItem>() {

                override fun areContentsTheSame(oldItem: DiscoFeedItem, newItem: DiscoFeedItem): Boolean {
                    return oldItem.areContentTheSame(newItem)
                }

                override fun areItemsTheSame(oldItem: DiscoFeedItem, newItem: DiscoFeedItem): Boolean {
                    return oldItem.areItemsTheSame(newItem)
                }
            }

        /**
         * Identity here is full equality, so an item with any field changed is treated as one
         * removal plus one insertion, and areContentTheSame is consulted only for pairs that are
         * already equal.
         */
        val DIFF_CALLBACK_FEED_ITEM: DiffUtil.ItemCallback<FeedItem> =
            object : DiffUtil.ItemCallback<FeedItem>() {

                override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
                    return oldItem.areContentTheSame(newItem)
                }

                override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
                    return oldItem == newItem
                }
            }


        // Treats every item as new and changed
        val NO_ACTION_CALLBACK_FEED_ITEM: DiffUtil.ItemCallback<FeedItem> =
            object : DiffUtil.ItemCallback<FeedItem>() {

                override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
                    return false
                }

                // Returning false for every pair leaves DiffUtil with no matched items: replacing
                // 3 items with 3 gives 3 removals and 3 insertions, so every row is rebound and
                // areContentsTheSame above is never reached.
                override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
                    return false
                }
            }
    }
}
