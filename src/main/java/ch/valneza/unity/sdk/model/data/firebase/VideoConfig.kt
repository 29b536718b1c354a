package ch.valneza.unity.sdk.model.data.firebase

data class VideoConfig(
    val jwAdClient: String? = null,
    val jwCaptions: Boolean? = null,
    val jwLogo: JwLogoItem? = null,
    val nowStyleString: String? = null,
)
