/*
 * Fills a RecyclerView with tenant rows inflated from item_tenant, and each holder gets the same
 * click callback. updateData diffs the held copy against the new list before replacing it, so only
 * the rows that changed are redrawn.
 */
package ch.valneza.disco.ui.screens.tenants.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.unitysdk.data.model.TenantItem

class TenantsAdapter(
    val clickListener: (TenantItem) -> Unit
) : RecyclerView.Adapter<TenantsViewHolder>() {

    private val users = ArrayList<TenantItem>()

    override fun getItemCount() = users.size

    fun updateData(items: List<TenantItem>?) {
        if (items == null) return
        // The diff runs before users is cleared because the callback reads the old contents, and
        // null input leaves the list unchanged.
        val diffResult = DiffUtil.calculateDiff(TenantsItemDiffCallback(users, items))
        users.clear()
        users.addAll(items)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: TenantsViewHolder, position: Int) {
        holder.bind(users[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TenantsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tenant, parent, false)
        return TenantsViewHolder(view, clickListener)
    }
}
