package ch.valneza.unitysdk.data.repository.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * Database rows as LiveData for the screens.
 */
class DBLiveDataUtils @Inject constructor(
    private val communityDao: CommunityDao,
    private val articleLikesDao: ArticleLikesDao
) {

    /** The stored community counts of an article, again on every change, with its liked state. */
    fun getCommunityLiveData(articleId: String): LiveData<StoryCommunityStatus> =
        communityDao.getFlow(articleId).map { dto ->
            StoryCommunityStatus(
                communityData = dto?.let {
                    CommunityData(it.likes, it.shares, it.bookmarks, it.reads, it.views, it.comments, it.contentRatings)
                },
                isLiked = articleLikesDao.getLikes().any { it.id == articleId }
            )
        }.asLiveData()
}
