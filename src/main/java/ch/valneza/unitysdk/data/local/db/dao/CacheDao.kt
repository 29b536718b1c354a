/*
 * Room DAO for key-value cache rows, read once or as a Flow that Room re-emits when the table
 * changes. save overwrites the row's timestamp with the current epoch milliseconds before
 * inserting it.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import ch.valneza.unitysdk.data.local.db.model.CacheItem
import kotlinx.coroutines.flow.Flow
import java.util.Date

@Dao
abstract class CacheDao : BaseDao<CacheItem>() {

    @Query("SELECT * FROM cache WHERE cache.`key` = :key")
    abstract fun getFlow(key: String): Flow<CacheItem?>

    @Query("SELECT * FROM cache WHERE cache.`key` = :key")
    abstract suspend fun get(key: String): CacheItem?

    @Query("DELETE FROM cache WHERE cache.`key` = :key")
    abstract suspend fun deleteByKey(key: String)

    suspend fun save(user: CacheItem) {
        user.timestamp = Date().time
        insert(user)
    }
}
