package ch.valneza.unitysdk.data.model.article

import java.io.Serializable

/**
 * A category feed page.
 */
data class ArticleListResponse(
    val content: ContentData?
) : Serializable
