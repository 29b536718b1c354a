/*
 * Lists paged search results, and every position uses the single row type built by
 * FeaturedArticleItemDelegate. Items arrive from the PagedList as FeedItem. On bind, only
 * ArticleTeaser items are transformed into a UI model using the current query text, flattened to a
 * plain teaser, and bound with the click, comments and bookmark callbacks. searchHeaderInfo is set
 * from outside and read at bind time, so a change only affects rows bound after it.
 */
package ch.valneza.disco.ui.screens.main.components.search.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider
import ch.valneza.disco.misc.extensions.transformArticleTeaserToSingleUIModel
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleAdapter
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.BaseItemDelegate.FeedsViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.FeaturedArticleItemDelegate
import ch.valneza.disco.ui.screens.search.uimodel.SearchHeaderInfo
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem

class SearchAdapter(
    private val activity: Activity,
    private val provider: DiscoItemUIParametersProvider,
    private val callback: (DiscoFeedItem) -> Unit,
    private val commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    private val bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null
) :
    PagedListAdapter<FeedItem, RecyclerView.ViewHolder>(ArticleAdapter.NO_ACTION_CALLBACK_FEED_ITEM) {

    /**
     * This is read on every bind, and when it is null an empty query string is passed to the
     * transform.
     */
    var searchHeaderInfo: SearchHeaderInfo? = null

    private val articleItemDelegate = FeaturedArticleItemDelegate(activity, callback)

    private fun bindItemViewHolder(position: Int, holder: FeedsViewHolder) {
        val articleTeaserEntity = getItem(position)
        // Items that are not ArticleTeaser are not bound, so a recycled holder keeps whatever it
        // last showed.
        if (articleTeaserEntity is ArticleTeaser) {
            val singleUIModel = articleTeaserEntity.transformArticleTeaserToSingleUIModel(
                provider,
                searchHeaderInfo?.queryText ?: ""
            )
            // These assignments override the transform's flags, so every search row renders as an
            // imageless teaser with no focus, type or breaking-news styling.
            singleUIModel.apply {
                isFocus = false
                articleType = null
                isBreakingNews = false
                isImageHidden = true
            }

            // The trailing lambda forwards bookmark clicks only when bookmarkClickCallback was
            // supplied and drops them otherwise. commentsClickCallback is passed through as is and
            // may be null.
            holder.bind(singleUIModel, callback, commentsClickCallback) {
                bookmarkClickCallback?.invoke(it)
            }
        }
    }

    /**
     * Every position reports the same layout id, so there is one view type and onCreateViewHolder
     * ignores viewType.
     */
    override fun getItemViewType(position: Int) = articleItemDelegate.getLayoutId()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is FeedsViewHolder)
            bindItemViewHolder(position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        articleItemDelegate.onCreateViewHolder(parent)
}
