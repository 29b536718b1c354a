/*
 * Keeps the paywall info rows in a LiveData and rebuilds them through PaywallItemsTransformer.
 * This happens once in onCreate and again on each status change it hears as a PaywallManager
 * listener. A link tap either asks the top navigator for a screen or opens a configured link in an
 * external or internal browser, depending on the login system. onCreate and onDestroy must be
 * called in pairs, since they add and remove the listener.
 */
package ch.valneza.disco.ui.screens.paywallInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.paywallInfo.domain.PaywallItemsTransformer
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoLinkType
import ch.valneza.unity.paywall.config.UserProfileTargetConfig
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider
import ch.valneza.unity.paywall.model.paywall.PaywallUser
import javax.inject.Inject

/**
 * The paywall info screen: its rows follow the paywall user (rebuilt on every status change),
 * and its links open the account, the store's subscriptions or the customer card pages.
 */
class PaywallViewModel @Inject constructor(
    private val paywallManager: PaywallManager,
    private val topNavigatorController: TopNavigatorController,
    private val paywallItemsTransformer: PaywallItemsTransformer,
    private val discAppWebNavigator: DiscoAppWebNavigator,
    private val userProfileTargetConfig: UserProfileTargetConfig,
    private val paywallSystemManager: PaywallSystemManager,
    private val userAccountConfigProvider: UserAccountConfigProvider
) : PaywallManager.OnPaywallStatusChanged {

    /**
     * Exposed read-only; updateItems casts it back to MutableLiveData to set new lists. It holds
     * no value until onCreate runs.
     */
    val items: LiveData<List<PaywallInfoItem>> = MutableLiveData()

    fun onCreate() {
        paywallManager.addListener(this)
        // Builds the rows at once, so the screen does not wait for a status change.
        updateItems()
    }

    fun onDestroy() {
        paywallManager.removeListener(this)
    }

    /**
     * The arguments are ignored, because the transformer reads the current user from the paywall
     * manager itself. LiveData.value may only be set on the main thread, so this callback must
     * arrive there.
     */
    override fun onPaywallStatusChanged(isLoggedIn: Boolean, paywallUser: PaywallUser?) = updateItems()

    private fun updateItems() {
        (items as MutableLiveData).value = paywallItemsTransformer.getItems()
    }

    fun onLogoutClicked() = topNavigatorController.openLogout()

    fun onLinkClicked(type: PaywallInfoLinkType) {
        when (type) {
            PaywallInfoLinkType.MY_ACCOUNT -> openLink(userAccountConfigProvider.getMyAccountLink())
            PaywallInfoLinkType.SUBSCRIPTION -> onSubscriptionClicked()
            PaywallInfoLinkType.CUSTOMER_CARD -> onClickedMyCarteBlanche()
            PaywallInfoLinkType.CUSTOMER_CARD_OFFERS -> onClickedAllCarteBlancheOffers()
        }
    }

    fun onSubscriptionClicked() = topNavigatorController.openSubscriptionPage()

    fun onClickedMyCarteBlanche() = openLink(userProfileTargetConfig.myBonusProgramLink)

    fun onClickedAllCarteBlancheOffers() = openLink(userProfileTargetConfig.bonusOffersLink)

    // Pages that need the login open outside the app with OIDC login, like CartBlancheLinksHandler.
    private fun openLink(link: String?) {
        // A null link, such as a config with no bonus program link, does nothing.
        link ?: return
        if (paywallSystemManager.isOIDCLogin()) discAppWebNavigator.openExternalBrowser(link, true)
        else discAppWebNavigator.openInternalBrowser(link)
    }
}
