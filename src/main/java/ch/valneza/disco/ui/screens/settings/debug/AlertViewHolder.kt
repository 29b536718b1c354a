/*
 * Binds one alert name to a row that shows the name and a delete button. Tapping the button passes
 * the bound name to the callback that the row was created with.
 */
package ch.valneza.disco.ui.screens.settings.debug

import android.view.ViewGroup
import android.widget.TextView

import ch.valneza.disco.databinding.ItemDisplayedAlertsRowBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.unity.ui.base.misc.extensions.inflater

class AlertViewHolder(
    parent: ViewGroup,
    private val onClickCallback: (String?) -> Unit,
) : BaseViewBindingRecyclerViewHolder<String, ItemDisplayedAlertsRowBinding>(
    ItemDisplayedAlertsRowBinding.inflate(parent.context.inflater(), parent, false)
) {
    private var nameTextView: TextView = binding.idarName
    private var deleteButton: TextView = binding.idarDeleteButton

    fun bindView(name: String?) {
        nameTextView.text = name

        // The listener is set again on every bind, so a reused row reports the name it shows now.
        deleteButton.setOnClickListener {
            onClickCallback.invoke(name)
        }
    }
}
