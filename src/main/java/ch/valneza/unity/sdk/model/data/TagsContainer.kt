package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * The tags a tag feed belongs to, shown as the feed's header.
 */
data class TagsContainer(val tags: List<TagCategory>? = null) : Serializable

data class TagCategory(
    val name: String? = null,
    val title: String? = null,
    val description: String? = null,
    val image: ArticleContent.Image? = null,
) : Serializable
