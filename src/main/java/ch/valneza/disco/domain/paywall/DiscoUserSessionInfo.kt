/*
 * Gives Unity session facts taken from stored preferences, the OIDC controller and Piano remote
 * config. The controller and config are reached through Providers that are resolved on every
 * property read, so each answer reflects the current state rather than the state at construction.
 */
package ch.valneza.disco.domain.paywall

import ch.valneza.unity.disco.base.data.local.TagiPreferences
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import javax.inject.Inject
import javax.inject.Provider
import kotlin.Pair

class DiscoUserSessionInfo @Inject constructor(
    private val tagiPreferences: TagiPreferences,
    private val oidcLoginController:Provider<OIDCLoginController>,
    private val pianoRemoteConfigParametersProvider:Provider<PianoRemoteConfigParametersProvider>
) : UnityUserSessionInfo {

    override val paywallSessionId: String? get() {
        // A missing config, or a null OIDC setting, counts as not OIDC, so the stored paywall user
        // id is returned. When the OIDC flow is enabled, the result is null.
        val isOidc: Boolean = pianoRemoteConfigParametersProvider.get()?.currentOIDCLoginConfig?.useOIDCLoginFlow == true
        return if (!isOidc) tagiPreferences.getStringValue("paywall_user_id") else null
    }

    override val isLoggedIn: Boolean get() {
        // Either source is enough. A non-empty stored session id means logged in even when the
        // OIDC controller says otherwise.
        return tagiPreferences.getStringValue("kPaywallSessionId")?.isNotEmpty() == true || oidcLoginController.get()?.isUserLoggedIn()==true
    }

    /**
     * Reads a global status through a companion call, not through an injected instance.
     */
    override val isUserHaveSubscription: Boolean get() = PaywallUserStatusController.isInAppActivatedGlobal()

    /**
     * The app token, nickname and preferred language are not provided and are always null.
     */
    override val appToken: String? = null

    override fun getAppTokenFor(url: String?): String? = null

    override val nickname: String? = null

    override val preferredLanguage: Pair<String, String>? = null
}
