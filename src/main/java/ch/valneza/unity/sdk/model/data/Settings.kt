package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * A content's switches as the API sends them (flags as "true"/"false" strings, premium as a
 * boolean).
 */
data class Settings(
    var premium: Boolean? = null,
    var adsEnabled: String? = null,
    var live: String? = null,
    var sharingEnabled: String? = null,
    var likesEnabled: String? = null,
    var feedbackEnabled: String? = null,
    var commentingEnabled: String? = null,
    var commentRisk: String? = null,
    var renderedInWebView: String? = null,
    var videoInContent: String? = null,
    var breakingNews: String? = null,
    var ratingEnabled: String? = null,
    var opinion: String? = null,
    var enabledVideoportalLink: String? = null,
    var authorBiographyDisplayed: String? = null,
) : Serializable
