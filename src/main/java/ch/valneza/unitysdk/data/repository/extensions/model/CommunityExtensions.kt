package ch.valneza.unitysdk.data.repository.extensions.model

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO

/**
 * The community rows of the feed items that carry community counts.
 */
fun List<ArticleItem>.toCommunitiesDTO(): List<CommunityDataDTO>? =
    mapNotNull { item -> item.clientdata?.community?.toCommunitiesDTO(item.id, item.category) }

fun CommunityData.toCommunitiesDTO(articleId: String, categoryId: String?): CommunityDataDTO =
    CommunityDataDTO(articleId, categoryId, likes, shares, bookmarks, reads, views, comments, contentRatings)
