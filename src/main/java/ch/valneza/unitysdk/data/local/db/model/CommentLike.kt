package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The reader's like and reaction on one comment of an article.
 */
@Entity(tableName = "comment_like", primaryKeys = ["articleId", "commentId"])
data class CommentLike(
    @ColumnInfo(name = "articleId") var articleId: String,
    @ColumnInfo(name = "commentId") var commentId: String,
    @ColumnInfo(name = "likeActivityId") var likeActivityId: String? = null,
    @ColumnInfo(name = "likes") var likes: String? = null,
    @ColumnInfo(name = "isLiked") var isLiked: Boolean = false,
    @ColumnInfo(name = "reaction") var reaction: String? = null,
    @ColumnInfo(name = "reactionId") var reactionId: String? = null,
    @ColumnInfo(name = "timestamp") var timestamp: Long = System.currentTimeMillis(),
)
