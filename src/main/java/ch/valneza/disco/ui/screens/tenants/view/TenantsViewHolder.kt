/*
 * Binds one tenant row. The title shows the tenant name, in bold when it is the current tenant,
 * and a tap passes the item to the click callback.
 */
package ch.valneza.disco.ui.screens.tenants.view

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.unitysdk.data.model.TenantItem

class TenantsViewHolder(
    parent: View,
    val clickListener: (TenantItem) -> Unit
) : RecyclerView.ViewHolder(parent) {

    fun bind(tenantItem: TenantItem) {
        (itemView.findViewById<TextView>(R.id.itTitleTextView)!!).apply {
            // A recycled view keeps the typeface from its last bind, so the branch for a tenant
            // that is not current has to reset it.
            if (tenantItem.current) setTypeface(typeface, Typeface.BOLD)
            else typeface = Typeface.SANS_SERIF
        }
        (itemView
            .findViewById<TextView>(R.id.itTitleTextView)!!).text =
            tenantItem.name
        itemView.setOnClickListener { clickListener(tenantItem) }
    }
}
