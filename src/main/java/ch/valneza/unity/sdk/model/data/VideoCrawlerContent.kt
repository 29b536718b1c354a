/*
 * Holds crawler text, version, date and nested content; every field is optional, mutable and
 * Java-serializable.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class VideoCrawlerContent(
    var text: String? = null,
    var version: String? = null,
    var date: String? = null,
    var content: CrawlerContent? = null
): Serializable
