package ch.valneza.unitysdk.data.model.article

import ch.valneza.unity.sdk.model.data.ArticleItem
import java.io.Serializable

/**
 * The items of a feed page and the URL of the next page (null on the last one).
 */
data class ContentData(
    var elements: List<ArticleItem>? = null,
    var nextpage: String? = null
) : Serializable
