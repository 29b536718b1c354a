package ch.valneza.unity.piano.misc

import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController

/** Headers for the web views of the tenant: the signed-in user's ID token, none when signed out. */
class PianoWebViewUtils(
    private val pianoEntitlementController: PianoEntitlementController,
    private val oidcLoginController: OIDCLoginController,
) {
    fun getPianoWebViewHeaders(): Map<String, String> {
        val idToken = oidcLoginController.oidcRefreshToken?.idToken
        if (!oidcLoginController.isUserLoggedIn() || idToken.isNullOrEmpty()) return emptyMap()
        return mapOf("Authorization" to "Bearer $idToken")
    }
}
