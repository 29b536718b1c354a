/*
 * Binds a plain settings row with a title, a leading icon, an arrow icon and a top divider that is
 * shown or hidden per item, and a tap anywhere on the row reports the item's type to the click
 * callback.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneza.disco.databinding.ItemSettingsDefaultBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.SettingsType
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf

class SettingsDefaultViewHolder(
    val context: Context,
    parent: ViewGroup,
    val settingsClickListener: (SettingsType) -> Unit,
) : BaseViewBindingRecyclerViewHolder<RefinedSettings.SettingsItem, ItemSettingsDefaultBinding>(
    ItemSettingsDefaultBinding.inflate(
        LayoutInflater.from(context),
        parent,
        false
    )
) {

    @SuppressLint("SetTextI18n")
    fun bindView(accountItem: RefinedSettings.SettingsItem) {
        with(binding) {
            isdAccountText.setText(accountItem.title)
            isdAccountImage.setImageResource(accountItem.resId)
            isdArrowImage.setImageResource(accountItem.arrowResId)
            isdTopDividerView.beVisibleIf(accountItem.isTopSeparatorVisible)

            // The listener is set again on each bind, so a recycled holder reports the type of the
            // item it now shows rather than that of an earlier one.
            root.setOnClickListener { settingsClickListener.invoke(accountItem.type) }
        }
    }

}
