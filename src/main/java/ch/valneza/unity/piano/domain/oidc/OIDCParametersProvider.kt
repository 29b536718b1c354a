/*
 * Builds OIDC login, registration and logout URLs and token request bodies from the remote OIDC
 * configuration, the paywall service id and the configured Piano target. The companion object
 * holds loginCode and loginState, which are shared by every instance. getAuthUrl replaces
 * loginCode each time it runs, and the authorization-code request later sends that value as its
 * code verifier. So a code exchange must use the loginCode from the URL that produced its code.
 * Each URL builder returns null when a needed configuration piece is missing.
 */
package ch.valneza.unity.piano.domain.oidc

import android.net.Uri

import ch.valneza.unity.piano.api.PianoAppStatusListener
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.config.PianoTarget
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.model.oidc.OIDCAuthRequestObject

import java.util.UUID

/**
 * Stores OIDC parameters which are used for some requests
 */
class OIDCParametersProvider(
    private val provider: PianoRemoteConfigParametersProvider,
    private val pianoConfigParameters: PianoConfigParameters,
    private val pianoAppStatusListener: PianoAppStatusListener
) {

    /**
     * The eP target maps to "appepaper" and every other target to "app". The value is used as
     * source in each request object and as source_client in auth URLs.
     */
    private fun getSourceType(): String {
        return when (pianoConfigParameters.pianoTarget) {
            PianoTarget.eP -> "appepaper"
            else -> "app"
        }
    }

    fun getOIDCLoginUrl(reLoginEmail: String? = null): String? {
        return getAuthUrl(true, reLoginEmail)
    }

    fun getOIDCLogoutUrl(): String? {
        // Returns null unless a login config exists, the service id is not empty, and the session
        // has a sessionLogout URL.
        provider.getCurrentOIDCLoginConfig()?.let { config ->
            val id = provider.getPaywallServiceId()
            if (id.isNotEmpty()) {
                config.session?.let { session ->
                    val logOutUrl = session.sessionLogout
                    logOutUrl?.let {
                        val uriBuilder = Uri.parse(it).buildUpon()
                        uriBuilder.appendQueryParameter("source_tenant", id)
                        uriBuilder.appendQueryParameter(
                            "post_logout_redirect_uri",
                            provider.getCurrentOIDCConfig()?.logoutRedirectUri
                        )
                        // gacid is appended only when the listener supplies a client id.
                        pianoAppStatusListener.getGAClientId()?.let {
                            uriBuilder.appendQueryParameter("gacid", it)
                        }

                        return uriBuilder.build().toString()
                    }
                }
            }
        }

        return null
    }

    fun getOIDCRegistrationUrl(): String? {
        return getAuthUrl(false)
    }

    /**
     * Grant type for exchanging a current user id, chosen by the Piano target.
     */
    fun getOIDCAuthUserGrandType(): String {
        return when (pianoConfigParameters.pianoTarget) {
            PianoTarget.eP -> "c1_global_session_id"
            else -> "c1_service_session_id"
        }
    }

    fun getOIDCAuthRequestObjectRefreshToken(refreshToken: String) = OIDCAuthRequestObject(
        grantType = "refresh_token",
        source = getSourceType(),
        refreshToken = refreshToken,
    )

    /**
     * codeVerifier is whatever loginCode holds now. Building another login or registration URL
     * before this call replaces it. A missing config yields an empty redirectUri.
     */
    fun getOIDCAuthRequestObjectAuthCode(
        authCode: String
    ) = OIDCAuthRequestObject(
        grantType = "authorization_code",
        source = getSourceType(),
        code = authCode,
        codeVerifier = loginCode,
        redirectUri = provider.getCurrentOIDCConfig()?.loginRedirectUri ?: ""
    )

    fun getOIDCAuthRequestC1User(
        c1UserId: String
    ) = OIDCAuthRequestObject(
        grantType = getOIDCAuthUserGrandType(),
        source = getSourceType(),
        currentUserId = c1UserId
    )

    fun shouldSendPurchaseInfo(): Boolean? {
        return provider.getCurrentOIDCLoginConfig()?.sendPurchaseInfo
    }

    private fun getAuthUrl(loginOrRegistration: Boolean, email: String? = null): String? {
        // A new code challenge is generated for every login or registration attempt
        loginCode = UUID.randomUUID().toString()

        var url: String?
        provider.getCurrentOIDCLoginConfig()?.let { config ->
            val id = provider.getPaywallServiceId()
            val redirectUri = provider.getCurrentOIDCConfig()?.loginRedirectUri

            // true selects the session login URL, false the registration URL.
            url = if (loginOrRegistration) {
                config.session?.login
            } else {
                config.session?.registrationUrl
            }

            url?.let {
                val uriBuilder = Uri.parse(it).buildUpon()
                uriBuilder.appendQueryParameter("redirect_uri", redirectUri)
                uriBuilder.appendQueryParameter("source_client", getSourceType())
                uriBuilder.appendQueryParameter("response_type", "code")
                // The code_challenge parameter carries the same string later sent as codeVerifier
                // in the code exchange.
                uriBuilder.appendQueryParameter("code_challenge", loginCode)
                uriBuilder.appendQueryParameter("state", loginState)

                // email_force is added only for a non-empty email, which only getOIDCLoginUrl can
                // pass.
                if (email != null && email.isNotEmpty())
                    uriBuilder.appendQueryParameter("email_force", email)
                pianoAppStatusListener.getGAClientId()?.let {
                    uriBuilder.appendQueryParameter("gacid", it)
                }

                return uriBuilder.build().toString()
            }
        }

        return null
    }

    companion object {
        /**
         * Both values start as random UUIDs, so neither is empty before the first URL is built.
         * Only getAuthUrl reassigns loginCode. loginState keeps its first value for the life of
         * the process.
         */
        var loginCode: String = UUID.randomUUID().toString()
            private set
        var loginState: String = UUID.randomUUID().toString()
            private set
    }
}
