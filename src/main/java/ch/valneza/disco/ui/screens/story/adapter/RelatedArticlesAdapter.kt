/*
 * A list adapter for related articles that registers two delegates, a header and an item
 * container. The container delegate gets the click and scroll-depth callbacks.
 */
package ch.valneza.disco.ui.screens.story.adapter

import android.app.Activity
import android.content.Context

import ch.valneza.disco.misc.ui.adapterdelegates.ListDelegationAdapter
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.story.adapter.delegates.RelatedHeaderDelegate
import ch.valneza.disco.ui.screens.story.adapter.delegates.RelatedItemContainerDelegate
import ch.valneza.disco.ui.screens.story.uimodel.RelatedArticleBaseItem

class RelatedArticlesAdapter(
    val context: Context?,
    private val feedClickListener: (DiscoFeedItem) -> Unit,
    private val scrollDepthListener: (Float, Int, Int) -> Unit
) : ListDelegationAdapter<List<RelatedArticleBaseItem>>() {

    init {
        // The context is cast to Activity for both delegates, so construction fails unless an
        // Activity is passed.
        delegatesManager.addDelegate(RelatedHeaderDelegate(context as Activity))
            .addDelegate(
                RelatedItemContainerDelegate(
                    context as Activity,
                    feedClickListener,
                    this.scrollDepthListener
                )
            )
    }

    val visibleItemsRange: IntRange?
        get() {
            // This gives null when the delegate for view type 1 is missing or is not a
            // RelatedItemContainerDelegate. Otherwise it gives that delegate's visible range.
            return (delegatesManager.getDelegateForViewType(1) as? RelatedItemContainerDelegate)?.getVisibleItemsRange()
        }
}
