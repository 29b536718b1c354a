package ch.valneza.disco.ui.screens.tenants.view

import androidx.recyclerview.widget.DiffUtil
import ch.valneza.unitysdk.data.model.TenantItem

/** Tenant rows are the same row when their ids match, and unchanged when all fields are equal. */
class TenantsItemDiffCallback(
    private val oldList: List<TenantItem>,
    private val newList: List<TenantItem>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
