package ch.valneza.unity.paywall.misc.utils

import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.piano.PianoUserStatusProvider
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.model.entitlement.EntitlementLoadingParameters
import javax.inject.Inject

/** Builds the parameters of an entitlement request from the app's purchase state. */
class PianoPaywallUtils @Inject constructor(
    private val pianoUserStatusProvider: PianoUserStatusProvider,
    private val oidcLoginController: OIDCLoginController,
    private val paywallSystemManager: PaywallSystemManager,
) {
    /**
     * Flags go as "yes"/"no"; package and product come from the store purchase, if any. The C1
     * session id is sent only while the login is not OIDC.
     */
    fun providerEntitlementLoadingParameters(): EntitlementLoadingParameters {
        val purchase = pianoUserStatusProvider.getPurchaseObject()
        return EntitlementLoadingParameters(
            deviceID = pianoUserStatusProvider.getDeviceId(),
            hasSubscription = yesNo(pianoUserStatusProvider.hasSubscription()),
            adFree = yesNo(pianoUserStatusProvider.isAdFree()),
            epaper = yesNo(pianoUserStatusProvider.isEPaper()),
            receipt = pianoUserStatusProvider.getReceipt(),
            packageName = purchase?.packageName,
            productId = purchase?.skus?.firstOrNull(),
            isSubscription = pianoUserStatusProvider.isSubscriptionActivated(),
            isPurchaseSynchronized = pianoUserStatusProvider.isPurchaseSynchronized(),
            isAnonymousEntitlement = pianoUserStatusProvider.isAnonymousEntitlement(),
            c1 = if (paywallSystemManager.isOIDCLogin()) null else oidcLoginController.listener.getC1SessionId(),
        )
    }

    private fun yesNo(value: Boolean) = if (value) "yes" else "no"
}
