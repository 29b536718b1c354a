package ch.valneza.disco.ui.screens.abo.details

import android.app.Activity
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.paywallInfo.PaywallViewModel
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.inapp.ui.InAppFragmentListener
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider
import ch.valneza.unity.ui.base.misc.extensions.openExternalBrowser
import javax.inject.Inject

/** The app's answers to the shop screen: the web abo shop, the sign-in, and the registration after a purchase. */
class InAppDetailsListenerImpl @Inject constructor(
    private val activity: Activity,
    private val topNavigatorController: TopNavigatorController,
    private val paywallViewModel: PaywallViewModel,
    private val userAccountConfigProvider: UserAccountConfigProvider,
    private val paywallSystemManager: PaywallSystemManager,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
) : InAppFragmentListener {

    override fun onAboShopClick() {
        activity.openExternalBrowser(userAccountConfigProvider.getUserAccountConfig()?.webAboShop, true)
    }

    override fun onActivateAccountClick() = topNavigatorController.openLoginFragment()

    // A purchase is tied to an account only where the OIDC login asks for the purchase info.
    override fun onPurchaseFinished() {
        if (paywallSystemManager.shouldSendPurchaseInfo()) topNavigatorController.openRegistrationFragment(isPurchaseAction = true)
    }
}
