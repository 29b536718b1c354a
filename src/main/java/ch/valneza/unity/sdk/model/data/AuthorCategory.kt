package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * The author an author feed belongs to: name, portrait, short and long biography and Twitter
 * handle, shown as the feed's header.
 */
data class AuthorCategory(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val image: ArticleContent.Image? = null,
    val description: String? = null,
    val shortBio: AuthorCategoryElement? = null,
    val longBio: AuthorCategoryElement? = null,
    val twitterHash: String? = null,
) : Serializable
