/*
 * Room access to stored article shares: one query returns the whole table, and writes come from
 * BaseDao.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.ArticleShare

@Dao
abstract class ArticleSharesDao : BaseDao<ArticleShare>() {

    @Query("SELECT * FROM article_share")
    abstract suspend fun getShares(): List<ArticleShare>
}
