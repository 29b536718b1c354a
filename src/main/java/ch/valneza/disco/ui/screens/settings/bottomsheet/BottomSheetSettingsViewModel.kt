/*
 * Keeps the account bottom sheet's rows current and turns a tapped row into navigation. Paywall
 * status, in-app purchase status and entitlement loading each have a listener, and all three
 * funnel into one rebuild. That rebuild asks SettingsItemsProvider for either the logged-in or the
 * logged-out list and posts it to refinedSettings. The listeners are registered in init, and
 * onDestroy removes them, so the owner has to call onDestroy when the sheet goes away.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.SettingsType
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider
import ch.valneza.unity.paywall.model.paywall.PaywallUser
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import javax.inject.Inject

class BottomSheetSettingsViewModel @Inject constructor(
    private val topNavigatorController: TopNavigatorController,
    private val settingsItemsProvider: SettingsItemsProvider,
    private val paywallUserStatusController: PaywallUserStatusController,
    private val paywallManager: PaywallManager,
    private val entitlementController: PianoEntitlementController,
    private val discAppWebNavigator: DiscoAppWebNavigator,
    private val userAccountConfigProvider: UserAccountConfigProvider,
    private val bookmarkAccessManager: BookmarkAccessManager,
) {

    /**
     * Exposed read-only, and the backing MutableLiveData is reached only by casting inside
     * updateSettingsElements. Updates go through postValue, which delivers on the main thread
     * later, so the value can still be unset right after construction.
     */
    val refinedSettings: LiveData<List<RefinedSettings>> = MutableLiveData<List<RefinedSettings>>()

    /**
     * Rebuilds only once entitlement validation has finished or the device is offline; for example
     * (false, false) while validation is still running is ignored.
     */
    private val entitlementLoadingListener: (Boolean, Boolean) -> Unit = { isValidationFinished, isOffline ->
        if (isValidationFinished || isOffline) {
            updateSettingsElements()
        }
    }

    /**
     * Any in-app status event triggers a rebuild, and the event's content is not read.
     */
    private val purchaseEventListener: (PaywallUserStatusController.InAppStatusUpdated) -> Unit = {
        updateSettingsElements()
    }

    private val paywallListener =object:PaywallManager.OnPaywallStatusChanged {
        // Both arguments are ignored, because the rebuild rereads login state from
        // paywallUserStatusController itself.
        override fun onPaywallStatusChanged(isLoggedIn: Boolean, paywallUser: PaywallUser?) {
            updateSettingsElements()
        }
    }

    init {
        paywallManager.addListener(paywallListener)
        paywallUserStatusController.addListener(purchaseEventListener)
        entitlementController.addEntitlementLoadingListener(entitlementLoadingListener)
        // Fills the list once at construction, without waiting for any listener to fire.
        updateSettingsElements()
    }

    private fun updateSettingsElements() {
        // The logged-in or logged-out branch is chosen by paywallUserStatusController, while the
        // rows inside each list depend on UserStatusProvider flags read by the provider.
        if (paywallUserStatusController.isUserLoggedIn.not()) {
            (refinedSettings as MutableLiveData).postValue(settingsItemsProvider.getNotLoggedInAccountStatus())
        } else {
            (refinedSettings as MutableLiveData).postValue(settingsItemsProvider.getLoggedInUserStatus())
        }
    }

    /**
     * Removal passes the same field instances added in init, so these listeners must stay stored
     * as fields for the removal to match.
     */
    fun onDestroy() {
        paywallManager.removeListener(paywallListener)
        paywallUserStatusController.removeListener(purchaseEventListener)
        entitlementController.removeEntitlementLoadingListener(entitlementLoadingListener)
    }

    fun onSettingsSelected(settingsType: SettingsType) {
        // Types without a branch, such as PUSH and FONT_SIZE from the general settings list, fall
        // into the empty else and do nothing.
        when (settingsType) {
            SettingsType.LOGIN -> topNavigatorController.openLoginFragment()
            SettingsType.BOOKMARKS -> topNavigatorController.openBookmarksFragment()
            SettingsType.SETTINGS -> topNavigatorController.openBottomSheetGeneralSettingsScreen()
            SettingsType.CONTACTS -> topNavigatorController.openBottomSheetContactsFragment()
            SettingsType.OPEN_ABO -> topNavigatorController.openInAppDetailsScreen()
            SettingsType.HIDDEN_SETTINGS -> topNavigatorController.openHiddenSettingsFragment()
            SettingsType.ABO_DETAILS -> discAppWebNavigator.openExternalBrowser(userAccountConfigProvider.getMyAccountLink(), true)
            // When no account config is available, the safe call passes a null link to the in-app
            // browser; NEWSLETTER below behaves the same way.
            SettingsType.CUSTOMER_CARD -> discAppWebNavigator.openInternalBrowser(userAccountConfigProvider.getUserAccountConfig()?.bonusProgramLink)
            SettingsType.NEWSLETTER -> discAppWebNavigator.openInternalBrowser(userAccountConfigProvider.getUserAccountConfig()?.newsletter)
            SettingsType.LOGOUT -> topNavigatorController.openLogout()
            SettingsType.SUBSCRIPTION_INFO -> topNavigatorController.openSubscriptionPage()
            else -> {}
        }
    }

    fun toggleHiddenSettings() {
        // Opens the same screen as tapping a HIDDEN_SETTINGS row.
        topNavigatorController.openHiddenSettingsFragment()
    }

}
