/*
 * Renders feed entries that are non-focus visual article teasers, using the shared article
 * controller for common teaser content and then recoloring the bottom bar's text and icons. The
 * adapter asks isForViewType to claim a position, calls onCreateViewHolder to build a
 * VisualViewHolder, then calls onBindViewHolder. On each bind, the delegate passes its click,
 * comment and bookmark callbacks to the holder's bind. Bind runs in a fixed order: controller
 * binding, image loading, color overrides, then the click listener.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemVisualBinding
import ch.valneza.disco.misc.extensions.setTextColorCompat
import ch.valneza.disco.misc.extensions.setTintColorCompat
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.misc.utils.ImageUtils
import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleItemViewHolderController

class VisualItemDelegate(val activity: Activity,
                         private val clickListener: ((item: DiscoFeedItem) -> Unit)? = null,
                         val commentsClickCallback: ((item: UIArticleTeaserModel) -> Unit)? = null,
                         val bookmarkClickCallback: ((item: UIArticleTeaserModel) -> Unit)?= null)
    : AdapterDelegate<List<DiscoFeedItem>>() {

    /**
     * All three conditions must hold, so a Visual teaser with isFocus set returns false and this
     * delegate does not handle it.
     */
    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        val item = items[position]
        return item is UIArticleTeaserModel && item.articleType == ArticleType.Visual && !item.isFocus
    }

    /**
     * The parent may be null here and is passed on to inflation without attaching the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return VisualViewHolder(activity, parent)
    }

    /**
     * The cast assumes the holder was built by this delegate's onCreateViewHolder; payloads are
     * ignored, so every bind redraws the whole item.
     */
    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as VisualViewHolder).bind(items[position], clickListener, commentsClickCallback = commentsClickCallback, bookmarkClickCallback = bookmarkClickCallback)
    }

    class VisualViewHolder(val context: Context, parent: ViewGroup?)
        : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemVisualBinding>(ItemVisualBinding.inflate(LayoutInflater.from(context), parent, false)) {

        /**
         * Each holder owns its own controller, and the controller must get the item view through
         * setView in init before bindView is first called.
         */
        private val articleViewHolderController = ArticleItemViewHolderController()
        init { articleViewHolderController.setView(itemView) }
        @SuppressLint("SimpleDateFormat")
        fun bind(item: DiscoFeedItem,
                 clickListener: ((item: DiscoFeedItem) -> Unit)? = null,
                 commentsClickCallback: ((item: UIArticleTeaserModel) -> Unit)? = null,
                 bookmarkClickCallback: ((item: UIArticleTeaserModel) -> Unit)?= null) {

            ((item) as UIArticleTeaserModel).run {
                // This runs before the color calls below, so any colors the controller sets on
                // these bottom-bar views are then replaced.
                articleViewHolderController.bindView(this, commentsClickCallback, bookmarkClickCallback)

                ImageUtils.loadArticleCropImage(binding.iaArticleImageView, this, true)

                binding.iaBottomView.run{
                    // The time, comment-count, read-state and video labels all get greyd4, while
                    // the opinion label and brand icon get white.
                    iaTimeContainerView.iaTimeTextView.setTextColorCompat(R.color.greyd4)
                    iaOpinionTextView.setTextColorCompat(R.color.white)

                    iaBrandImageView.setTintColorCompat(R.color.white)
                    iaTimeContainerView.iaTimeImageView.setTintColorCompat()
                    iaCommentaryView.iaCommentImageView.setTintColorCompat()
                    iaBookmarkImageView.setTintColorCompat()

                    iaCommentaryView.iaCommentValueTextView.setTextColorCompat(R.color.greyd4)
                    iaTimeContainerView.iaUpdatedImageView.setTintColorCompat()
                    iaReadStateContainer.iaReadImageView.setTintColorCompat()

                    iaVideoInContentView.iaVideoInContentImageView.setTintColorCompat()
                    // These two labels are colored through ContextCompat.getColor rather than the
                    // extension, but end up with the same greyd4 as the time text.
                    iaReadStateContainer.iaReadTextView.setTextColor(
                        ContextCompat.getColor(iaTimeContainerView.iaTimeTextView.context, R.color.greyd4)
                    )
                    iaVideoInContentView.iaVideoInContentTextView.setTextColor(
                        ContextCompat.getColor(iaVideoInContentView.iaVideoInContentTextView.context, R.color.greyd4)
                    )
                }
            }

            // The listener is reset on every bind so a recycled view reports the item it now
            // shows; with a null clickListener, a tap does nothing.
            itemView.setOnClickListener { clickListener?.invoke(item) }
        }
    }
}
