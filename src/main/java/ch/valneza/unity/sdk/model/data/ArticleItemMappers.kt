/*
 * Converts feed entries into the list item types the screens use. Each function copies fields one
 * to one unless noted otherwise, and a null content or author leaves the matching target fields
 * null.
 */
package ch.valneza.unity.sdk.model.data

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.AuthorItem
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.sdk.model.domain.TagItem

/** Feed entries as the list items the screens show. */
fun ArticleItem.toArticleTeaser(): ArticleTeaser = ArticleTeaser(
    id = id,
    type = type,
    subtype = subtype,
    content = content,
    layout = layout,
    category = category,
    clientdata = clientdata,
    hasFullContent = hasFullContent,
    transformTime = transformTime,
    feed = feed,
)

/** A story of a bundle or related list, placed in the category of the teaser it belongs to. */
fun RelatedArticleItem.toArticleTeaser(parent: ArticleTeaser? = null): ArticleTeaser = ArticleTeaser(
    id = id,
    type = type,
    content = content,
    category = parent?.category,
    trackingData = parent?.trackingData,
    requestCategoryId = parent?.requestCategoryId,
)

/**
 * The link target is the content's url, which is null when the entry has no content.
 */
fun ArticleItem.toExternalLinkTeaser(): ExternalLinkTeaser = ExternalLinkTeaser(
    id = id,
    type = type,
    content = content,
    url = content?.url,
)

/**
 * showTitle becomes true only for the text "true", ignoring case; null or any other text gives
 * false. The section's embedded teaser is built from the same entry.
 */
fun ArticleItem.toSectionItem(): SectionItem = SectionItem(
    title = content?.title,
    layout = layout,
    pointerCategoryID = pointerCategoryID,
    fullUrlPath = fullUrlPath,
    articleTeaser = toArticleTeaser(),
    customTypeIdentifier = identifier,
    showTitle = showTitle.toBoolean(),
    subtype = subtype,
    type = type,
    url = content?.url,
)

/** A horizontal list of the stories of the category it points at. */
fun ArticleItem.toSliderItem(): SectionItem = toSectionItem()

/**
 * The tag's name is the entry id, and its title, description and image come from its content.
 */
fun ArticleItem.toTagItem(): TagItem = TagItem(
    name = id,
    title = content?.title,
    description = content?.lead,
    imageVariant = content?.image,
)

/**
 * The author fields come from author, not from content, so an entry without an author yields only
 * the id.
 */
fun ArticleItem.toAuthorItem(): AuthorItem = AuthorItem(
    id = id,
    firstName = author?.firstName,
    lastName = author?.lastName,
    imageVariant = author?.image,
    description = author?.description,
    shorBio = author?.shortBio,
    longBio = author?.longBio,
    twitterHash = author?.twitterHash,
)
