package ch.valneza.unity.piano.model.oidc

/** The payload of the OIDC ID token: expiry (seconds), e-mail and the user's tracking id. */
data class OIDCUserData(
    val exp: Long = 0,
    val email: String? = null,
    val brivetroId: String? = null,
)
