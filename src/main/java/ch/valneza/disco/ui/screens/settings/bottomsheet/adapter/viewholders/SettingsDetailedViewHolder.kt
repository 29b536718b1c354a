/*
 * Binds the detailed settings row, where only the click behaviour is set from code and the content
 * comes from the inflated layout.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneza.disco.databinding.ItemSettingsDetailedBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.SettingsType

class SettingsDetailedViewHolder(
    val context: Context,
    parent: ViewGroup,
    val settingsClickListener: (SettingsType) -> Unit,
) : BaseViewBindingRecyclerViewHolder<RefinedSettings.SettingsDetailedItem, ItemSettingsDetailedBinding>(
    ItemSettingsDetailedBinding.inflate(
        LayoutInflater.from(context),
        parent,
        false
    )
) {

    @SuppressLint("SetTextI18n")
    fun bindView(detailedItem: RefinedSettings.SettingsDetailedItem) {
        // The bound item is not read: a tap anywhere on the row always reports
        // SettingsType.ABO_DETAILS, whatever the item holds.
        binding.root.setOnClickListener { settingsClickListener.invoke(SettingsType.ABO_DETAILS) }
    }
}
