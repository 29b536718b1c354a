/*
 * Room entity for the article_detail table, storing an article's detail text by id, with an
 * indexed timestamp.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "article_detail",
    indices = [Index(value = ["timestamp"])],
)
/**
 * The property article maps to the detail column. Defaults allow a no-argument instance whose id
 * is an empty string.
 */
data class ArticleDetail(
    // -- ID --
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = "",
    // -- Timestamp --
    @ColumnInfo(name = "timestamp")
    var timestamp: Long = 0L,
    // -- ContentUpdated --
    @ColumnInfo(name = "contentUpdated")
    var contentUpdated: String? = null,
    // -- CategoryId --
    @ColumnInfo(name = "categoryId")
    var categoryId: String? = null,
    @ColumnInfo(name = "detail")
    val article: String? = null,
)
