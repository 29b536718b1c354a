/*
 * Shows a hidden debug settings screen that loads stored flags into switches and writes each
 * change back to preferenceUtils. Many changes then restart the process through restartApp, which
 * first clears cached data on a background job. The ad preview spinner text is copied into
 * adsManager on pause and when the view is destroyed. The tenant group decides which rows are
 * visible, and the ad parameters decide whether the prebid rows are shown. The binding can only be
 * read between onCreateView and onDestroyView, so every listener and lifecycle method here depends
 * on that window.
 */
package ch.valneza.unity.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.settings.R
import ch.valneza.unity.settings.databinding.HiddenSettingsFragmentBinding
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator
import ch.valneza.unity.settings.ui.widget.EditSpinner
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.hideSoftInput
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.repository.UnityRepository
import com.melrefen.analytics.IAnalyticsSdk
import com.jakewharton.processphoenix.ProcessPhoenix
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Declared open so that subclasses can override restartApp.
 */
open class UnityHiddenSettingsFragment : Fragment(), Injectable {
    @Inject
    lateinit var cacheDaoWrapper: CacheDaoWrapper
    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    /**
     * Assigned in onCreateView and cleared in onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    var _binding: HiddenSettingsFragmentBinding? = null
    val binding: HiddenSettingsFragmentBinding get() = _binding!!

    @Inject
    lateinit var preferenceUtils: UnityPreferenceUtils

    @Inject
    lateinit var unityRepository: UnityRepository

    @Inject
    lateinit var unityBrivetroManager: UnityBrivetroManager

    @Inject
    lateinit var adsManager: UnityAdsManager

    @Inject
    lateinit var unitySettingsNavigator: UnitySettingsNavigator

    @Inject
    lateinit var iAnalyticsSdk: IAnalyticsSdk

    var paywallIgrSwitcherCallback: (() -> Unit)? = null

    /**
     * Disables the overlay only when the analytics SDK reports it as currently enabled.
     */
    private fun disableUIOverlay() {
        if (iAnalyticsSdk.isLoggerOverlayEnabled()) {
            iAnalyticsSdk.disableLoggerOverlay()
        }
    }

    private fun enableUIOverlay() {
        // Returns without enabling anything when the fragment is not attached and has no context.
        val application = context?.applicationContext ?: return
        iAnalyticsSdk.enableLoggerOverlay(application)
    }

