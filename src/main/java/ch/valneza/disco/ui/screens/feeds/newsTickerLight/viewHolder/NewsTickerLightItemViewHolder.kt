/*
 * Binds the article teaser rows of the news ticker. Each holder creates one
 * ArticleItemViewHolderController and attaches it to its root view when constructed. onBind lets
 * the controller bind the item, shows or hides the background view for the last ticker entry, and
 * sets the click listener. It then calls setItemView, which fills in keyword, title and time and
 * chooses between the time and the read marker. setItemView lives in the companion and finds its
 * views by id, so it can fill any container that has those ids.
 */
package ch.valneza.disco.ui.screens.feeds.newsTickerLight.viewHolder

import android.view.View
import android.widget.TextView

import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemNewstickerLightElementBinding
import ch.valneza.disco.misc.extensions.setSpanForAboPlusText
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleItemViewHolderController
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible

class NewsTickerLightItemViewHolder(
    binding: ItemNewstickerLightElementBinding,
    private val newsTickerLightItemClickListener: ((DiscoFeedItem) -> Unit)? = null,
) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemNewstickerLightElementBinding>(binding) {

    companion object {
        fun setItemView(item: UIArticleTeaserModel, container: View) {
            // Each `!!` throws if the container does not have one of these ids.
            val vhIAKeywordTextView = container.findViewById<TextView>(R.id.iaKeywordTextView)!!
            val vhIaTitleTextView = container.findViewById<TextView>(R.id.iaTitleTextView)!!
            val vhIaTimeTextView = container.findViewById<TextView>(R.id.inleTimeTextView)!!
            val vhIaReadStateContainer = container.findViewById<View>(R.id.iaReadStateContainer)!!

            // Premium items get their keyword text styled by setSpanForAboPlusText with separate
            // keyword and subscription colors.
            if (item.isPremium) {
                vhIAKeywordTextView.setSpanForAboPlusText(
                    keyword = item.keyword,
                    textColor = R.color.keyword_color,
                    aboColor = R.color.keyword_abo_color
                )
            }
            vhIaTitleTextView?.text = item.title
            vhIaTimeTextView.text = item.time
            // Example: read and not live means the time is hidden and the read marker shown;
            // unread, or read but live, means the time is shown and the marker hidden.
            if (item.isRead && !item.isLiveVisible) {
                vhIaTimeTextView.beGone()
                vhIaReadStateContainer.beVisible()
            } else {
                vhIaTimeTextView.beVisible()
                vhIaReadStateContainer.beGone()
            }
        }
    }

    /**
     * One controller per holder, reused on every bind of this recycled view.
     */
    private val articleViewHolderController = ArticleItemViewHolderController()

    init {
        articleViewHolderController.setView(itemView)
    }

    override fun onBind(item: DiscoFeedItem?) {
        // Throws for any item that is not UIArticleTeaserModel; the adapter sends
        // DiscoCategoryButtonModel items to the button holder instead.
        item as UIArticleTeaserModel
        articleViewHolderController.bindView(item)
        // Both branches set the visibility explicitly so a recycled row does not keep the previous
        // item's background state.
        if (item.isLastNewsTickerLight) {
            binding.inleBackgroundView.run {
                visibility = View.VISIBLE
            }
        } else {
            binding.inleBackgroundView.run {
                visibility = View.GONE
            }
        }
        itemView.setOnClickListener {
            newsTickerLightItemClickListener?.invoke(item)
        }
        // Runs last, so its text and visibility settings replace any values the controller set on
        // the same views.
        setItemView(item, itemView)
    }
}
