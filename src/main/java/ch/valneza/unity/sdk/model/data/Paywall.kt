package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * The paywall class of a content or category (e.g. "article", "premium").
 */
data class Paywall(
    var docType: String? = null
) : Serializable
