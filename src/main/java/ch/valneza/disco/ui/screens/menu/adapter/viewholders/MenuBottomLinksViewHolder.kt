/*
 * Binds the menu row that hosts a nested horizontal list of links. Each bind builds a fresh
 * MenuLinksAdapter, attaches it with a horizontal LinearLayoutManager, and then loads the item's
 * arrayLinks. A tap on a link reaches the menu's category listener with the flag false.
 */
package ch.valneza.disco.ui.screens.menu.adapter.viewholders

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.databinding.ItemMenuBottomLinksBinding
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.menu.adapter.MenuLinksAdapter
import ch.valneza.disco.ui.screens.menu.model.MenuBottomLinksItem
import ch.valneza.disco.ui.screens.menu.model.MenuItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

class MenuBottomLinksViewHolder(
    val context: Context?,
    parent: ViewGroup,
    private val categoryClickListener: (DomainCategoryItem, Boolean) -> Unit
) :
    BaseViewBindingRecyclerViewHolder<MenuItem, ItemMenuBottomLinksBinding>(
        ItemMenuBottomLinksBinding.inflate(
            parent.context.inflater(),
            parent,
            false
        )
    ) {
    /**
     * Reassigned on every onBind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menuLinksAdapter: MenuLinksAdapter

    override fun onBind(item: MenuItem?) {
        super.onBind(item)
        // Throws ClassCastException if the item is null or not a MenuBottomLinksItem.
        val menuItem = (item as MenuBottomLinksItem)

        // A link tap sends false, the same value a plain row tap sends in MenuCategoryViewHolder.
        menuLinksAdapter = MenuLinksAdapter(context) { categoryItem ->
            categoryClickListener(categoryItem, false)
        }

        binding.imblRecyclerView.adapter = menuLinksAdapter
        binding.imblRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The items are loaded once the new adapter is attached, so its notifyDataSetChanged
        // refreshes this row's list.
        menuLinksAdapter.updateItems(menuItem.arrayLinks)

    }

}
