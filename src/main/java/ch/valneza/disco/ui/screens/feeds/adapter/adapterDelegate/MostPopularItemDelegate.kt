/*
 * Renders ranked article teasers in the most-popular list. isForViewType accepts only
 * UIArticleTeaserModel items whose cellType is "most-popular". Each holder owns an
 * ArticleItemViewHolderController, which draws the shared teaser content and wires the comment and
 * bookmark callbacks. The holder also writes the item's position into a number field. Row taps are
 * wired in onBindViewHolder and pass the item to clickListener.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemMostPopularBinding
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleItemViewHolderController

class MostPopularItemDelegate(
    activity: Activity,
    private val clickListener: ((DiscoFeedItem) -> Unit)? = null,
    private val commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    private val bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
) : BaseItemDelegate<ItemMostPopularBinding>(activity, clickListener, commentsClickCallback, bookmarkClickCallback) {

    override fun getLayoutId(): Int {
        return R.layout.item_most_popular
    }

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        // The safe cast yields null for any other item type, and null never equals "most-popular",
        // so those items are refused.
        val item = items[position] as? UIArticleTeaserModel
        return item?.cellType == "most-popular"
    }

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>, position: Int,
        holder: RecyclerView.ViewHolder, payloads: List<Any>
    ) {
        val item = items[position] as DiscoFeedItem
        with(holder as MostPopularItemViewHolder) {
            bind(item)
            // The listener is reset on every bind. It looks up items[position] from the captured
            // list when the tap happens.
            itemView.setOnClickListener {
                clickListener?.invoke(items[position] as DiscoFeedItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return MostPopularItemViewHolder(
            activity, getBinding(parent), commentsClickCallback, bookmarkClickCallback
        )
    }


    /**
     * Inflates with attachToParent set to false because RecyclerView attaches the row itself.
     */
    override fun getBinding(parent: ViewGroup?): ItemMostPopularBinding =
        ItemMostPopularBinding.inflate(LayoutInflater.from(activity), parent, false)

    class MostPopularItemViewHolder(
        val context: Context,
        binding: ItemMostPopularBinding,
        val commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
        val bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
    ) :
        BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemMostPopularBinding>(binding) {
        // There is one controller per holder. It is bound to itemView only once, in init, so each
        // bind just pushes new data through it.
        private val articleViewHolderController: ArticleItemViewHolderController =
            ArticleItemViewHolderController()

        init {
            articleViewHolderController.setView(itemView)
        }


        @SuppressLint("SimpleDateFormat")
        fun bind(item: DiscoFeedItem) {
            itemView.setTag(R.id.viewType, item)
            // The smart cast throws for non-teaser items. It holds for items routed here by
            // isForViewType.
            item as UIArticleTeaserModel
            articleViewHolderController.run {
                bindView(item, commentsClickCallback, bookmarkClickCallback)
            }

            // Shows the item's position as its rank, so position 3 displays "3".
            binding.iaNumberTextView.text = item.position.toString()
        }

    }
}
