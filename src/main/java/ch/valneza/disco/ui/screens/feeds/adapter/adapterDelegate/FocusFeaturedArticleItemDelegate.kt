/*
 * Claims focus teasers flagged as big items and inflates them with the featured focus layout,
 * passing all three callbacks to the base delegate.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.view.ViewGroup

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemArticleFeaturedFocusBinding
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel

/**
 * A focus teaser in a big cell ("regular", "simple" or "big").
 */
class FocusFeaturedArticleItemDelegate(
    activity: Activity,
    clickListener: ((DiscoFeedItem) -> Unit)? = null,
    commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
) : BaseItemDelegate<ItemArticleFeaturedFocusBinding>(activity, clickListener, commentsClickCallback, bookmarkClickCallback) {

    override fun getLayoutId(): Int = R.layout.item_article_featured_focus

    override fun getBinding(parent: ViewGroup?): ItemArticleFeaturedFocusBinding = ItemArticleFeaturedFocusBinding.inflate(inflater, parent, false)

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        val item = items[position]
        // FeaturedArticleItemDelegate checks only isBigItem, so a focus big teaser passes its test
        // as well as this one, and both delegates accept the same item.
        return item is UIArticleTeaserModel && item.isFocus && item.isBigItem
    }
}
