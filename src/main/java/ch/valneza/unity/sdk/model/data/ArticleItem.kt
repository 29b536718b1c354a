package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * One entry of a feed page: a story teaser, a section header, an ad slot, a tag or author header,
 * with the full story when the feed carries it. Sections hold their category in
 * pointerCategoryID/fullUrlPath and the next page of an endless section in infinityFeed.
 */
data class ArticleItem(
    var id: String = "",
    var category: String? = null,
    var type: String? = null,
    var subtype: String? = null,
    var content: ArticleContent? = null,
    var fullContent: UnityArticle? = null,
    var clientdata: ClientData? = null,
    var layout: String? = null,
    var showTitle: String? = null,
    var pointerCategoryID: String? = null,
    var fullUrlPath: String? = null,
    var identifier: String? = null,
    var infinityFeed: String? = null,
    val availableFor: LinkedHashMap<String, Boolean>? = null,
    var hasFullContent: Boolean = false,
    var crassAdItem: Boolean = false,
    var transformTime: Long = 0L,
    /** The entries a widget section shows, filled in by its widget transformer. */
    var elements: List<ArticleItem>? = null,
    var isCustomItem: Boolean = false,
    /** The author of an author feed's header entry. */
    var author: AuthorCategory? = null,
    /** The story's own API URL, when the feed gives one. */
    var feed: String? = null,
) : Serializable {

    /** Read as a property or called as a function; both give the same answer. */
    @get:JvmName("isSectionItem")
    val isSection: Boolean
        get() = type == "section"

    fun isSection(): Boolean = isSection

    /** A section whose content a widget renders instead of a category feed. */
    @get:JvmName("isCustomSectionItem")
    val isCustomSection: Boolean
        get() = isSection && subtype == "custom"

    fun isCustomSection(): Boolean = isCustomSection

    fun isExternalLink(): Boolean = type == "links"

    /** A missing map or "app" key counts as available; only an explicit false hides the entry. */
    val isAvailable: Boolean
        get() = availableFor?.get("app") ?: true

    @JvmName("identifierValue")
    fun getIdentifier(): String? = identifier
}
