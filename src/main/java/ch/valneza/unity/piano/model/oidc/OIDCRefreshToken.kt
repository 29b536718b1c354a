package ch.valneza.unity.piano.model.oidc

import com.google.gson.annotations.SerializedName

/** The OIDC token response. */
data class OIDCRefreshToken(
    @SerializedName("id_token")
    val idToken: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
)
