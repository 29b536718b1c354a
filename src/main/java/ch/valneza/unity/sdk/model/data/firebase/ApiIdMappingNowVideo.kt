/*
 * One nowVideo list entry, pairing an id with a url, both nullable.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class ApiIdMappingNowVideo(
    val id: String? = null,
    val url: String? = null,
)
