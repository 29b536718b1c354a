package ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneza.disco.databinding.ItemSettingsHeaderBigBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings

/** The account sheet's first row for a logged-in user: the name (or e-mail) shown for the user. */
class SettingsHeaderViewHolder(
    val context: Context,
    parent: ViewGroup,
) : BaseViewBindingRecyclerViewHolder<RefinedSettings.SettingsHeaderItem, ItemSettingsHeaderBigBinding>(
    ItemSettingsHeaderBigBinding.inflate(LayoutInflater.from(context), parent, false)
) {
    fun bindView(headerItem: RefinedSettings.SettingsHeaderItem) {
        binding.rshbSettingsText.text = headerItem.userName
    }
}
