package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * One entry of a feed page: its teaser content, and the full story when the feed carries it.
 */
data class ArticleItem(
    var id: String = "",
    var type: String? = null,
    var subtype: String? = null,
    var content: ArticleContent? = null,
    var fullContent: UnityArticle? = null,
    var clientdata: ClientData? = null,
    var category: String? = null,
    var layout: String? = null,
    var showTitle: Boolean = false,
    var pointerCategoryID: String? = null,
    val availableFor: LinkedHashMap<String, Boolean>? = null,
    var hasFullContent: Boolean = false,
    var crassAdItem: Boolean = false,
    var transformTime: Long = 0L,
) : Serializable
