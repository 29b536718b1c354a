/*
 * Wraps an optional, mutable list of MediaElement video renditions and can be serialized.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class ElementContent(
    var elements: List<MediaElement>? = null
) : Serializable
