/*
 * Fills the horizontal list of links inside a bottom-links menu row. It has a single view type:
 * each row is a MenuLinksViewHolder that gets the context and the optional link listener. Items
 * are replaced only through updateItems.
 */
package ch.valneza.disco.ui.screens.menu.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.menu.adapter.viewholders.MenuLinksViewHolder
import ch.valneza.disco.ui.screens.menu.model.MenuBottomItem

class MenuLinksAdapter(
    val context: Context?,
    private val linkClickListener: ((DomainCategoryItem) -> Unit)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<MenuBottomItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Generics are erased at runtime, so this safe cast checks only the raw holder class. If
        // it fails, onBind is skipped and the row keeps its previous content.
        val viewHolder = holder as? BaseViewBindingRecyclerViewHolder<MenuBottomItem, *>
        viewHolder?.onBind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return MenuLinksViewHolder(context, parent, linkClickListener)
    }

    /**
     * Replaces all links and refreshes every row at once.
     */
    fun updateItems(list: List<MenuBottomItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
