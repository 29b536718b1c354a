/*
 * Room access to per-comment likes, keyed by article and comment. An article's likes come back as
 * one row, as a list in timestamp order, or as that list in LiveData; deleteFirst trims the oldest
 * one.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.CommentLike

@Dao
abstract class CommentLikesDao : BaseDao<CommentLike>() {

    /**
     * Null when there is no row for that comment; the composite key lets at most one row match.
     */
    @Query("SELECT * FROM comment_like WHERE articleId = :articleId AND commentId = :commentId")
    abstract suspend fun get(articleId: String, commentId: String): CommentLike?

    @Query("SELECT * FROM comment_like WHERE articleId = :articleId ORDER BY timestamp")
    abstract suspend fun getLikes(articleId: String): List<CommentLike>

    @Query("SELECT * FROM comment_like WHERE articleId = :articleId ORDER BY timestamp")
    abstract fun getLiveList(articleId: String): LiveData<List<CommentLike>>

    /**
     * Removes the oldest like of the article.
     */
    @Query("DELETE FROM comment_like WHERE rowid = (SELECT rowid FROM comment_like WHERE articleId = :articleId ORDER BY timestamp LIMIT 1)")
    abstract suspend fun deleteFirst(articleId: String)
}
