/*
 * A list adapter for a horizontal row of DiscoFeedItems, using one item delegate that receives the
 * click listener.
 */
package ch.valneza.disco.ui.screens.story.adapter

import android.app.Activity
import android.content.Context

import ch.valneza.disco.misc.ui.adapterdelegates.ListDelegationAdapter
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.story.adapter.delegates.RelatedArticleItemDelegate

class RelatedArticlesHorizontalAdapter(
    val context: Context?,
    private val clickListener: (DiscoFeedItem) -> Unit,
) : ListDelegationAdapter<List<DiscoFeedItem>>() {

    init {
        // The context must be an Activity, or this cast fails when the adapter is built.
        delegatesManager.addDelegate(
            RelatedArticleItemDelegate(
                context as Activity,
                clickListener
            )
        )
    }
}
