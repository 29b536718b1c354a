/*
 * Activity-scoped facade over paywall login settings: URL requests go to the OIDC parameters
 * provider, and the OIDC-active flag comes from the remote config provider.
 */
package ch.valneza.unity.paywall.domain

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import javax.inject.Inject

@ActivityScope
class PaywallSystemManager @Inject constructor(
    private val provider: PianoRemoteConfigParametersProvider,
    private val oidcParametersProvider: OIDCParametersProvider,
) {
    companion object {
        /**
         * Paywall is old -> no Piano config or Piano config not enabled
         */
        fun isOldPaywallOverlay() = Piano.provideRemoteConfigParameters()
            .currentPianoFBConfigInfo?.let {
                !it.enabled
            } ?: true
    }

    fun getOIDCLoginUrl(reLoginEmail: String? = null) =
        oidcParametersProvider.getOIDCLoginUrl(reLoginEmail)

    fun getOIDCLogoutUrl() =
        oidcParametersProvider.getOIDCLogoutUrl()

    fun getOIDCRegistrationUrl() =
        oidcParametersProvider.getOIDCRegistrationUrl()

    fun isOIDCLogin(): Boolean =
        provider.isOIDCActive()

    /**
     * A null answer from the OIDC provider counts as false.
     */
    fun shouldSendPurchaseInfo(): Boolean =
        isOIDCLogin() && oidcParametersProvider.shouldSendPurchaseInfo() == true
}
