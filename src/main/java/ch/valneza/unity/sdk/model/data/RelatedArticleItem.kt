/*
 * A related entry with its id, type string and optional article content, all nullable.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class RelatedArticleItem(
    var id: String? = null,
    var type: String? = null,
    var content: ArticleContent? = null,
) : Serializable
