/*
 * Supplies the feed list's row for NewstickerButtonItem entries. isForViewType claims those
 * positions, onCreateViewHolder inflates the button layout into a NewsTickerButtonViewHolder, and
 * onBindViewHolder binds the entry and routes taps on the button frame to clickListener. The
 * holder records the bound item as the itemView tag under R.id.viewType.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemNewstickerButtonBinding
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.NewstickerButtonItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder

class NewsTickerButtonItemDelegate(
    activity: Activity, private val clickListener: ((feed: DiscoFeedItem) -> Unit)? = null
) : BaseItemDelegate<ItemNewstickerButtonBinding>(activity, clickListener) {

    override fun getLayoutId(): Int = R.layout.item_newsticker_button

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return NewsTickerButtonViewHolder(activity, getBinding(parent))
    }

    override fun getBinding(parent: ViewGroup?): ItemNewstickerButtonBinding {
        return ItemNewstickerButtonBinding.inflate(inflater, parent, false)
    }

    /**
     * Only NewstickerButtonItem entries are claimed, which is what lets onBindViewHolder cast the
     * holder to NewsTickerButtonViewHolder.
     */
    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        return items[position] is NewstickerButtonItem
    }

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>
    ) {
        (holder as NewsTickerButtonViewHolder).apply {
            val entry = items[position]
            if (entry is NewstickerButtonItem) onBind(items[position] as NewstickerButtonItem)
            // The listener is replaced on every bind and hands back the entry at the position
            // given to that bind; with a null clickListener a tap does nothing.
            itemView.findViewById<View>(R.id.inbButtonFrameLayout)!!.setOnClickListener {
                clickListener?.invoke(items[position])
            }
        }
    }

    class NewsTickerButtonViewHolder(
        val context: Context, binding: ItemNewstickerButtonBinding
    ) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemNewstickerButtonBinding>(binding) {
        override fun onBind(item: DiscoFeedItem?) {
            super.onBind(item)

            if (item is NewstickerButtonItem) {
                // Only NewstickerButtonItem entries are tagged; any other item leaves an earlier
                // tag on the recycled view.
                itemView.setTag(R.id.viewType, item)
            }
        }
    }
}
