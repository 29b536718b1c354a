package ch.valneza.unity.sdk.model.data.firebase

data class VideoConfig(
    val jwAdClient: String? = null,
    val jwCaptions: JwCaptions? = null,
    val jwLogo: JwLogo? = null,
    val nowStyleString: String? = null,
    val settings: Settings? = null,
) {
    /** Switches of the video portal; a missing value counts as off. */
    data class Settings(val enabledVideoportalLink: Boolean? = null)

    /** Caption styling: colours as "#RRGGBB", opacities in percent, edge style by JW Player's name. */
    data class JwCaptions(
        val textColor: String? = null,
        val textOpacity: String? = null,
        val bgColor: String? = null,
        val bgOpacity: String? = null,
        val windowColor: String? = null,
        val windowOpacity: String? = null,
        val fontName: String? = null,
        val fontSize: Int? = null,
        val edgeStyle: String? = null,
    )

    /** Corner logos for cropped videos, one per type; on unless enabled is false. */
    data class JwLogo(val enabled: Boolean? = null, val logos: List<JwLogoItem?>? = null)
}
