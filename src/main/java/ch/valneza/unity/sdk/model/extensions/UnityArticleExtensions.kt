package ch.valneza.unity.sdk.model.extensions

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.AuthorCategory
import ch.valneza.unity.sdk.model.data.TagCategory
import ch.valneza.unity.sdk.model.data.UnityArticle

/**
 * A story can be shown when it has an id and some content.
 */
fun UnityArticle?.isValid(): Boolean = this != null && !id.isNullOrEmpty() && content != null

/** A tag feed's tag as its header entry. */
fun TagCategory.toArticleItem(): ArticleItem = ArticleItem(
    id = name.orEmpty(),
    type = "tag",
    content = ArticleContent(title = title, lead = description, image = image),
)

/** An author feed's author as its header entry. */
fun AuthorCategory.toArticleItem(): ArticleItem = ArticleItem(
    id = id ?: listOfNotNull(firstName, lastName).joinToString(" "),
    type = "author",
    author = this,
)
