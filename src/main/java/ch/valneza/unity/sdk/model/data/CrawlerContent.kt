/*
 * Wraps an optional, mutable list of story elements and can be serialized.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class CrawlerContent(
    var elements: List<UnityArticle.Element>? = null
) : Serializable
