package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo

/**
 * Partial update of a bookmark's sync status.
 */
data class BookmarkUpdateSync(
    @ColumnInfo(name = "articleId") val articleId: String,
    @ColumnInfo(name = "syncStatus") val isSynced: Int?,
)
