/*
 * Binds one footer link row: the item's name becomes the row text and a tap hands the item's
 * category to the optional callback.
 */
package ch.valneza.disco.ui.screens.menu.adapter.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import ch.valneza.disco.databinding.ItemMenuLinksBinding
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.menu.model.MenuBottomItem

class MenuLinksViewHolder(
    val context: Context?,
    parent: ViewGroup,
    val callback: ((DomainCategoryItem) -> Unit)?
) : BaseViewBindingRecyclerViewHolder<MenuBottomItem, ItemMenuLinksBinding>(
    ItemMenuLinksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {

    override fun onBind(item: MenuBottomItem?) {
        // A null item skips binding, so a recycled view keeps its earlier text and click listener.
        item?.let { menuItem ->
            binding.imblLinkTextView.text = menuItem.name

            binding.root.setOnClickListener {
                // Taps do nothing when the row has no category or no callback is set.
                menuItem.categoryItem?.let { categoryItem -> callback?.invoke(categoryItem) }
            }
        }
    }
}
