package ch.valneza.unity.piano.model.oidc

import com.google.gson.annotations.SerializedName

/**
 * The payload of the OIDC ID token: expiry (seconds), e-mail, names, the user's tracking and C1 ids
 * and the newsletter opt-in ids.
 */
data class OIDCUserData(
    val exp: Long = 0,
    val email: String? = null,
    @SerializedName("email_verified") val emailVerified: Boolean? = null,
    @SerializedName("given_name") val firstName: String? = null,
    @SerializedName("family_name") val lastName: String? = null,
    @SerializedName("c1_user_id") val c1UserId: String? = null,
    val brivetroId: String? = null,
    val optins: List<String>? = null,
)
