/*
 * Up to three optional variants of an article icon, original, small and big, Serializable like the
 * other article models.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class ArticleIconVariants(
    val original: ArticleContent.ImageVariant? = null,
    val small: ArticleContent.ImageVariant? = null,
    val big: ArticleContent.ImageVariant? = null,
) : Serializable
