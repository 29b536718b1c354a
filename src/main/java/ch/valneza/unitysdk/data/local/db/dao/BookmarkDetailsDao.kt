/*
 * Reads and deletes one stored article detail by its id; BaseDao's inserts add rows, replacing any
 * row with the same key.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail

/**
 * The full articles kept with the bookmarks (unity_bookmark.db).
 */
@Dao
abstract class BookmarkDetailsDao : BaseDao<ArticleDetail>() {

    /**
     * Null when that id has no row.
     */
    @Query("SELECT * FROM article_detail WHERE id = :articleId")
    abstract suspend fun getById(articleId: String): ArticleDetail?

    @Query("DELETE FROM article_detail WHERE id = :articleId")
    abstract suspend fun deleteById(articleId: String)
}
