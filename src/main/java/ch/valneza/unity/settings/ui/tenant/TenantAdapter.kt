/*
 * Feeds a replaceable list of tenants to a RecyclerView, builds every row with TenantViewHolder
 * and hands each holder the same optional click callback.
 */
package ch.valneza.unity.settings.ui.tenant

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unitysdk.data.model.TenantItem

class TenantAdapter(private val callback: ((TenantItem) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = listOf<TenantItem>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TenantViewHolder.create(parent, callback)

    /**
     * A holder of any other type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as? TenantViewHolder)?.onBind(items[position]) ?: Unit
}
