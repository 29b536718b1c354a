package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import java.util.Date

/**
 * Partial update of a bookmark's sync status and bookmark time.
 */
data class BookmarkUpdateSyncWithTime(
    @ColumnInfo(name = "articleId") val articleId: String,
    @ColumnInfo(name = "syncStatus") val isSynced: Int?,
    @ColumnInfo(name = "bookmarkedAt") val bookmarkedAt: Date,
)
