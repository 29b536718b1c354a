/*
 * Room DAO for the bookmarks table, offering paged, Flow and one-shot reads, sync-status updates
 * and deletion by article id. The grouped paging source interleaves one synthetic header row per
 * local calendar day with the real bookmarks, so a list can draw date separators.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import ch.valneza.unitysdk.data.local.db.model.BookmarkUpdateSync
import ch.valneza.unitysdk.data.local.db.model.BookmarkUpdateSyncWithTime
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BookmarkDao : BaseDao<BookmarkItem>() {

    companion object {
        const val HEADER_UID = "HEADER_DATE_ITEM"
    }

    @Query(" SELECT *FROM bookmarks ORDER BY createdAt DESC")
    abstract fun getBookmarksSource(): DataSource.Factory<Int, BookmarkItem>

    /**
     * Each header gets articleId HEADER_UID and orderTitle = max(bookmarkedAt + 1) for its day.
     * SQLite fills its bare columns from the row that holds that maximum. For example, if a day's
     * latest bookmark is at 5000 ms, the header has bookmarkedAt 5000 and orderTitle 5001, while
     * the bookmark has 5000. It ties on bookmarkedAt, so the header sorts directly above it.
     */
    @Query("""
          SELECT '$HEADER_UID' as articleId, 
          createdAt, 
          '' as imageUrl, 
          '' as keyword,
          '' as title,
          isPremium,
          type, 
          url, 
          openInNewWindow,
          max(bookmarkedAt + 1) as orderTitle,
          bookmarkedAt
            FROM bookmarks 
            GROUP BY strftime('%Y%m%d', datetime(bookmarkedAt/1000, 'unixepoch', 'localtime'))
            
          UNION 
            SELECT articleId, createdAt, imageUrl, 
                   keyword, title, isPremium, type, url, openInNewWindow,
                   bookmarkedAt,
                   bookmarkedAt as orderTitle
              FROM bookmarks
              
          ORDER BY bookmarkedAt DESC, orderTitle DESC
        """)
    abstract fun getBookmarksGroupedSource(): DataSource.Factory<Int, BookmarkItem>

    @Query("SELECT * FROM bookmarks")
    abstract fun getBookmarksFlow(): Flow<List<BookmarkItem>>

    @Query("SELECT * FROM bookmarks")
    abstract suspend fun getBookmarks(): List<BookmarkItem>?

    @Query("DELETE FROM bookmarks WHERE articleId = :articleId")
    abstract suspend fun deleteArticleId(articleId: String)

    /**
     * Returns 1 when a matching row exists and null otherwise, so callers test for null rather
     * than a count.
     */
    @Query("SELECT 1 FROM bookmarks WHERE articleId = :articleId LIMIT 1")
    abstract suspend fun isExist(articleId: String): Int?

    @Query("UPDATE bookmarks set syncStatus = 0")
    abstract suspend fun markAllBookmarksAsNotSynced()

    @Query("SELECT * FROM bookmarks")
    abstract suspend fun getAll(): List<BookmarkItem>?

    @Query("SELECT * FROM bookmarks WHERE articleId=:id ")
    abstract suspend fun loadArticleBy(id: String): BookmarkItem?

    @Update(entity = BookmarkItem::class)
    abstract suspend fun bookmarkUpdateSync(bookmarkUpdateSync: BookmarkUpdateSync)

    @Update(entity = BookmarkItem::class)
    abstract suspend fun bookmarkUpdateSyncWithTime(bookmarkUpdateSync: BookmarkUpdateSyncWithTime)

}
