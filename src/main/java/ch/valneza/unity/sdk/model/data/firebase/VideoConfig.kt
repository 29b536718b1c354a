package ch.valneza.unity.sdk.model.data.firebase

data class VideoConfig(
    val jwAdClient: String? = null,
    val jwCaptions: Boolean? = null,
    val jwLogo: JwLogoItem? = null,
    val nowStyleString: String? = null,
    val settings: Settings? = null,
) {
    /** Switches of the video portal; a missing value counts as off. */
    data class Settings(val enabledVideoportalLink: Boolean? = null)
}
