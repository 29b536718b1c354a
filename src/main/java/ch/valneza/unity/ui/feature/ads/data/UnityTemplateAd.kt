package ch.valneza.unity.ui.feature.ads.data

/** The texts, link and image of a native ad, read from its custom format's assets. */
data class UnityTemplateAd(
    val title: String?,
    val headerText: String?,
    val clickThroughUrl: String?,
    val kickwordText: String?,
    val kickwordColor: String?,
    val imageUrl: String?,
    val teaserType: String?
)
