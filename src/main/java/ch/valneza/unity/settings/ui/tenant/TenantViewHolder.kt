/*
 * Binds one tenant row: it shows the name, ticks the checkbox for the current tenant and forwards
 * taps on the row or the checkbox to the callback.
 */
package ch.valneza.unity.settings.ui.tenant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.settings.databinding.TenantItemBinding
import ch.valneza.unitysdk.data.model.TenantItem

open class TenantViewHolder(private val binding: TenantItemBinding, private val callback: ((TenantItem) -> Unit)?) :
        RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup, callback: ((TenantItem) -> Unit)?): TenantViewHolder {
            return TenantViewHolder(
                TenantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callback
            )
        }
    }

    fun onBind(item: TenantItem?) {
        binding.title.text = item?.name
        // A null item or a false current flag leaves the box unchecked.
        binding.checkBox.isChecked = item?.current == true
        // Listeners are replaced on every bind, so a recycled holder reports the item it now
        // shows. With a null item, taps do nothing.
        val listener = View.OnClickListener {
            item?.let { callback?.invoke(it) }
        }
        itemView.setOnClickListener(listener)
        binding.checkBox.setOnClickListener(listener)
    }
}
