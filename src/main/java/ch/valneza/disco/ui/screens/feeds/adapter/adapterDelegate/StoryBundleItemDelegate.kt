/*
 * Claims story bundle teasers that are not marked as focus and inflates them with the plain
 * article layout. It forwards a click listener but no comments or bookmark callback.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.view.ViewGroup

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemArticleBinding
import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel

/**
 * A related teaser shown under the main teaser of a story bundle.
 */
class StoryBundleItemDelegate(
    activity: Activity,
    clickListener: ((DiscoFeedItem) -> Unit)? = null,
) : BaseItemDelegate<ItemArticleBinding>(activity, clickListener) {

    override fun getLayoutId(): Int = R.layout.item_article

    override fun getBinding(parent: ViewGroup?): ItemArticleBinding = ItemArticleBinding.inflate(inflater, parent, false)

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        val item = items[position]
        // A focus story bundle item fails here and is left for FocusStoryBundleItemDelegate, whose
        // check mirrors this one.
        return item is UIArticleTeaserModel && item.articleType == ArticleType.StoryBundle && !item.isFocus
    }
}
