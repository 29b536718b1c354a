package ch.valneza.unity.piano.model.config

/** The OIDC remote-config JSON: the app's redirect URIs and one login block per OIDC environment. */
data class OIDCConfig(
    val loginRedirectUri: String? = null,
    val logoutRedirectUri: String? = null,
    val prod: OIDCLoginConfig? = null,
    val staging: OIDCLoginConfig? = null,
)

data class OIDCLoginConfig(
    val useOIDCLoginFlow: Boolean = false,
    val purchaseTracking: Boolean = false,
    val sendPurchaseInfo: Boolean? = null,
    val session: OIDCSession? = null,
)

data class OIDCSession(
    val login: String? = null,
    val registrationUrl: String? = null,
    val sessionLogout: String? = null,
    val tokenRefresh: String? = null,
)
