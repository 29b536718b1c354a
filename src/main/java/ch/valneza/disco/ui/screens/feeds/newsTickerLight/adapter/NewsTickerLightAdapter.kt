/*
 * Shows a list of DiscoFeedItem as article rows or category button rows. New lists come in through
 * updateItems, and AsyncListDiffer diffs them in the background using the article adapter's diff
 * callback. Every position lookup reads the differ's current list, so it matches the updates
 * already sent to the RecyclerView. getItemViewType picks the row type from the item's class,
 * onCreateViewHolder inflates the matching binding and gives both holder kinds the same click
 * listener, and onBindViewHolder passes the item to the holder's onBind.
 */
package ch.valneza.disco.ui.screens.feeds.newsTickerLight.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.databinding.ItemNewstickerLightButtonBinding
import ch.valneza.disco.databinding.ItemNewstickerLightElementBinding
import ch.valneza.disco.model.DiscoCategoryButtonModel
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleAdapter
import ch.valneza.disco.ui.screens.feeds.newsTickerLight.viewHolder.NewsTickerLightButtonItemViewHolder
import ch.valneza.disco.ui.screens.feeds.newsTickerLight.viewHolder.NewsTickerLightItemViewHolder

class NewsTickerLightAdapter(
    val context: Context,
    private val newsTickerLightClickListener: ((DiscoFeedItem) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_NEWS_TICKER_LIGHT = 0
        private const val TYPE_NEWS_TICKER_LIGHT_BUTTON = 1
    }

    /**
     * The differ holds the only copy of the items; reading any other list could disagree with the
     * change notifications it sends to this adapter.
     */
    private val differ: AsyncListDiffer<DiscoFeedItem> =
        AsyncListDiffer(this, ArticleAdapter.DIFF_CALLBACK)

    override fun getItemCount() = differ.currentList.size

    /**
     * Example: a DiscoCategoryButtonModel maps to 1 and every other item maps to 0.
     */
    override fun getItemViewType(position: Int) = when (differ.currentList[position]) {
        is DiscoCategoryButtonModel -> TYPE_NEWS_TICKER_LIGHT_BUTTON
        else -> TYPE_NEWS_TICKER_LIGHT
    }

    /**
     * The safe cast skips, without error, any holder that does not extend the base holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseViewBindingRecyclerViewHolder<DiscoFeedItem, *>)?.onBind(differ.currentList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        TYPE_NEWS_TICKER_LIGHT -> NewsTickerLightItemViewHolder(
            binding = ItemNewstickerLightElementBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            newsTickerLightItemClickListener = newsTickerLightClickListener
        )
        else -> NewsTickerLightButtonItemViewHolder(
            binding = ItemNewstickerLightButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            newsTickerLightButtonClickListener = newsTickerLightClickListener
        )
    }

    /**
     * The whole list is replaced, and rows update once the background diff has finished, so the
     * item count can still show the old list right after this call.
     */
    fun updateItems(list: List<DiscoFeedItem>) {
        differ.submitList(list)
    }
}
