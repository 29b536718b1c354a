/*
 * Room access to stored article states: rows are read all at once and deleted by one id or by an
 * id list.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.ArticleState

@Dao
abstract class ArticleStateDao : BaseDao<ArticleState>() {

    @Query("SELECT * FROM article_state")
    abstract suspend fun get(): List<ArticleState>

    @Query("DELETE FROM article_state WHERE id = :id")
    abstract suspend fun delete(id: String)

    @Query("DELETE FROM article_state WHERE id IN (:ids)")
    abstract suspend fun deleteAll(ids: List<String>)

    /**
     * Sets synced to 0 on every row of the table, whatever its id.
     */
    @Query("UPDATE article_state SET synced = 0")
    abstract suspend fun markNoSynced()
}
