/*
 * Keeps per-article community counters in the local Room database behind CommunityDao. Reads go
 * straight to the DAO, either once through suspend calls or as Flows. The like, rate and share
 * actions return at once and run on GlobalScope, each doing a read-then-write inside a database
 * transaction. Bulk saves from article lists run in the caller's coroutine and can clear a
 * category first.
 */
package ch.valneza.unitysdk.data.repository

import androidx.room.withTransaction
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import ch.valneza.unitysdk.data.repository.extensions.model.toCommunitiesDTO
import ch.valneza.unitysdk.misc.extensions.increment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Singleton

@Singleton
class CommunityRepository(
    val communityDao: CommunityDao,
    val unityDatabase: UnityDatabase,
) {
    suspend fun get(articleId: String): CommunityDataDTO? {
        return communityDao.get(articleId)
    }

    suspend fun getByCategoryId(categoryId: String): List<CommunityDataDTO>? {
        return communityDao.getCommunitiesForCategory(categoryId)
    }

    fun getItemFlow(articleId: String): Flow<CommunityDataDTO?> {
        return communityDao.getFlow(articleId)
    }

    fun getListFlow(categoryId: String): Flow<List<CommunityDataDTO>?> {
        return communityDao.getFlowList(categoryId)
    }

    /**
     * Reading the row and writing it back in one transaction keeps two quick taps on the same id
     * from losing an update. A missing row is created with every other counter at "0". An existing
     * row whose likes is null keeps null.
     */
    fun onLikeAction(id: String, inc: Int) {
        GlobalScope.launch {
            unityDatabase.withTransaction {
                communityDao.insert(
                    communityDao.get(id)?.let { dto ->
                        dto.copy(
                            likes = dto.likes?.increment(inc),
                        )
                    }
                        ?: CommunityDataDTO(id, null, "0".increment(inc), "0", "0", "0", "0", "0", "0"),
                )
            }
        }
    }

    /**
     * Uses the same read-then-write pattern as onLikeAction, adding 1 to contentRatings. A new row
     * gets "1" as its last counter.
     */
    fun onRateAction(id: String) {
        GlobalScope.launch {
            unityDatabase.withTransaction {
                communityDao.insert(
                    communityDao.get(id)?.let { dto ->
                        dto.copy(
                            contentRatings = dto.contentRatings?.increment(1),
                        )
                    }
                        ?: CommunityDataDTO(id, null, "0", "0", "0", "0", "0", "0", "1"),
                )
            }
        }
    }

    /**
     * Adds 1 to shares the same way. A null shares value stays null.
     */
    fun onShareAction(id: String) {
        GlobalScope.launch {
            unityDatabase.withTransaction {
                communityDao.insert(
                    communityDao.get(id)?.let { dto ->
                        dto.copy(
                            shares = dto.shares?.increment(1),
                        )
                    }
                        ?: CommunityDataDTO(id, null, "0", "1", "0", "0", "0", "0", "0"),
                )
            }
        }
    }

    suspend fun saveCommunitiesFromArticles(categoryId: String?, items: List<ArticleItem>?, isDeleteOld: Boolean = true) {
        // A null category or item list, or a null result from toCommunitiesDTO, leaves the table
        // untouched.
        if(categoryId == null || items == null) return

        items.toCommunitiesDTO()?.let { data ->
            unityDatabase.withTransaction {
                // The delete and insert share one transaction, so old rows are never removed
                // unless the new ones are also written.
                if (isDeleteOld) communityDao.deleteByCategory(categoryId)
                communityDao.insert(data)
            }
        }
    }

    /**
     * Fire-and-forget save that keeps the categoryId of any stored row for this article, or null
     * if there is none, so the article does not lose its category link.
     */
    fun saveCommunityForArticle(articleId: String, community: CommunityData) {
        GlobalScope.launch {
            unityDatabase.withTransaction {
                communityDao.insert(
                    community.toCommunitiesDTO(articleId, communityDao.get(articleId)?.categoryId),
                )
            }
        }
    }
}
