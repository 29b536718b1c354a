/*
 * Lists the purposes and then one extra row, titled with the vendors string, whose tap calls the
 * open-partners callback. Purpose rows get no info callback.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.brivetro.digital.cmpsdk.R
import ch.brivetro.digital.cmpsdk.internal.ui.model.ConsentVhModel
import ch.brivetro.digital.cmpsdk.internal.ui.viewholders.ConsentViewHolder

/**
 * The purposes of the first consent screen, then a row that opens the partners (vendors) list.
 */
internal class PurposesRvAdapter(private val items: List<ConsentVhModel>) : RecyclerView.Adapter<ConsentViewHolder>() {
    private var openPartnersCallback: (() -> Unit)? = null

    fun setOpenPartnersCallback(callback: () -> Unit) {
        openPartnersCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ConsentViewHolder(parent)

    override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) {
        // Positions 0 through items.size minus 1 are purposes, and position items.size is the
        // single partners row. For example, with 3 purposes the partners row is position 3.
        if (position < items.size) {
            holder.onInfoClickedCallback = null
            holder.bindView(items[position])
        } else {
            // Wrapped in a lambda so the callback is read at tap time; a callback set after
            // binding still fires.
            holder.onInfoClickedCallback = { openPartnersCallback?.invoke() }
            holder.bindView(ConsentVhModel(holder.itemView.context.getString(R.string.CMP_SDK_VendorsTitle), null, false, null))
        }
    }

    override fun getItemCount() = items.size + 1
}
