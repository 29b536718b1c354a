/*
 * Binds a top-level category row. It sets the title, shows the arrow according to
 * isHaveSubcategories, points the arrow up or down from isOpened, shows or hides the divider, and
 * sets the background colour. Both click targets report the same categoryItem: the row sends false
 * and the arrow sends true. If categoryItem is null, neither click does anything.
 */
package ch.valneza.disco.ui.screens.menu.adapter.viewholders

import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemMenuCategoryBinding
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.menu.model.MenuCategoryItem
import ch.valneza.disco.ui.screens.menu.model.MenuItem
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.inflater

class MenuCategoryViewHolder(
    parent: ViewGroup,
    val callback: (DomainCategoryItem, Boolean) -> Unit
) :
    BaseViewBindingRecyclerViewHolder<MenuItem, ItemMenuCategoryBinding>(
        ItemMenuCategoryBinding.inflate(
            parent.context.inflater(),
            parent,
            false
        )
    ) {

    override fun onBind(item: MenuItem?) {
        super.onBind(item)
        // This smart cast throws if the item is null or not a MenuCategoryItem.
        item as MenuCategoryItem

        binding.imcTitleTextView.text = item.text
        binding.imcArrowImageView.beVisibleIf(item.isHaveSubcategories)

        // Both branches set an image, so a recycled holder never keeps the arrow direction from a
        // previous item.
        if (item.isOpened) {
            binding.imcArrowImageView.setImageResource(R.drawable.ic_arrow_up)
        } else {
            binding.imcArrowImageView.setImageResource(R.drawable.ic_arrow_down)
        }

        // The listeners are set again on each bind so that they capture this item, not the one
        // bound earlier at this holder.
        itemView.setOnClickListener {
            item.categoryItem?.let {
                callback(it, false)
            }
        }

        // The arrow handles its own taps, so these reach the callback with true and do not trigger
        // the row listener.
        binding.imcArrowImageView.setOnClickListener {
            item.categoryItem?.let {
                callback(it, true)
            }
        }

        binding.imSeparatorView.beVisibleIf(item.isWithDivider)
        // backgroundColor is passed as a colour int, not as a resource id.
        itemView.setBackgroundColor(item.backgroundColor)
    }
}
