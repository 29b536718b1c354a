package ch.valneza.unitysdk.data.model

/**
 * The contentType a rating request names.
 */
enum class ContentRatingType(val type: String) {
    ARTICLE("article"),
    VIDEO("video")
}
