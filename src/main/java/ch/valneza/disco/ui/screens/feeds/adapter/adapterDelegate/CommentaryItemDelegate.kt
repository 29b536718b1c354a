/*
 * Renders feed entries that are commentary-type article teasers as RecyclerView rows. The delegate
 * accepts a position only when the item is a UIArticleTeaserModel whose articleType is Commentary,
 * and it creates a CommentaryViewHolder that inflates its own binding. On bind, it passes the
 * comment and bookmark callbacks into the holder and sets a row click that reports the item. The
 * holder hands the teaser to ArticleItemViewHolderController first. It then shows or hides the
 * author image and adjusts the bottom text, the breaking-news badge and the author card size from
 * the item's flags and cell type.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemCommentaryBinding
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.misc.utils.ImageUtils
import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleItemViewHolderController
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beVisible

class CommentaryItemDelegate(
    val activity: Activity,
    private val clickListener: ((DiscoFeedItem) -> Unit)? = null,
    private val commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    private val bookmarkClickListener: ((UIArticleTeaserModel) -> Unit)? = null
) :
    AdapterDelegate<List<DiscoFeedItem>>() {
    /**
     * The && short-circuits, so the cast runs only after the type check has passed; teasers of any
     * other articleType return false.
     */
    override fun isForViewType(
        items: List<DiscoFeedItem>,
        position: Int
    ): Boolean =
        items[position] is UIArticleTeaserModel && (items[position] as UIArticleTeaserModel).articleType == ArticleType.Commentary

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as CommentaryViewHolder).bind(
            items[position],
            commentsClickCallback,
            bookmarkClickListener
        )
        // Holders are recycled, so the listener is set again on every bind and replaces the
        // previous one; the lambda looks up items[position] only when clicked, using the position
        // captured at bind time.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return CommentaryViewHolder(activity, parent)
    }

    class CommentaryViewHolder(
        val context: Context,
        parent: ViewGroup?,
    ) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemCommentaryBinding>(
        ItemCommentaryBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    ) {
        /**
         * Each holder gets one controller, which is given the row view once at construction; bind
         * then calls bindView on it for every item shown.
         */
        private val articleViewHolderController: ArticleItemViewHolderController =
            ArticleItemViewHolderController()

        init {
            articleViewHolderController.setView(itemView)
        }

        @SuppressLint("SetTextI18n")
        private fun setBottomText(item: UIArticleTeaserModel) {
            binding.iaAuthorNameTextView.text =
                (if (item.authors.isNullOrEmpty()) "" else item.authors?.get(0)?.name).toString()

            // The separator is appended to the read mark and to the time text only when comments
            // are visible; otherwise an empty string adds nothing.
            val commentsIcon = if (item.isCommentsVisible) {
                "  |  "
            } else {
                ""
            }
            if (item.isRead) {
                binding.iaReadStateContainer.iaReadTextView.text =
                    context.resources.getString(R.string.ReadMark) + commentsIcon
            }
            // True for "small" or "simple" cells or a hidden image, and it selects the small
            // author card; for example, cellType "small" gives setParamsByOpinionState(false).
            val hiddenByCellInfo = item.cellType == "small"
                    || item.cellType == "simple"
                    || item.isImageHidden
            // The badge shows only for breaking news, and even breaking news hides it in a
            // "panorama" cell.
            binding.iaBreakingNewsContainer.root.beGoneIf(
                beGone = !item.isBreakingNews || item.cellType == "panorama"
            )
            binding.iaAuthorCardContainer.beGoneIf(item.isImageHidden)
            setParamsByOpinionState(!hiddenByCellInfo)

            // The contains check stops a rebind from appending the separator twice: "10:00"
            // becomes "10:00  |  ", and binding again leaves it unchanged.
            val currentText = binding.iaTimeContainerFrameLayout.iaTimeTextView.text ?: ""
            if (commentsIcon.isNotEmpty() && !currentText.contains(commentsIcon)) {
                binding.iaTimeContainerFrameLayout.iaTimeTextView.text = "$currentText$commentsIcon"
            }
        }

        /**
         * isBig chooses between the big and small dimension resources for the author card's width,
         * height and corner radius and for the author name's top margin; the other margins are set
         * to 0.
         */
        private fun setParamsByOpinionState(isBig: Boolean) {
            binding.iaAuthorCardContainer.layoutParams.height = if (isBig) {
                context.resources.getDimensionPixelSize(R.dimen.big_commentary_image_size)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.small_commentary_image_size)
            }
            binding.iaAuthorCardContainer.layoutParams.width = if (isBig) {
                context.resources.getDimensionPixelSize(R.dimen.big_commentary_image_size)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.small_commentary_image_size)
            }
            binding.iaAuthorCardContainer.radius = if (isBig) {
                context.resources.getDimensionPixelSize(R.dimen.big_corner_radius_commentary_image)
                    .toFloat()
            } else {
                context.resources.getDimensionPixelSize(R.dimen.small_corner_radius_commentary_image)
                    .toFloat()
            }
            (binding.iaAuthorNameTextView.layoutParams as ViewGroup.MarginLayoutParams)
                .setMargins(
                    0,
                    if (isBig) {
                        context.resources.getDimensionPixelSize(R.dimen.big_commentary_author_margin_top)
                    } else {
                        context.resources.getDimensionPixelSize(R.dimen.small_commentary_author_margin_top)
                    },
                    0,
                    0
                )
        }

        @SuppressLint("SimpleDateFormat")
        fun bind(
            item: DiscoFeedItem,
            commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
            bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null
        ) {
            // The cast relies on isForViewType routing only commentary teasers to this holder, and
            // any other DiscoFeedItem would throw here.
            articleViewHolderController.bindView(
                item as UIArticleTeaserModel,
                commentsClickCallback,
                bookmarkClickCallback
            )
            if (item.isImageHidden) {
                binding.iaAuthorImageView.beGone()
            } else {
                // The image is made visible again explicitly because a recycled holder may have
                // hidden it for an earlier item.
                binding.iaAuthorImageView.beVisible()
                ImageUtils.loadAuthorImage(binding.iaAuthorImageView, item)
            }
            setBottomText(item)
        }
    }
}
