/*
 * Holds one optional URL string, which stays null unless a value is provided.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class LeserAlbumLikes(
    val url: String? = null,
)
