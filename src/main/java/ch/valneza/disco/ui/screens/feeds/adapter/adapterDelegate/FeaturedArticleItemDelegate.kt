package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemArticleFeaturedBinding
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel

/**
 * A teaser in a big cell ("regular", "simple" or "big"); search results use it for every row.
 */
class FeaturedArticleItemDelegate(
    activity: Activity,
    clickListener: ((DiscoFeedItem) -> Unit)? = null,
    commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
) : BaseItemDelegate<ItemArticleFeaturedBinding>(activity, clickListener, commentsClickCallback, bookmarkClickCallback) {

    override fun getLayoutId(): Int = R.layout.item_article_featured

    override fun getBinding(parent: ViewGroup?): ItemArticleFeaturedBinding = ItemArticleFeaturedBinding.inflate(inflater, parent, false)

    /** Public: the search adapter creates its rows through this delegate directly. */
    public override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder = super.onCreateViewHolder(parent)

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        val item = items[position]
        return item is UIArticleTeaserModel && item.isBigItem
    }
}
