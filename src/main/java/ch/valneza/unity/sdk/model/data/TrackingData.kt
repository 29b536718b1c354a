package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * Extra tracking values a feed hands on to the stories it opens.
 */
data class TrackingData(
    val data: Map<String, String>? = null
) : Serializable