    /**
     * Fills the spinner's choices from the ad_preview string array and shows spinnerValue as the
     * current text, even if that value is not one of the choices.
     */
    private fun setSpinnerValue(edittextSpinner: EditSpinner, spinnerValue: String) {
        val adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.ad_preview)
        )
        edittextSpinner.setAdapter(adapter)
        edittextSpinner.setText(spinnerValue)
        // Hides the soft keyboard each time the dropdown opens, so the field works as a picker.
        edittextSpinner.setOnShowListener { disableSpinnerSoftKeyboard(edittextSpinner) }
    }

    private fun disableSpinnerSoftKeyboard(edittextSpinner: EditSpinner) {
        edittextSpinner.hideSoftInput()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = HiddenSettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        adsManager.adPreView = binding.adpreviewValue.getText().toString()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Saving here too means adsManager already holds the current value while the view is only
        // paused.
        adsManager.adPreView = binding.adpreviewValue.getText().toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tenantRow.setOnClickListener {
            unitySettingsNavigator.openTenantScreen()
        }

        // Shows the stored tenant id as text; tapping the row opens the tenant screen rather than
        // editing this field.
        binding.tenantValue.setText(preferenceUtils.getTenantId().toString())

        binding.hsfOpenTDADebugTextView.setOnClickListener {
            unityBrivetroManager.launchTDADebug(activity)
        }

        // A null adPreView is shown as empty text.
        setSpinnerValue(binding.adpreviewValue, adsManager.adPreView.orEmpty())

        // Checked states are set before any listener is attached, so filling in stored values does
        // not write preferences or restart the app.
        binding.testCategorySwitcher.isChecked = preferenceUtils.isDisplayTestCategories()
        binding.testCategorySwitcher.setOnCheckedChangeListener { _, enabled ->
            preferenceUtils.setDisplayTestCategories(enabled)
            // Restarts the process directly, without restartApp's cache clearing or delay.
            ProcessPhoenix.triggerRebirth(context)
        }
        binding.hsfUseStagingApiSwitch.isChecked = preferenceUtils.isUseStagingApi()
        binding.hsfUseDemoApiSwitch.isChecked = preferenceUtils.isUseDemoApi()
        binding.hsfUseTestUserSwitch.isChecked = preferenceUtils.isUseTestUser()
        binding.hsfEventLoggerSwitch.isChecked = preferenceUtils.isEventLoggerEnabled()
        binding.hsfForcePianoLoginSwitch.isChecked = preferenceUtils.isForceUsePianoLogin()
        binding.hsfForcePianoOverlaysSwitch.isChecked = preferenceUtils.isForceUsePianoOverlays()
        binding.hsfTeadsSwitch.isChecked = preferenceUtils.isUseTeadsTestAds()
        binding.hsfBbwSwitch.isChecked = preferenceUtils.isUseBbwTestAds()
        binding.hsfInterstitialSwitch.isChecked = preferenceUtils.isInterstitialAds()
        binding.hsfPianoSandboxSwitch.isChecked = preferenceUtils.isUsePianoSandbox()
        binding.hsfPianoIGRSwitch.isChecked = preferenceUtils.isUsePianoIGR()
        binding.hsfOIDCStagingSwitch.isChecked = preferenceUtils.isUseOIDCStaging()
        binding.hsfOIDCOneLogSwitch.isChecked = preferenceUtils.isUseOIDCOneLog()
        binding.hsfPrebidSwitch.isChecked = preferenceUtils.isAdBiddingTest()

        binding.hsfUseStagingApiSwitch.setOnCheckedChangeListener { _, enabled ->
            preferenceUtils.setUseStagingApi(enabled)
            // Staging and demo are exclusive in storage: turning staging on or off always stores
            // the demo flag as false.
            preferenceUtils.setUseDemoApi(false)
            // Deletes the cache entry named category_ plus the tenant id, for example "category_7"
            // for tenant 7. This job runs on its own and is not part of the clearJob that
            // restartApp waits for.
            GlobalScope.launch {
                cacheDaoWrapper.delete("category_${preferenceUtils.getTenantId()}")
            }
            restartApp()
        }

        binding.hsfUseDemoApiSwitch.setOnCheckedChangeListener { _, enabled ->
            preferenceUtils.setUseDemoApi(enabled)
            preferenceUtils.setUseStagingApi(false)
            restartApp()
        }
        binding.hsfUseTestUserSwitch.setOnCheckedChangeListener { _, enabled ->
            preferenceUtils.setUseTestUser(enabled)
            restartApp()
        }

        // Takes effect at once and does not restart: the logger overlay is toggled and the flag is
        // stored.
        binding.hsfEventLoggerSwitch.setOnCheckedChangeListener { _, enabled ->
            if (enabled) {
                enableUIOverlay()
            } else {
                disableUIOverlay()
            }
            preferenceUtils.setEventLoggerEnabled(enabled)
        }

        binding.hsfForcePianoLoginSwitch.setOnCheckedChangeListener { _, enabled ->
            preferenceUtils.setForceUsePianoLogin(enabled)
            restartApp()
        }

        binding.hsfForcePianoOverlaysSwitch.setOnCheckedChangeListener { _, enabled ->
            preferenceUtils.setForceUsePianoOverlays(enabled)
            restartApp()
        }

        // The Teads, Bbw, prebid and interstitial switches only store their flag and never restart
        // the app.
        binding.hsfTeadsSwitch.setOnCheckedChangeListener { _, enabled ->
            preferenceUtils.setUseTeadsTestAds(enabled)
        }

        binding.hsfBbwSwitch.setOnCheckedChangeListener { _, enabled ->
            preferenceUtils.setUseBbwTestAds(enabled)
        }
        binding.hsfPrebidSwitch.setOnCheckedChangeListener { _, enabled ->
            preferenceUtils.setAdBiddingTest(enabled)
        }
        binding.hsfInterstitialSwitch.setOnCheckedChangeListener { _, enabled ->
            preferenceUtils.setInterstitialAds(enabled)
        }

        binding.hsfOpenLoginDebugTextView.setOnClickListener {
            unitySettingsNavigator.openLoginDebugWebpage()
        }

        binding.hsfPianoIGRSwitch.setOnCheckedChangeListener { _, enabled ->
            preferenceUtils.setUsePianoIGR(enabled)

            // Unchecking the sandbox switch fires its own listener only if it was checked. That
            // listener stores false and calls restartApp, and then this listener calls restartApp
            // again.
            if (enabled) {
                binding.hsfPianoSandboxSwitch.isChecked = false
            }
            restartApp()
        }

        binding.hsfPianoSandboxSwitch.setOnCheckedChangeListener { _, enabled ->
            preferenceUtils.setUsePianoSandbox(enabled)

            // Mirrors the IGR rule: turning sandbox on unchecks IGR, which stores false for IGR
            // through its listener.
            if (enabled) {
                binding.hsfPianoIGRSwitch.isChecked = false
            }

            restartApp()
        }

        binding.hsfOIDCStagingSwitch.setOnCheckedChangeListener { _, enabled ->
            preferenceUtils.setUseOIDCStaging(enabled)
            // Copies the OIDC staging state onto the IGR switch. If this changes the IGR switch,
            // its listener runs, stores the value, and when the value is true it also unchecks
            // sandbox.
            binding.hsfPianoIGRSwitch.isChecked = enabled
            restartApp()
        }

        binding.hsfOIDCOneLogSwitch.setOnCheckedChangeListener { _, enabled ->
            preferenceUtils.setUseOIDCOneLog(enabled)
            restartApp()
        }

        // For the PROMETHEUS group, rows are hidden in order. Views made visible in the middle
        // block and hidden again in the later block end up gone, because the last call wins.
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            binding.hsfUseDemoApiSwitch.beGone()
            binding.hsfPaywallIGRDivider.beGone()
            binding.hsfForcePianoLoginSwitch.beGone()
            binding.hsfForcePianoOverlaysSwitch.beGone()
            binding.fhsDebugStatsTextView.beGone()
            binding.fhsDisplayedAlertsTextView.beGone()
            binding.hsDisplayedAlertsDivider.beGone()
            binding.hsDebugStatsDivider.beGone()

            binding.hsfBbwSwitch.beVisible()
            binding.hsfBbwDivider.beVisible()
            binding.hsfPianoSandboxSwitch.beVisible()
            binding.hsfPianoIGRDivider.beVisible()
            binding.hsfOIDCStagingDivider.beVisible()
            binding.hsfOIDCStagingSwitch.beVisible()
            binding.hsfOIDCOneLogSwitch.beVisible()

            binding.fhsPianoDebugTextView.beGone()
            binding.hsfPianoDebugDivider.beGone()

            binding.tenantRow.beGone()
            binding.TenantFooter.beGone()
            binding.tenantDelimiter.beGone()
            binding.hsfUseTestUserSwitch.beGone()
            binding.hsfPianoSandboxDivider.beGone()
            binding.hsfPianoSandboxSwitch.beGone()
            binding.hsfPianoIGRDivider.beGone()
            binding.hsfPianoIGRSwitch.beGone()
            binding.hsfOIDCStagingDivider.beGone()
            binding.hsfOIDCStagingSwitch.beGone()
            binding.hsfOIDCOneLogDivider.beGone()
            binding.hsfOIDCOneLogSwitch.beGone()
            binding.hsfForceUsePianoLoginDivider.beGone()
            binding.hsfForcePianoLoginSwitch.beGone()
            binding.hsfForceUsePianoOverlaysDivider.beGone()
            binding.hsfForcePianoOverlaysSwitch.beGone()
            binding.hsfPaywallIGRDivider.beGone()
            binding.hsfForcePianoOverlaysSwitch.beGone()
            binding.hsfPaywallIGRDivider.beGone()
            binding.hsfForcePianoOverlaysSwitch.beGone()
            binding.hsfPaywallIGRDivider.beGone()
            binding.hsfForcePianoOverlaysSwitch.beGone()
            binding.hsfPaywallIGRDivider.beGone()
        }

        // Prebid rows are shown only when the ad parameters enable prebid; otherwise they keep the
        // visibility set in the layout.
        if (unityTargetConfig.getAdsParameters().useAdPrebid) {
            binding.hsfPrebidSwitch.beVisible()
            binding.hsfPrebidDivider.beVisible()
        }
    }

    /**
     * Clears article details, the database for PROMETHEUS only, and the audience cache, then
     * restarts the whole process so that changed preferences are read fresh at startup.
     */
    open fun restartApp() {
        // The application context is captured now because requireActivity throws once the fragment
        // is detached, and the rebirth runs later.
        val applicationContext = requireActivity().applicationContext

        // Uses a new scope on Dispatchers.Default that is not tied to the fragment's lifecycle, so
        // leaving the screen does not cancel the clearing.
        val clearJob = CoroutineScope(Dispatchers.Default).launch {
            unityRepository.clearArticleDetails()
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
                unityRepository.clearDatabase()
            }
            unityBrivetroManager.clearAudienceCache()
        }

        // The restart is scheduled no sooner than 1000 ms later and waits for the clearing above
        // to finish.
        binding.hsfUseStagingApiSwitch.postDelayed({
            // The completion handler runs at once if the job has already finished. It also runs if
            // the job failed or was cancelled, so the restart happens either way.
            clearJob.invokeOnCompletion {
                ProcessPhoenix.triggerRebirth(applicationContext)
            }
        }, 1000L)
    }
}
