/*
 * Shows a fixed list of consent rows. Each holder receives the adapter's current info callback
 * when it is bound, so a callback set later reaches a row only when that row is bound again.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.brivetro.digital.cmpsdk.internal.ui.model.ConsentVhModel
import ch.brivetro.digital.cmpsdk.internal.ui.viewholders.ConsentViewHolder

/**
 * Rows of purposes or vendors with their toggles; a tap on a row asks for its info.
 */
internal class ConsentRvAdapter(private val items: List<ConsentVhModel>) : RecyclerView.Adapter<ConsentViewHolder>() {
    private var onInfoClickedCallback: ((ConsentVhModel) -> Unit)? = null

    fun setOnInfoClickedCallback(callback: (ConsentVhModel) -> Unit) {
        onInfoClickedCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ConsentViewHolder(parent)

    override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) {
        // Set before bindView so the holder has the callback while binding. It stays null until
        // setOnInfoClickedCallback is called.
        holder.onInfoClickedCallback = onInfoClickedCallback
        holder.bindView(items[position])
    }

    override fun getItemCount() = items.size
}
