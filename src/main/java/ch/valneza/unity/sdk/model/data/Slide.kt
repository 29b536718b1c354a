package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * One slide of an inline slideshow.
 */
data class Slide(
    var id: String? = null,
    var image: ArticleContent.Image? = null,
    var captionTitle: String? = null,
    var caption: Caption? = null,
    var credit: String? = null,
) : Serializable
