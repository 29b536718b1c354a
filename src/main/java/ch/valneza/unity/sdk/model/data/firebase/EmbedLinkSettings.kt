/*
 * A host list and an open-in-app flag, carried by ArticleTeaser and ExternalLinkTeaser.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class EmbedLinkSettings(
    val hosts: List<String>? = null,
    val openInApp: Boolean? = null,
)
