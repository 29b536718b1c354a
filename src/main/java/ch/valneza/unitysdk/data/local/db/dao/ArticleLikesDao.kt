/*
 * Room access to stored article likes: read every row, or delete one by its id, while inserts come
 * from BaseDao.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.ArticleLike

@Dao
abstract class ArticleLikesDao : BaseDao<ArticleLike>() {

    @Query("SELECT * FROM article_like")
    abstract suspend fun getLikes(): List<ArticleLike>

    @Query("DELETE FROM article_like WHERE id = :id")
    abstract suspend fun delete(id: String)
}
