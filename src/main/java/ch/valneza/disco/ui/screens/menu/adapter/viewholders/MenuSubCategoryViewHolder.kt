/*
 * Binds one expanded subcategory row under an opened menu category, setting its title, divider
 * visibility and background colour from a MenuSubCategoryItem and reporting taps to the callback.
 */
package ch.valneza.disco.ui.screens.menu.adapter.viewholders

import android.view.ViewGroup

import ch.valneza.disco.databinding.ItemMenuSubCategoryBinding
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.menu.model.MenuItem
import ch.valneza.disco.ui.screens.menu.model.MenuSubCategoryItem
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.inflater

class MenuSubCategoryViewHolder(
    parent: ViewGroup,
    val callback: (DomainCategoryItem, Boolean) -> Unit
) : BaseViewBindingRecyclerViewHolder<MenuItem, ItemMenuSubCategoryBinding>(
    ItemMenuSubCategoryBinding.inflate(parent.context.inflater(), parent, false)
) {

    override fun onBind(item: MenuItem?) {
        super.onBind(item)

        // Only a MenuSubCategoryItem may be passed here; any other MenuItem, or null, makes this
        // cast throw.
        val menuSubCategoryItem = item as MenuSubCategoryItem

        binding.imscTitleTextView.text = menuSubCategoryItem.text
        binding.imSeparatorView.beVisibleIf(menuSubCategoryItem.isWithDivider)

        itemView.setBackgroundColor(menuSubCategoryItem.backgroundColor)

        itemView.setOnClickListener {
            // Every tap from this row passes false as the second argument; taps on rows without a
            // category are ignored.
            menuSubCategoryItem.categoryItem?.let { categoryItem ->
                callback(categoryItem, false)
            }
        }
    }
}
