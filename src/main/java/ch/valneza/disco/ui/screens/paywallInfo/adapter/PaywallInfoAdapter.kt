/*
 * Shows a list of paywall info items in a RecyclerView, with one of five row layouts per item.
 * getItemViewType maps each item's class to an integer type, onCreateViewHolder maps that integer
 * back to a holder class, and onBindViewHolder hands the item at that position to the holder,
 * which casts it to its own item class. The two constructor listeners go only to link and button
 * holders, and other rows take no clicks here. Item contents change only through updateItems.
 */
package ch.valneza.disco.ui.screens.paywallInfo.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders.PaywallInfoButtonViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders.PaywallInfoEmptySpaceViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders.PaywallInfoHeaderViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders.PaywallInfoLinkViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders.PaywallUserInfoViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoEmptySpaceItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoHeaderItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoLinkItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoLinkType
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallUserInfoItem

class PaywallInfoAdapter(
    val context: Context,
    private val logoutClickListener: () -> Unit,
    private val linkClickListener: (PaywallInfoLinkType, PaywallInfoItem) -> Unit
) : RecyclerView.Adapter<BaseViewBindingRecyclerViewHolder<PaywallInfoItem, *>>() {

    /**
     * Backing list for every adapter callback. items exposes this same object read-only, so a
     * caller holding it sees later updates.
     */
    private val mutableItems: MutableList<PaywallInfoItem> = mutableListOf()
    val items: List<PaywallInfoItem>
        get() = mutableItems

    override fun getItemCount() = mutableItems.size

    /**
     * Any item that is not one of the four checked classes gets TYPE_BUTTON, so its holder will
     * cast it to PaywallInfoButtonItem. Example: [user info, empty space, header, link, button]
     * gives 0, 2, 1, 3, 4.
     */
    override fun getItemViewType(position: Int): Int {
        val item = mutableItems[position]
        return when {
            item is PaywallUserInfoItem -> TYPE_USER_INFO
            item is PaywallInfoEmptySpaceItem -> TYPE_EMPTY_SPACE
            item is PaywallInfoHeaderItem -> TYPE_HEADER
            item is PaywallInfoLinkItem -> TYPE_LINK
            else -> TYPE_BUTTON
        }
    }

    /**
     * Replaces the whole list and redraws every row; nothing is diffed or animated.
     */
    fun updateItems(list: List<PaywallInfoItem>) {
        mutableItems.clear()
        mutableItems.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: BaseViewBindingRecyclerViewHolder<PaywallInfoItem, *>,
        position: Int
    ) {
        holder.onBind(mutableItems[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingRecyclerViewHolder<PaywallInfoItem, *> = when (viewType) {
        TYPE_USER_INFO -> PaywallUserInfoViewHolder(context, parent)
        TYPE_HEADER -> PaywallInfoHeaderViewHolder(parent)
        TYPE_EMPTY_SPACE -> PaywallInfoEmptySpaceViewHolder(parent)
        TYPE_LINK -> PaywallInfoLinkViewHolder(parent, linkClickListener)
        else -> PaywallInfoButtonViewHolder(parent, logoutClickListener)
    }

    companion object {
        private const val TYPE_USER_INFO = 0
        private const val TYPE_HEADER = 1
        private const val TYPE_EMPTY_SPACE = 2
        private const val TYPE_LINK = 3
        private const val TYPE_BUTTON = 4
    }
}
