package ch.valneza.unity.piano.model.oidc

import com.google.gson.annotations.SerializedName

/** Body of the OIDC token request: an authorization code, a refresh token or a c1 user exchange. */
data class OIDCAuthRequestObject(
    @SerializedName("grant_type")
    val grantType: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("code_verifier")
    val codeVerifier: String? = null,
    @SerializedName("redirect_uri")
    val redirectUri: String? = null,
    @SerializedName("current_user_id")
    val currentUserId: String? = null,
)
