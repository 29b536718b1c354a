package ch.valneza.unity.sdk.model.data.firebase

data class JwLogoItem(
    val file: String? = null,
    val link: String? = null,
    val position: String? = null,
)
