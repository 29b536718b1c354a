/*
 * Supplies the rows shown above the search results: a header row at position 0 with the query, and
 * a second row with the result count once a non-zero count is known. setSearchInfo is the only
 * writer of the header and amount state. It replaces both and refreshes the whole list unless the
 * same query and amount are already stored. getItemCount and getItemViewType are derived from that
 * state, and the view type decides which holder onCreateViewHolder builds.
 */
package ch.valneza.disco.ui.screens.main.components.search.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.FeaturedArticleItemDelegate
import ch.valneza.disco.ui.screens.search.uimodel.SearchAmountInfoItem
import ch.valneza.disco.ui.screens.search.uimodel.SearchHeaderInfo
import ch.valneza.disco.ui.screens.search.viewholder.SearchFoundAmountViewHolder
import ch.valneza.disco.ui.screens.search.viewholder.SearchHeaderViewHolder

class SearchHeaderAdapter(
    private val activity: Activity,
    private val callback: (DiscoFeedItem) -> Unit,
    private val searchCallback: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is null whenever the last amount was null or 0, and in that case the count row is not
     * shown.
     */
    private var searchAmount: SearchAmountInfoItem? = null
    /**
     * This stays null until setSearchInfo first runs, so before that the header row is created but
     * never bound.
     */
    private var searchHeaderInfo: SearchHeaderInfo? = null

    private val articleItemDelegate = FeaturedArticleItemDelegate(activity, callback)

    override fun getItemViewType(position: Int): Int {
        // Every position after 0 maps to the amount row, and since there are at most two items
        // only position 1 reaches this branch.
        return if (position == 0) R.layout.item_search_header else R.layout.item_search_amount
    }

    override fun getItemCount(): Int {
        // For example, setSearchInfo("cats", 0) leaves searchAmount null, so only the header row
        // is shown. With an amount of 5 the count becomes 2.
        if (searchAmount == null) {
            return 1
        }

        return EXTRA_ITEMS_COUNT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchHeaderViewHolder) {
            searchHeaderInfo?.let {
                holder.bindTo(it)
            }
        } else if (holder is SearchFoundAmountViewHolder) {
            searchAmount?.let {
                holder.bindTo(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the layout id returned by getItemViewType, so it picks the holder directly.
        return if (viewType == R.layout.item_search_header) {
            SearchHeaderViewHolder.create(parent, searchCallback)
        } else {
            SearchFoundAmountViewHolder.create(parent)
        }
    }

    /**
     * Both stored rows are rebuilt from queryText on every call, even when no refresh follows.
     */
    fun setSearchInfo(queryText: String, amount: Int? = null) {
        // This must be computed before searchAmount is replaced below. The refresh is skipped only
        // when the stored row already has this query and the same non-zero amount. A new query,
        // a changed amount, or a null or 0 amount, always notifies.
        val shouldNotify =
            !(searchAmount?.queryString == queryText && (amount != null && amount != 0) &&
                searchAmount == SearchAmountInfoItem(amount, queryText))
        searchHeaderInfo = SearchHeaderInfo(queryText)
        // Zero is handled like null, so a search with no results shows no count row.
        searchAmount = if (amount == null || amount == 0) {
            null
        } else {
            SearchAmountInfoItem(amount, queryText)
        }

        if (shouldNotify) {
            // A full refresh is used because the row count can switch between one and two.
            notifyDataSetChanged()
        }

    }

    companion object {
        /**
         * This counts the header row plus the amount row.
         */
        const val EXTRA_ITEMS_COUNT = 2
    }
}
