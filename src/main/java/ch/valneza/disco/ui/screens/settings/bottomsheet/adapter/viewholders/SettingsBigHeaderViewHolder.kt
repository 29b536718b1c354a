/*
 * Shows a big settings header whose title text forwards its touches to a gesture detector handed
 * in through the adapter.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import ch.valneza.disco.databinding.ItemSettingsHeaderBigBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings

class SettingsBigHeaderViewHolder(
    val context: Context,
    parent: ViewGroup,
    private val gestureDetector: GestureDetectorCompat?,
) : BaseViewBindingRecyclerViewHolder<RefinedSettings.SettingsBigHeaderItem, ItemSettingsHeaderBigBinding>(
    ItemSettingsHeaderBigBinding.inflate(
        LayoutInflater.from(context),
        parent,
        false
    )
) {

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun bindView(detailedItem: RefinedSettings.SettingsBigHeaderItem) {
        with(binding) {
            rshbSettingsText.setText(detailedItem.title)
            // Every touch on the title goes to the detector, and the listener returns true, so the
            // event is consumed and the text view handles none of it itself; with a null detector,
            // touches are simply swallowed.
            rshbSettingsText.setOnTouchListener { _, motionEvent ->
                gestureDetector?.onTouchEvent(motionEvent)
                true
            }
        }
    }

}
