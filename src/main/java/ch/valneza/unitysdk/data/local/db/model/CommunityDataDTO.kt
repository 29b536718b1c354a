package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The community counts of one article, with the category whose feed brought them.
 */
@Entity(tableName = "community")
data class CommunityDataDTO(
    @PrimaryKey @ColumnInfo(name = "id") val articleId: String,
    @ColumnInfo(name = "categoryId") val categoryId: String?,
    @ColumnInfo(name = "likes") val likes: String?,
    @ColumnInfo(name = "shares") val shares: String?,
    @ColumnInfo(name = "bookmarks") val bookmarks: String?,
    @ColumnInfo(name = "reads") val reads: String?,
    @ColumnInfo(name = "views") val views: String?,
    @ColumnInfo(name = "comments") val comments: String?,
    @ColumnInfo(name = "contentRatings") val contentRatings: String?,
)
