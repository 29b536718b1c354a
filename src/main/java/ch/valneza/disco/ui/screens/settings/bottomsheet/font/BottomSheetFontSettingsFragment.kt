/*
 * Shows a bottom sheet where the user picks the story text size from five steps on a seek bar, or
 * locks it to the standard size with a toggle, and previews the result on three sample text views.
 * Seek bar progress 0–4 maps to a stored size of 1–5. The stored size picks a factor from
 * fontScaleMap, which scales the dimension-based pixel sizes of the samples. Turning the toggle on
 * dims the seek bar and blocks touches on it, resets the size to 3 and saves the toggle state. The
 * seek bar listener is installed before the toggle is set up, so that the toggle's progress resets
 * also refresh the preview.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.font

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentSettingsFontBinding
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import javax.inject.Inject

class BottomSheetFontSettingsFragment: BaseBottomSheetFragment<FragmentSettingsFontBinding>() {

    @Inject
    lateinit var discoPreferences: DiscoPreferences

    @Inject
    lateinit var unityPreferenceUtils: UnityPreferenceUtils

    @Inject
    lateinit var unityTrackingManager: UnityTrackingManager

    /**
     * Maps a stored size of 1–5 to a text multiplier, where 3 gives the unscaled size; a stored
     * value outside 1–5 makes the lookup in setTextFont throw.
     */
    private val fontScaleMap: Map<Int, Float> = mapOf(
        1 to 0.72200f,
        2 to 0.88890f,
        3 to 1.00000f,
        4 to 1.22220f,
        5 to 1.38890f
    )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsFontBinding
        get() = FragmentSettingsFontBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            closeImageView.setOnClickListener { topNavigatorController.onBackNavigation(false) }
        }
        handleTextSizeChanges()
        handleDefaultFontPreferences()
        setTextFont()
    }

    override val bottomSheetView: View?
        get() {
        return binding?.bottomSheet
    }

    private fun handleDefaultFontPreferences() {
        binding?.fsfStandardFontSize?.setOnCheckedChangeListener { _ , isChecked ->
            setUIBaseOnDefaultFontSettings(isChecked)
            setTextFont()
        }
        // The checked listener is attached before this assignment, so a change from the unchecked
        // start state runs it; the next call covers the case where the state does not change.
        binding?.fsfStandardFontSize?.isChecked = discoPreferences.isDefaultFontPreferences
        setUIBaseOnDefaultFontSettings(discoPreferences.isDefaultFontPreferences)
    }

    private fun handleTextSizeChanges() {
        binding?.fsfTextSizeSeekBar?.let { fsfTextSizeSeekBar ->
            fsfTextSizeSeekBar.setProgress()
            fsfTextSizeSeekBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    seekBar?.performHapticFeedback(true)
                    // Progress 0–4 is stored as 1–5, so progress 4 saves 5. Programmatic
                    // setProgress calls also land here and write the same value back, but only
                    // user drags are tracked.
                    unityPreferenceUtils.setStoryDetailsFontSize(progress + 1)
                    if (fromUser) {
                        unityTrackingManager.trackChangeTextSize()
                    }
                    setTextFont()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }
    }

    /**
     * Inverse of the write in onProgressChanged: a stored size of 3 puts the thumb at progress 2.
     */
    private fun AppCompatSeekBar.setProgress() {
        this.progress = unityPreferenceUtils.getStoryDetailsFontSize() - 1
    }

    private fun setTextFont() {
        context?.let {
            // Sizes are built from pixel dimensions and set as PX so they are not scaled again as
            // sp; for example, 36 px at size 4 becomes about 44 px.
            val scaleFactor = fontScaleMap[unityPreferenceUtils.getStoryDetailsFontSize()]!!
            binding?.fsfTitleHeaderTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimensionPixelSize(R.dimen.settings_font_header_size).toFloat() * scaleFactor)
            binding?.fsfTitleTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimensionPixelSize(R.dimen.settings_font_title_size).toFloat() * scaleFactor)
            binding?.fsfLeadTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.resources.getDimensionPixelSize(R.dimen.settings_font_lead_size).toFloat() * scaleFactor)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUIBaseOnDefaultFontSettings(isDefaultFontSettingsEnabled: Boolean) {
        val inactiveImageAlpha = 0.5f
        val activeImageAlpha = 1f
        val alpha = if(isDefaultFontSettingsEnabled) inactiveImageAlpha else activeImageAlpha
        binding?.apply {
            fsfSmallButtonImageView.alpha = alpha
            fsfBigButtonImageView.alpha = alpha
            fsfTextSizeSeekBar.alpha = alpha
        }
        // Preferences change only on a real toggle change; switching off keeps the reset size of 3
        // as the starting point.
        if(discoPreferences.isDefaultFontPreferences != isDefaultFontSettingsEnabled) {
            if(isDefaultFontSettingsEnabled) unityPreferenceUtils.setStoryDetailsFontSize(3)
            discoPreferences.isDefaultFontPreferences = isDefaultFontSettingsEnabled
        }
        // Syncs the thumb with the stored size; after a reset this moves it to the middle and,
        // through the change listener, refreshes the preview.
        binding?.fsfTextSizeSeekBar?.setProgress()
        if(isDefaultFontSettingsEnabled) {
            // Swallow touches so the seek bar cannot be moved while the default size is active
            binding?.fsfTextSizeSeekBar?.setOnTouchListener{ _, _ ->
                true
            }
        } else {
            binding?.fsfTextSizeSeekBar?.setOnTouchListener(null)
        }
    }
}
