/*
 * Shows a list of alert key strings, binding each to an AlertViewHolder that gets the shared
 * onClickCallback.
 */
package ch.valneza.disco.ui.screens.settings.debug

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Lists the keys of the alerts already shown; delete hands a key to onClickCallback. */
class AlertsAdapter(
    val context: Context,
    private val onClickCallback: (String?) -> Unit,
) : RecyclerView.Adapter<AlertViewHolder>() {

    private val items = mutableListOf<String>()

    fun setItems(list: List<String>?) {
        // The adapter keeps its own copy of the keys. A null list just clears it, and the full
        // refresh rebinds every row.
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AlertViewHolder(parent, onClickCallback)

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) = holder.bindView(items[position])
}
