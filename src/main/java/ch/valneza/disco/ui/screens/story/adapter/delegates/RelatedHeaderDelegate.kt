/*
 * Claims only the positions holding a RelatedArticlesHeaderItem and inflates a fixed header layout
 * for them. Binding does nothing, so everything the header shows comes from that layout.
 */
package ch.valneza.disco.ui.screens.story.adapter.delegates

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.databinding.ItemRelatedArtilcleHeaderTextBinding
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.story.uimodel.RelatedArticleBaseItem
import ch.valneza.disco.ui.screens.story.uimodel.RelatedArticlesHeaderItem

class RelatedHeaderDelegate(
    val activity: Activity
) : AdapterDelegate<List<RelatedArticleBaseItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RelatedHeaderViewHolder(activity, parent)
    }

    /**
     * The cast to RelatedArticlesHeaderItem is chosen by runtime type, so other related-article
     * items fall through to other delegates.
     */
    override fun isForViewType(items: List<RelatedArticleBaseItem>, position: Int): Boolean {
        return items[position] is RelatedArticlesHeaderItem
    }

    /**
     * Left empty on purpose: the header has no data-dependent views to fill.
     */
    override fun onBindViewHolder(
        items: List<RelatedArticleBaseItem>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
    }

    class RelatedHeaderViewHolder(
        val context: Context,
        parent: ViewGroup
    ) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemRelatedArtilcleHeaderTextBinding>(
        ItemRelatedArtilcleHeaderTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
