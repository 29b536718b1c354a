/*
 * Binds a category button row: after the base binding it casts the item to
 * DiscoCategoryButtonModel, which throws for any other type, and makes a tap anywhere on the row
 * pass that item to the optional listener.
 */
package ch.valneza.disco.ui.screens.feeds.newsTickerLight.viewHolder

import ch.valneza.disco.databinding.ItemNewstickerLightButtonBinding
import ch.valneza.disco.model.DiscoCategoryButtonModel
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder

class NewsTickerLightButtonItemViewHolder(
    binding: ItemNewstickerLightButtonBinding,
    private val newsTickerLightButtonClickListener: ((DiscoFeedItem) -> Unit)? = null,
) : BaseViewBindingRecyclerViewHolder<DiscoFeedItem, ItemNewstickerLightButtonBinding>(binding) {

    override fun onBind(item: DiscoFeedItem?) {
        super.onBind(item)
        item as DiscoCategoryButtonModel
        // The listener is set again on every bind, so a recycled row reports its current item.
        itemView.setOnClickListener {
            newsTickerLightButtonClickListener?.invoke(item)
        }
    }
}
