/*
 * Room access to stored content ratings. They are read by rating id or by content, once or as a
 * Flow for one or several contents, counted, and searched for the row with the earliest
 * creationDate.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ContentRatingDao : BaseDao<ContentRatingDTO>() {

    @Query("SELECT * FROM article_rating WHERE ratingId = :ratingId")
    abstract suspend fun get(ratingId: String): ContentRatingDTO?

    @Query("SELECT * FROM article_rating WHERE metaDataId = :metaDataId")
    abstract fun getListFlow(metaDataId: String): Flow<List<ContentRatingDTO>>

    @Query("SELECT * FROM article_rating WHERE metaDataId IN (:metaDataIds)")
    abstract fun getListFlow(metaDataIds: List<String>): Flow<List<ContentRatingDTO>>

    @Query("SELECT * FROM article_rating WHERE metaDataId = :metaDataId")
    abstract suspend fun getRatingsForContent(metaDataId: String): List<ContentRatingDTO>

    @Query("SELECT COUNT(*) FROM article_rating")
    abstract suspend fun getRowCount(): Int

    /**
     * Null on an empty table; when creationDates are equal, SQLite picks any one of those rows.
     */
    @Query("SELECT * FROM article_rating ORDER BY creationDate LIMIT 1")
    abstract suspend fun getOldestEntry(): ContentRatingDTO?
}
