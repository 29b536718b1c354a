/*
 * One corner logo in VideoConfig.JwLogo: its type, image URL, link, auto-hide flag and position.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class JwLogoItem(
    val type: String? = null,
    val logoUrl: String? = null,
    val linkUrl: String? = null,
    val autoHide: Boolean? = null,
    val position: String? = null,
)
