/*
 * Room entity for one bookmarked article in the bookmarks table, holding its title, image URL,
 * keyword, link, flags and an Int syncStatus code. It implements Serializable so a whole bookmark
 * can be passed where Java serialization is used.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.io.Serializable
import java.util.Date

/**
 * articleId is the primary key, so there is one row per article and a second insert with the same
 * articleId conflicts with the existing row. The createdAt index serves queries that sort or
 * filter by creation time.
 */
@Entity(
    tableName = "bookmarks",
    primaryKeys = ["articleId"],
    indices = [Index(value = ["articleId"], unique = true), Index(value = ["createdAt"], unique = false)]
)
data class BookmarkItem(
    @NonNull @ColumnInfo(name = "articleId") var articleId: String = "",
    @NonNull @ColumnInfo(name = "createdAt") var createdAt: Date = Date(),
    @Nullable @ColumnInfo(name = "imageUrl") var imageUrl: String? = null,
    @NonNull @ColumnInfo(name = "keyword") var keyword: String = "",
    @Nullable @ColumnInfo(name = "title") var title: String = "",
    @Nullable @ColumnInfo(name = "isPremium") var isPremium: Boolean? = false,
    @Nullable @ColumnInfo(name = "type") var type: String? = null,
    @Nullable @ColumnInfo(name="url") var url : String? = null,
    @Nullable @ColumnInfo(name="openInNewWindow") var openInNewWindow: Boolean? = null,
    @Nullable @ColumnInfo(name="syncStatus") var syncStatus: Int? = null,
    @Nullable @ColumnInfo(name = "bookmarkedAt") var bookmarkedAt: Date = Date()
) : Serializable {}
