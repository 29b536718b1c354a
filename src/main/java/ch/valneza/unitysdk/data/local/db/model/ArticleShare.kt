/*
 * Room entity for article_share, recording per article id when it was shared.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import org.threeten.bp.Instant

@Entity(
    tableName = "article_share",
    indices = [Index(value = ["id"], unique = true)],
)
/**
 * shareAt is a threetenbp Instant, which Room stores only through a type converter; it defaults to
 * null.
 */
data class ArticleShare(
    // -- ID --
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = "",
    // -- ShareAt --
    @ColumnInfo(name = "shareAt")
    val shareAt: Instant? = null,
)
