package ch.valneza.disco.model.data

/**
 * An embed feed element as the embeds endpoint returns it: the embedded url with its mobile
 * height, and the texts and call-to-action link shown around it.
 */
data class EmbedsModel(
    val url: String? = null,
    val title: String? = null,
    val description: String? = null,
    val ctaButtonText: String? = null,
    val ctaLink: String? = null,
    val ctaLinkType: String? = null,
    val marginBottomSize: String? = null,
    val mobileHeight: Int? = null
)
