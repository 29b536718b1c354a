/*
 * Pairs an optional name with an optional url, both defaulting to null.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class SiteConfig(
        val name: String? = null,
        val url: String? = null)
