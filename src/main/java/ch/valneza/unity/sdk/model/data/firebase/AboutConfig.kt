/*
 * Pairs an optional title with an optional URL, both null by default.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class AboutConfig(
    val title: String? = null,
    val url: String? = null
)
