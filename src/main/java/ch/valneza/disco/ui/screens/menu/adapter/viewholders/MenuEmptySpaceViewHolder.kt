/*
 * Binds a spacer row; its height in dp and its background colour both come from the
 * MenuEmptySpaceItem.
 */
package ch.valneza.disco.ui.screens.menu.adapter.viewholders

import android.view.ViewGroup
import ch.valneza.disco.databinding.ItemMenuEmptyViewBinding
import ch.valneza.disco.misc.extensions.convertDpToPixels
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.menu.model.MenuEmptySpaceItem
import ch.valneza.disco.ui.screens.menu.model.MenuItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

class MenuEmptySpaceViewHolder(parent: ViewGroup) :
    BaseViewBindingRecyclerViewHolder<MenuItem, ItemMenuEmptyViewBinding>(
        ItemMenuEmptyViewBinding.inflate(
            parent.context.inflater(),
            parent,
            false
        )
    ) {

    override fun onBind(item: MenuItem?) {
        super.onBind(item)
        // Throws if the item is null or not a MenuEmptySpaceItem.
        item as MenuEmptySpaceItem

        with(itemView) {
            // layoutParams exists because the view was inflated with a parent. The height is set
            // on every bind, since one holder can be recycled between spacers of different
            // heights.
            this.layoutParams.height = context.convertDpToPixels(item.heightInDp)
            setBackgroundColor(item.backgroundColor)
        }
    }
}
