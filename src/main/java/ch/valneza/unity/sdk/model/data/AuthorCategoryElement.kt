/*
 * Serializable pair of a text label and a list of article elements.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class AuthorCategoryElement (
    val text: String? = null,
    val elements: MutableList<UnityArticle.Element>? = null
): Serializable
