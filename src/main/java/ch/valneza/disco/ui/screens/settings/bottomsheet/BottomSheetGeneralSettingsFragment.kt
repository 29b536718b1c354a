/*
 * Shows the general settings bottom sheet. A close button navigates back, a label shows the app
 * version, and a RecyclerView lists the items from settingsItemsProvider. Long-pressing through
 * the list's gesture detector stores the hidden-settings flag and rebuilds the list from the
 * provider, so the new list reflects that flag. Tapping the hidden-settings entry opens a numeric
 * PIN dialog, and only a PIN that matches the remote config value opens the hidden settings
 * screen. Push and font size entries go straight to topNavigatorController.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentGeneralSettingsBinding
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.BottomSheetAdapter
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.SettingsType
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.settings.misc.utils.UnitySettingsPreferenceUtils
import ch.valneza.unity.settings.ui.gestures.HiddenSettingsGestureDetector
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.showKeyboard
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import javax.inject.Inject

class BottomSheetGeneralSettingsFragment : BaseBottomSheetFragment<FragmentGeneralSettingsBinding>() {

    @Inject
    lateinit var settingsItemsProvider: SettingsItemsProvider

    @Inject
    lateinit var unityDomainConfig: UnityDomainConfig

    @Inject
    lateinit var preferenceUtils: UnitySettingsPreferenceUtils

    @Inject
    lateinit var unityFBConfigValuesProvider: UnityFBConfigValuesProvider

    /**
     * This is null whenever binding is null.
     */
    override val bottomSheetView: View?
        get() = binding?.fgsBottomSheet

    override val bindingInflater: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentGeneralSettingsBinding
        get() = FragmentGeneralSettingsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            fgsCloseImageView.setOnClickListener {
                topNavigatorController.onBackNavigation(false)
            }
            fgsVersionNumberTextView.text = getAppVersionName()
        }
        // The provider is read at the moment the view is created, so the list shows whatever it
        // returns at that moment.
        initAdapter(settingsItemsProvider.getSettingScreenInfo())
    }

    /**
     * Each call builds a new adapter and replaces the RecyclerView's adapter. The long-press
     * handler calls this method again, so the list is rebuilt in place. Nothing happens while the
     * fragment has no activity.
     */
    private fun initAdapter(refinedSettingsList: List<RefinedSettings>) {
        activity?.let { mainActivity ->
            val adapter = BottomSheetAdapter(
                context = mainActivity,
                items = refinedSettingsList,
                gestureDetector = GestureDetectorCompat(
                    requireContext(),
                    HiddenSettingsGestureDetector(onDoubleClick = {
                        true
                    }, onLongPress = {
                        preferenceUtils.setHiddenSettingsShown(true)
                        initAdapter(settingsItemsProvider.getSettingScreenInfo())
                    })
                ),
                settingsClickListener = { type ->
                    when (type) {
                        // Only PUSH, FONT_SIZE and HIDDEN_SETTINGS react to taps. Every other type
                        // falls into the empty else branch.
                        SettingsType.PUSH -> topNavigatorController.openBottomSheetPushGroupsScreen()
                        SettingsType.FONT_SIZE -> topNavigatorController.openBottomSheetFontSettingsFragment()
                        SettingsType.HIDDEN_SETTINGS -> showPinDialog()
                        else -> {
                        }
                    }
                }
            )

            // The RecyclerView is found through the fragment's view rather than through binding.
            // If view is null, the adapter built above is discarded.
            view?.findViewById<RecyclerView>(R.id.fgsRecyclerView)?.apply {
                layoutManager = LinearLayoutManager(mainActivity)
                this.adapter = adapter
            }
        }
    }

    /**
     * Builds the dialog by wrapping an EditText in a FrameLayout padded 20dp left and right and
     * 4dp at the top. It does nothing while the fragment is detached from its activity.
     */
    private fun showPinDialog() {
        activity?.let { context ->

            val hint = "Please Enter PIN"
            val text = ""


            val pinEditTExt = EditText(context!!)
            pinEditTExt.hint = hint
            // A number class with the password variation gives a numeric keypad and masks the
            // typed digits.
            pinEditTExt.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD

            val builder = AlertDialog.Builder(context!!)
            builder.setTitle("PIN")
            pinEditTExt.hint = hint
            if (text.isNotEmpty()) {
                pinEditTExt.setText(text)
            }
            val layout = FrameLayout(requireContext())
            layout.setPadding(
                convertDpToPixels(
                    context,
                    20
                ), convertDpToPixels(context, 4), convertDpToPixels(context, 20), 0
            )

            layout.addView(pinEditTExt)

            builder.setView(layout)

            // Cancel has no action of its own, so it only closes the dialog.
            builder.setNegativeButton(R.string.Cancel) { _, _ ->

            }


            // The comparison is an exact string match against the remote config value. On a
            // mismatch the dialog still closes and a toast appears, so the user must open it again
            // to retry.
            builder.setPositiveButton(R.string.OK) { _, _ ->
                if (pinEditTExt.text.toString() == unityFBConfigValuesProvider.getUnityHiddenSettingsPin()) {
                    topNavigatorController.openHiddenSettingsFragment()
                } else {
                    Toast.makeText(context, "Wrong pin", Toast.LENGTH_LONG).show()
                }
            }
            builder.show()

            // The keyboard is requested right after show(), so the PIN field can take input
            // without a tap first.
            this@BottomSheetGeneralSettingsFragment.context.showKeyboard(pinEditTExt, immediate = true)

        }
    }

    /**
     * The result joins the version name and the version code with a dot. For example, name "1.2"
     * and code 34 give "1.2.34".
     */
    private fun getAppVersionName() : String {
        return "${unityDomainConfig.appVersionName}.${unityDomainConfig.appVersionCode}"
    }
}
