/*
 * Shows article teasers that carry an embedded page: a row with the teaser's own views plus a
 * WebView. onCreateViewHolder builds an ArticleWithEmbedViewHolder, whose init connects the item
 * controller and sets up the WebView. onBind then fills the teaser views and loads the embed. Each
 * holder keeps lastWebViewUrl, so a recycled holder that is bound again to the same embed URL
 * keeps the loaded page.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemArticleEmbedTeaserBinding
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoUIArticleEmbedTeaser
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleItemViewHolderController
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.misc.EmbedWebViewUtils
import ch.valneza.unity.disco.base.misc.utils.WebViewUtils
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.base.misc.extensions.setUserAgent
import ch.valneza.unity.ui.feature.webview.FeedWebView

class ArticleWithEmbedDelegate(
    val activity: Activity,
    val clickListener: (DiscoFeedItem) -> Unit,
    private val webViewEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null,
    private val commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    private val bookmarkClickListener: ((UIArticleTeaserModel) -> Unit)? = null,
) : AdapterDelegate<List<DiscoFeedItem>>() {

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int) = items[position] is DiscoUIArticleEmbedTeaser

    override fun onBindViewHolder(items: List<DiscoFeedItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The cast assumes the holder was built by this delegate's onCreateViewHolder.
        val viewHolder = holder as ArticleWithEmbedViewHolder

        // The is check guards the cast on the next line, so an item of another type leaves the
        // holder unchanged.
        if (items[position] is DiscoUIArticleEmbedTeaser) {
            viewHolder.onBind(items[position] as DiscoUIArticleEmbedTeaser)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // callback is not passed here, so it stays null when loadIntoWebView receives it.
        return ArticleWithEmbedViewHolder(
            context = activity,
            layoutResId = R.layout.item_article_embed_teaser,
            parent = parent,
            clickListener = clickListener,
            webViewEventsListener = webViewEventsListener,
            commentsClickCallback = commentsClickCallback,
            bookmarkClickCallback = bookmarkClickListener
        )
    }

    class ArticleWithEmbedViewHolder(
        val context: Context,
        layoutResId: Int,
        parent: ViewGroup,
        val callback: ((FeedItem) -> Unit)? = null,
        val clickListener: (DiscoFeedItem) -> Unit,
        private val webViewEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null,
        private val commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
        private val bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    ) : BaseViewBindingRecyclerViewHolder<DiscoUIArticleEmbedTeaser, ItemArticleEmbedTeaserBinding>(
        ItemArticleEmbedTeaserBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) {



        /**
         * Starts as null, so the first item with a non-null embedUrl always loads. If that item's
         * embedUrl is null, the two values are equal and nothing loads.
         */
        var lastWebViewUrl: String? = null


        /**
         * There is one controller per holder, and it is reused on every bind of that row.
         */
        private val articleViewHolderController = ArticleItemViewHolderController()

        init {
            // The controller needs the row view before bindView can fill it.
            articleViewHolderController.setView(itemView)
            binding.iwWebView.setUserAgent("1")
            // Dark-mode support is set up once per WebView, when the holder is created rather than
            // on every bind.
            WebViewUtils.supportDarkModeInWebView(context, binding.iwWebView, true)
        }

        override fun onBind(item: DiscoUIArticleEmbedTeaser?) {
            // The base onBind runs even for a null item; then the early return leaves the
            // listeners from the previous bind in place.
            super.onBind(item)

            item ?: return

            itemView.setOnClickListener {
                clickListener(item)
            }

            // Fills the teaser views from articleElement and wires the comments and bookmark
            // callbacks.
            articleViewHolderController.bindView(item.articleElement, commentsClickCallback, bookmarkClickCallback)

            // The reload happens only when the URL differs. With the same URL, the loaded page
            // stays in place; the WebView click listener is set again for the current item.
            if (lastWebViewUrl != item.articleElement.embedUrl) {
                // The URL is compared on articleElement, but loadIntoWebView receives
                // linkedElement.
                lastWebViewUrl = item.articleElement.embedUrl
                // The WebView gets its own click listener because it takes touches that would
                // otherwise not reach itemView's listener. That listener is set when a page is
                // loaded and again on every bind.
                EmbedWebViewUtils.loadIntoWebView(context, item.linkedElement, binding.iwWebView, callback, webViewEventsListener).apply {
                    binding.iwWebView.setOnClickListener {
                        clickListener(item)
                    }
                }
            }
            binding.iwWebView.setOnClickListener {
                clickListener(item)
            }
        }
    }
}
