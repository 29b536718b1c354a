/*
 * Binds a section header row: its text, divider visibility and background colour. Its height is
 * taken from one of two dimension resources, chosen by whether the item has a divider.
 */
package ch.valneza.disco.ui.screens.menu.adapter.viewholders

import android.content.Context
import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemMenuHeaderBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.menu.model.MenuHeaderItem
import ch.valneza.disco.ui.screens.menu.model.MenuItem
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.inflater

class MenuHeaderViewHolder(val context: Context, parent: ViewGroup) :
    BaseViewBindingRecyclerViewHolder<MenuItem, ItemMenuHeaderBinding>(
        ItemMenuHeaderBinding.inflate(
            parent.context.inflater(),
            parent,
            false
        )
    ) {

    override fun onBind(item: MenuItem?) {
        super.onBind(item)
        // Throws if the item is null or not a MenuHeaderItem.
        item as MenuHeaderItem

        binding.imhTextView.text = item.text

        binding.imSeparatorView.beVisibleIf(item.isWithDivider)

        // A colour int that is applied directly, not a resource id.
        val resColor = item.backgroundColor
        itemView.setBackgroundColor(resColor)

        // With a divider the row uses menu_item_height, and without one it uses
        // menu_item_height_no_divider. The height is set on every bind because recycled headers
        // can differ in this flag.
        if (item.isWithDivider) {
            itemView.layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.menu_item_height)
        } else {
            itemView.layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.menu_item_height_no_divider)
        }
    }
}
