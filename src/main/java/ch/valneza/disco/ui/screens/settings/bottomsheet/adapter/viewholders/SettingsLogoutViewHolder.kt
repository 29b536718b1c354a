/*
 * Binds the logout row, whose look comes from its layout and whose tap always reports
 * SettingsType.LOGOUT to the click callback.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneza.disco.databinding.ItemSettingsAccountLogoutBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.SettingsType

class SettingsLogoutViewHolder(
    val context: Context,
    parent: ViewGroup,
    val settingsClickListener: (SettingsType) -> Unit,
) : BaseViewBindingRecyclerViewHolder<RefinedSettings.SettingsLogoutItem, ItemSettingsAccountLogoutBinding>(
    ItemSettingsAccountLogoutBinding.inflate(
        LayoutInflater.from(context),
        parent,
        false
    )
) {

    @SuppressLint("SetTextI18n")
    fun bindView(logoutItem: RefinedSettings.SettingsLogoutItem) {
        // The item is not read, and the listener is fixed to LOGOUT no matter which item the
        // adapter passes.
        binding.root.setOnClickListener { settingsClickListener.invoke(SettingsType.LOGOUT) }
    }
}
