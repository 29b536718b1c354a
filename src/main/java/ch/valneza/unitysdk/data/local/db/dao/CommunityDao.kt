/*
 * Room access to per-article community counts, keyed by article id and grouped by the category
 * stored with them. Rows are read once or watched as Flows, by article or by category, and a
 * category's rows can be dropped together.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CommunityDao : BaseDao<CommunityDataDTO>() {

    /**
     * The article id is the primary key, so at most one row matches, and the result is null when
     * none does.
     */
    @Query("SELECT * FROM community WHERE id = :articleId")
    abstract suspend fun get(articleId: String): CommunityDataDTO?

    @Query("SELECT * FROM community WHERE categoryId = :categoryId")
    abstract suspend fun getCommunitiesForCategory(categoryId: String): List<CommunityDataDTO>?

    @Query("SELECT * FROM community WHERE categoryId = :categoryId")
    abstract suspend fun getByCategoryId(categoryId: String?): List<CommunityDataDTO>?

    @Query("SELECT * FROM community WHERE id = :articleId")
    abstract fun getFlow(articleId: String): Flow<CommunityDataDTO?>

    @Query("SELECT * FROM community WHERE categoryId = :categoryId")
    abstract fun getFlowList(categoryId: String): Flow<List<CommunityDataDTO>?>

    /**
     * A null categoryId matches no row, since categoryId = NULL is never true in SQL.
     */
    @Query("SELECT * FROM community WHERE categoryId = :categoryId")
    abstract fun getListFlow(categoryId: String?): Flow<List<CommunityDataDTO>?>

    @Query("DELETE FROM community WHERE categoryId = :categoryId")
    abstract suspend fun deleteByCategory(categoryId: String)
}
