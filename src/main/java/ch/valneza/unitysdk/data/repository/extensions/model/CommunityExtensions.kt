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

/**
 * The stored counts as the model the screens show. A story the reader liked counts at least that
 * one like, even while the stored count has not caught up.
 */
fun CommunityDataDTO?.toCommunityData(isLiked: Boolean): CommunityData? = this?.let {
    val likeCount = likes?.toIntOrNull() ?: 0
    CommunityData(
        if (isLiked && likeCount == 0) "1" else likes, shares, bookmarks, reads, views, comments, contentRatings
    )
}
