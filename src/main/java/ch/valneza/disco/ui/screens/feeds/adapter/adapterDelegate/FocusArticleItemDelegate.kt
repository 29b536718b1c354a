/*
 * Claims focus teasers whose cell type is exactly "small" or "panorama" and inflates them with the
 * plain article layout. Clicks, comments and bookmarks go to the callbacks passed on to the base
 * delegate.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.view.ViewGroup

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemArticleBinding
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel

/**
 * A focus teaser in a "small" or "panorama" cell.
 */
class FocusArticleItemDelegate(
    activity: Activity,
    clickListener: ((DiscoFeedItem) -> Unit)? = null,
    commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
) : BaseItemDelegate<ItemArticleBinding>(activity, clickListener, commentsClickCallback, bookmarkClickCallback) {

    override fun getLayoutId(): Int = R.layout.item_article

    override fun getBinding(parent: ViewGroup?): ItemArticleBinding = ItemArticleBinding.inflate(inflater, parent, false)

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        val item = items[position]
        // The string match is exact and case-sensitive: a focus teaser with cell type "Small" or
        // null is not claimed here.
        return item is UIArticleTeaserModel && item.isFocus && (item.cellType == "small" || item.cellType == "panorama")
    }
}
