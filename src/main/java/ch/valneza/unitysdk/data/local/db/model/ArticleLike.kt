/*
 * Room entity for article_like, mapping an article id to an optional likeActivityId.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "article_like",
    indices = [Index(value = ["id"], unique = true)],
)
/**
 * likeActivityId may be null, and the default id is an empty string.
 */
data class ArticleLike(
    // -- ID --
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = "",
    // -- likeActivityId --
    @ColumnInfo(name = "likeActivityId")
    var likeActivityId: String? = null,
)
