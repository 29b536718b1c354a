package ch.valneza.unitysdk.data.model.article

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.AuthorsContainer
import ch.valneza.unity.sdk.model.data.TagsContainer
import java.io.Serializable

/**
 * The items of a feed page and the URL of the next page (null on the last one); tag and author
 * feeds also name their tags or authors.
 */
data class ContentData(
    var elements: List<ArticleItem>? = null,
    var nextpage: String? = null,
    var tag: TagsContainer? = null,
    var author: AuthorsContainer? = null,
) : Serializable
