/*
 * Renders each item as a related-article card, handing field binding to
 * ArticleItemViewHolderController and forwarding taps on the card to the click listener. After
 * each bind, the holder posts equalizeHeight, which evens out card heights within the parent. The
 * BindOccured tag links these steps. It is reset to false on creation and on every bind, and set
 * true only once equalizeHeight has run. Only siblings whose tag is true can have their height
 * changed by a later card.
 */
package ch.valneza.disco.ui.screens.story.adapter.delegates

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemRelatedArtilcleBinding
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleItemViewHolderController

class RelatedArticleItemDelegate(val activity: Activity, val clickListener: (DiscoFeedItem) -> Unit) :
    AdapterDelegate<List<DiscoFeedItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return RelatedFeedsViewHolder(activity, parent, clickListener)
    }

    /**
     * Returns true for any list and position, so this delegate accepts every item it is asked
     * about.
     */
    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        return true
    }

    /**
     * The holder is cast to RelatedFeedsViewHolder, so it must come from this delegate's
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(
        items: List<DiscoFeedItem>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) = with(items[position]) {
        (holder as RelatedFeedsViewHolder).bind(this)
    }

    /**
     * onCreateViewHolder passes neither comment nor bookmark callback, so both reach the
     * controller as null.
     */
    class RelatedFeedsViewHolder(
        val context: Context,
        val parent: ViewGroup,
        private val clickListener: (DiscoFeedItem) -> Unit,
        val commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
        val bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    ) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemRelatedArtilcleBinding>(
        ItemRelatedArtilcleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        private val controller = ArticleItemViewHolderController()

        init {
            // Starting as false keeps an equalizing sibling from resizing this card before its own
            // height has been measured.
            itemView.setTag(R.id.BindOccured, false);
            controller.setView(itemView)
        }

        @SuppressLint("SimpleDateFormat")
        fun bind(item: DiscoFeedItem) {
            itemView.setTag(R.id.BindOccured, false);
            // Going back to WRAP_CONTENT drops any height fixed by an earlier equalizeHeight on a
            // recycled view, so the card is measured at its natural content height.
            itemView.layoutParams.height = WRAP_CONTENT
            // The cast throws ClassCastException for an item that is not a UIArticleTeaserModel.
            controller.bindView(item as UIArticleTeaserModel, commentsClickCallback, bookmarkClickCallback)
            itemView.setOnClickListener {
                onItemClick(
                    this, item, it
                )
            }
            // Posting runs equalizeHeight after the pending layout pass, so itemView.height and
            // parent.height are measured values rather than zero.
            itemView.post { equalizeHeight(this) }

        }

        private fun onItemClick(holder: RelatedFeedsViewHolder, item: DiscoFeedItem, view: View) {
            clickListener(item)
        }

        companion object {
            // Gives the bound items in the parent the same height once this item has been laid out
            @JvmStatic
            fun equalizeHeight(holder: RelatedFeedsViewHolder) {
                val height = holder.parent.height;
                // With parent 300 px: an item of 250 px is stretched to 300; an item of 350 px
                // stays 350 and sets its flagged siblings to 350.
                if (holder.itemView.height > height) {
                    val childCount = holder.parent.childCount;
                    for (i in 0 until childCount) {
                        val child = holder.parent.getChildAt(i);
                        // Comparing against true treats a child with no tag (null) as not yet
                        // equalized.
                        if (child != holder.itemView && true == child.getTag(R.id.BindOccured)) {
                            child.layoutParams.height = holder.itemView.height;
                        }
                    }
                } else {
                    holder.itemView.layoutParams.height = height;
                }

                // The flag is set on both branches, so this card can be resized by any card
                // equalized later.
                holder.itemView.setTag(R.id.BindOccured, true)
            }
        }
    }
}
