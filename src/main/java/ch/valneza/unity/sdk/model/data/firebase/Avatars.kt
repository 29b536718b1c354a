/*
 * Holds one optional URL string, which stays null when no value is given.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class Avatars(
    val url: String? = null,
)
