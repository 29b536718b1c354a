/*
 * Room entity for article_state, holding each article's read time and a nullable synced value.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import org.threeten.bp.Instant

@Entity(
    tableName = "article_state",
    indices = [Index(value = ["id"], unique = true)],
)
/**
 * synced is the column that the 12→13 migration adds, so rows from before it hold null.
 */
data class ArticleState(
    // -- ID --
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = "",
    // -- ReadAt --
    @ColumnInfo(name = "readAt")
    val readAt: Instant? = null,
    @ColumnInfo(name = "synced")
    val synced: Int? = null,
)
