/*
 * Pairs an optional id with ElementContent, whose list holds the video renditions.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class VideoCms(
    var id: String? = null,
    var content: ElementContent? = null
) : Serializable
