/*
 * Shows the side menu as one list of mixed rows: header, spacer, category, subcategory, search and
 * bottom-links rows. getItemViewType maps each item's class to a type code, onCreateViewHolder
 * maps that code to a holder class, and onBindViewHolder passes the item to the holder's onBind,
 * which casts it back to the class it expects. Those two mappings must stay in step, or a holder
 * will receive an item it cannot cast. The click listeners are passed to the holders when they are
 * created: categoryClickListener to the category, subcategory and bottom-links holders, and
 * searchClickListener to the search holder.
 */
package ch.valneza.disco.ui.screens.menu.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.menu.adapter.viewholders.MenuBottomLinksViewHolder
import ch.valneza.disco.ui.screens.menu.adapter.viewholders.MenuCategoryViewHolder
import ch.valneza.disco.ui.screens.menu.adapter.viewholders.MenuEmptySpaceViewHolder
import ch.valneza.disco.ui.screens.menu.adapter.viewholders.MenuHeaderViewHolder
import ch.valneza.disco.ui.screens.menu.adapter.viewholders.MenuSearchViewHolder
import ch.valneza.disco.ui.screens.menu.adapter.viewholders.MenuSubCategoryViewHolder
import ch.valneza.disco.ui.screens.menu.model.MenuCategoryItem
import ch.valneza.disco.ui.screens.menu.model.MenuEmptySpaceItem
import ch.valneza.disco.ui.screens.menu.model.MenuHeaderItem
import ch.valneza.disco.ui.screens.menu.model.MenuItem
import ch.valneza.disco.ui.screens.menu.model.MenuSearchItem
import ch.valneza.disco.ui.screens.menu.model.MenuSubCategoryItem

/**
 * The Boolean that categoryClickListener receives is set by the holders: MenuCategoryViewHolder
 * sends true only for a tap on its arrow, and the bottom-links holder always sends false.
 */
class MenuAdapter(
    val context: Context,
    private val categoryClickListener: (DomainCategoryItem, Boolean) -> Unit,
    val searchClickListener: (String) -> Unit
) : RecyclerView.Adapter<BaseViewBindingRecyclerViewHolder<MenuItem, *>>() {
    /**
     * The list is public and mutable, but only updateItems notifies the RecyclerView; editing it
     * directly leaves the shown rows out of sync.
     */
    val items = mutableListOf<MenuItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any MenuItem subclass not listed falls to TYPE_BOTTOM_LINKS, so it is bound by
     * MenuBottomLinksViewHolder, which casts it to MenuBottomLinksItem. Example: a MenuSearchItem
     * yields 5, which creates a MenuSearchViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is MenuEmptySpaceItem -> TYPE_EMPTY_SPACE
            is MenuHeaderItem -> TYPE_HEADER
            is MenuCategoryItem -> TYPE_CATEGORY
            is MenuSubCategoryItem -> TYPE_SUB_CATEGORY
            is MenuSearchItem -> TYPE_SEARCH_ELEMENT
            else -> TYPE_BOTTOM_LINKS
        }
    }

    /**
     * The contents are copied into this adapter's own list, so later changes to the caller's list
     * do not show up. notifyDataSetChanged rebinds every row without item animations.
     */
    fun updateItems(list: List<MenuItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: BaseViewBindingRecyclerViewHolder<MenuItem, *>,
        position: Int,
    ) {
        // The holder was created for this item's view type, so the cast inside onBind succeeds for
        // the listed item classes.
        val item = items[position]
        holder.onBind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewBindingRecyclerViewHolder<MenuItem, *> {
        // The else branch is not reached for any code that getItemViewType returns; it mirrors
        // that method's fallback to bottom links.
        return when (viewType) {
            TYPE_HEADER -> MenuHeaderViewHolder(context, parent)
            TYPE_EMPTY_SPACE -> MenuEmptySpaceViewHolder(parent)
            TYPE_CATEGORY -> MenuCategoryViewHolder(parent, categoryClickListener)
            TYPE_SUB_CATEGORY -> MenuSubCategoryViewHolder(parent, categoryClickListener)
            TYPE_BOTTOM_LINKS -> MenuBottomLinksViewHolder(context, parent, categoryClickListener)
            TYPE_SEARCH_ELEMENT -> MenuSearchViewHolder(context, parent, searchClickListener)
            else -> MenuBottomLinksViewHolder(context, parent, categoryClickListener)
        }
    }

    /**
     * The codes only need to be distinct within this adapter.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_EMPTY_SPACE = 1
        private const val TYPE_CATEGORY = 2
        private const val TYPE_SUB_CATEGORY = 3
        private const val TYPE_BOTTOM_LINKS = 4
        private const val TYPE_SEARCH_ELEMENT = 5
    }
}
