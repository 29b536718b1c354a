/*
 * Pairs a URL with an enabled flag; both stay null when not given.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class CommentValidateConfig(
    val url: String? = null,
    val enabled: Boolean? = null,
)
