/*
 * Binds a settings row with a header, a description and a button, plus a spacer above them whose
 * height depends on the item.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemSettingsInfoWithButtonBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.SettingsType

class SettingsInfoWithButtonViewHolder(
    val context: Context,
    parent: ViewGroup,
    val settingsClickListener: (SettingsType) -> Unit,
) :
    BaseViewBindingRecyclerViewHolder<RefinedSettings.SettingsInfoWithButtonItem, ItemSettingsInfoWithButtonBinding>(
        ItemSettingsInfoWithButtonBinding.inflate(
            LayoutInflater.from(
                context
            ), parent, false
        )
    ) {

    @SuppressLint("SetTextI18n")
    fun bindView(infoWithButtonItem: RefinedSettings.SettingsInfoWithButtonItem) {
        with(binding) {
            isiwbTitleText.setText(infoWithButtonItem.header)
            isiwbDescriptionText.setText(infoWithButtonItem.text)
            isiwbButton.setText(infoWithButtonItem.buttonText)
            // Only the button reports the item's type; the rest of the row has no click listener.
            isiwbButton.setOnClickListener { settingsClickListener.invoke(infoWithButtonItem.type) }
            // Reassigning layoutParams through the setter makes the view request a new layout,
            // which changing the height field alone would not do.
            isiwbTopSpacingView.layoutParams =
                isiwbTopSpacingView.layoutParams.also {
                    // The height is set in both cases because holders are recycled: with the flag
                    // true, the spacer is default_margin in pixels, otherwise 0, so a row reused
                    // from a spaced item loses its gap.
                    it.height = if (infoWithButtonItem.isTopSpacingAvailable)
                        itemView.context.resources.getDimensionPixelSize(R.dimen.default_margin)
                    else 0
                }
        }
    }

}
