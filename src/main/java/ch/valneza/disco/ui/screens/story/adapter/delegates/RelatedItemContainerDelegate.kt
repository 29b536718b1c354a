/*
 * Shows the related articles as a horizontal strip: a single container row holding an inner
 * RecyclerView backed by RelatedArticlesHorizontalAdapter. Each bind rebuilds the inner list's
 * layout manager, adapter and scroll listener. When scrolling settles, the listener reports the
 * scroll depth and the visible range to scrollDepthListener. The delegate keeps the holder it last
 * created, so getVisibleItemsRange can read that holder's inner list from outside. Until a holder
 * has been created, that call returns null.
 */
package ch.valneza.disco.ui.screens.story.adapter.delegates

import android.app.Activity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemRelatedArticlesContainerBinding
import ch.valneza.disco.misc.extensions.getScrollDepth
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.story.adapter.CustomDividerItemDecorator
import ch.valneza.disco.ui.screens.story.adapter.RelatedArticlesHorizontalAdapter
import ch.valneza.disco.ui.screens.story.uimodel.RelatedArticleBaseItem
import ch.valneza.disco.ui.screens.story.uimodel.RelatedArticlesHorizontalContainerItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

class RelatedItemContainerDelegate(
    val activity: Activity,
    private val feedClickListener: (DiscoFeedItem) -> Unit,
    private val scrollDepthListener: (Float, Int, Int) -> Unit
) :
    AdapterDelegate<List<RelatedArticleBaseItem>>() {
    /**
     * Holds only the most recently created holder, so a later onCreateViewHolder replaces the one
     * queried by getVisibleItemsRange.
     */
    private var vh: RelatedArticleContainerViewHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        vh = RelatedArticleContainerViewHolder(parent, feedClickListener, scrollDepthListener)
        return vh!!
    }

    /**
     * Returns null before any holder exists or while the inner list shows nothing.
     */
    fun getVisibleItemsRange(): IntRange? {
        return vh?.getVisibleItemsRange()
    }

    interface VisibleItemsRangeProvider {
        fun getVisibleItemsRange(): IntRange?
    }

    override fun isForViewType(items: List<RelatedArticleBaseItem>, position: Int): Boolean {
        return items[position] is RelatedArticlesHorizontalContainerItem
    }

    override fun onBindViewHolder(
        items: List<RelatedArticleBaseItem>, position: Int,
        holder: RecyclerView.ViewHolder, payloads: List<Any>
    ) {
        (holder as RelatedArticleContainerViewHolder).onBind(items[position] as RelatedArticlesHorizontalContainerItem)
    }


    class RelatedArticleContainerViewHolder(
        parent: ViewGroup,
        val feedClickListener: (DiscoFeedItem) -> Unit,
        val scrollDepthListener: (Float, Int, Int) -> Unit
    ) : BaseViewBindingRecyclerViewHolder<RelatedArticlesHorizontalContainerItem, ItemRelatedArticlesContainerBinding>(
        ItemRelatedArticlesContainerBinding.inflate(parent.context.inflater(), parent, false)
    ), VisibleItemsRangeProvider {

        init {
            // The divider is added once here rather than in onBind, so rebinding does not stack
            // decorations.
            binding.iracRecyclerView.addItemDecoration(
                CustomDividerItemDecorator(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.divider_horizontal
                    ), itemView.context.resources.getDimensionPixelSize(
                        R.dimen.bottom_view_margin_bottom
                    )
                )
            )
        }

        override fun getVisibleItemsRange(): IntRange? {
            // Relies on onBind having assigned the LinearLayoutManager, since the cast needs a
            // layout manager to be set.
            val layoutManager = binding.iracRecyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemIndex: Int = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemIndex: Int = layoutManager.findLastVisibleItemPosition()
            // NO_POSITION comes back when the inner list is empty or not yet laid out, and null is
            // returned instead of a bogus range.
            return if (firstVisibleItemIndex == RecyclerView.NO_POSITION || lastVisibleItemIndex == RecyclerView.NO_POSITION) {
                null
            } else {
                // For example, first 1 and last 3 give the range 1..3, both ends inclusive.
                IntRange(firstVisibleItemIndex, lastVisibleItemIndex)
            }
        }

        override fun onBind(item: RelatedArticlesHorizontalContainerItem?) {

            //setup inner recyclerView
            binding.iracRecyclerView.apply {
                // A fresh layout manager and adapter on every bind replace whatever a recycled
                // holder had, and lm is captured for the listener below.
                val lm = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                layoutManager = lm
                setItemViewCacheSize(4)
                adapter = RelatedArticlesHorizontalAdapter(itemView.context, feedClickListener)
                // Clearing first keeps each rebind from adding another listener, so each settle is
                // reported once.
                clearOnScrollListeners()
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Reporting only on SCROLL_STATE_IDLE gives one callback when a drag or
                        // fling ends, not one per scroll step.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // The arguments are the depth from the getScrollDepth extension, then
                            // the first and last visible positions of the inner list.
                            scrollDepthListener(
                                recyclerView.getScrollDepth(),
                                lm.findFirstVisibleItemPosition(),
                                lm.findLastVisibleItemPosition()
                            )
                        }
                    }
                })
            }.also {
                (it.adapter as RelatedArticlesHorizontalAdapter).setItems(item?.relatedArticles)
            }

            // super.onBind runs only after the inner list has been fully set up.
            super.onBind(item)
        }

    }
}
