/*
 * Paged list adapter that adds one status row after the paged items whenever networkState is set
 * and is not LOADED. setNetworkState compares whether the row exists before and after a change,
 * then sends an insert, remove or change notification.
 */
package ch.valneza.disco.ui.screens.base

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.ui.screens.main.components.search.adapter.NetworkStateItemViewHolder
import ch.valneza.unity.sdk.model.data.NetworkState

abstract class BasePagedListAdapter<T : Any, VH : RecyclerView.ViewHolder> (diffCallback: DiffUtil.ItemCallback<T>) :
    PagedListAdapter<T, VH>(diffCallback) {

    internal var networkState: NetworkState? = null

    /**
     * With 20 paged items and a non-LOADED state this returns 21, and position 20 is the status
     * row.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    open fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    /**
     * Only a NetworkStateItemViewHolder is bound here, and other holders are left for subclasses
     * to bind.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder is NetworkStateItemViewHolder) {
            holder.bindTo(networkState)
        }
    }

    open fun removeLoadingState() {
        setNetworkState(NetworkState.LOADED)
    }

    open fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val previousExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRowNow = hasExtraRow()
        if (previousExtraRow != hasExtraRowNow) {
            if (previousExtraRow) {
                // super.getItemCount() counts only the paged items, which is the position the
                // status row held or now takes.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRowNow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }
}
