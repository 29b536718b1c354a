/*
 * Renders article teasers with the small and panorama cell types. BaseItemDelegate does the shared
 * work and receives the click, comments and bookmark callbacks, while this class supplies the
 * layout, the binding and the item filter.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.view.ViewGroup

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemArticleBinding
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel

class ArticleItemDelegate(
    activity: Activity,
    clickListener: ((DiscoFeedItem) -> Unit)? = null,
    commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
) : BaseItemDelegate<ItemArticleBinding>(activity, clickListener, commentsClickCallback, bookmarkClickCallback) {

    override fun getLayoutId(): Int {
        return R.layout.item_article
    }

    override fun getBinding(parent: ViewGroup?): ItemArticleBinding {
        // attachToParent is false because RecyclerView adds the row itself; inflater comes from
        // the base class.
        return ItemArticleBinding.inflate(
            inflater,
            parent, false
        )
    }

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        val item = items[position]
        // The match is exact and case-sensitive, so teasers with any other cell type are left to
        // other delegates.
        return item is UIArticleTeaserModel && (item.cellType == "small"
                || item.cellType == "panorama")
    }
}
