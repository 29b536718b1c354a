/*
 * Keeps the like and reaction state of one article's comments in an in-memory list, mirrored in a
 * Room table reached through CommentLikesDao. initStory must be called first: it sets the current
 * article and loads that article's rows into the list, and until then the lookups tied to the
 * current article log an error and return false, null or an empty string. Each write action
 * launches on the main dispatcher, reads and upserts the row inside a database transaction, then
 * patches the in-memory list with the result. Only onPostLike notifies the listeners registered
 * for a comment.
 */
package ch.valneza.unitysdk.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.room.withTransaction
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao
import ch.valneza.unitysdk.data.local.db.model.CommentLike
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class CommentsCommunityLocalRepository(
    private val commentLikesDao: CommentLikesDao,
    private val db: UnityDatabase,
    appDispatchers: AppDispatchers
) {

    /**
     * Launched blocks resume on the main dispatcher, so each in-memory list update after a
     * transaction runs there.
     */
    private val coroutineScope = CoroutineScope(appDispatchers.main)

    /**
     * Replaced whole by initStory and patched entry by entry by updateLikeInLocalList.
     */
    private var commentLikes: MutableList<CommentLike> = mutableListOf()
    private lateinit var articleId: String

    /**
     * False both before initStory and when the comment has no cached entry.
     */
    val isLiked: (String) -> Boolean = { id ->
        if (!::articleId.isInitialized) {
            Timber.e("articleId not initialized")
            false
        } else
            getCommentById(id)?.isLiked ?: false
    }

    val getReaction: (String) -> String? = { id ->
        if (!::articleId.isInitialized) {
            Timber.e("articleId not initialized")
            null
        } else {
            getCommentById(id)?.reaction
        }
    }

    /**
     * Grouped by comment id, and updateState calls every listener under that id.
     */
    private val likeListeners = mutableMapOf<String, MutableList<Listener>>()

    internal interface Listener {
        fun onDataUpdate()
    }

    private fun updateLikeInLocalList(commentLike: CommentLike) {
        // Matches on both ids, so a record for another article never overwrites one for the
        // current article.
        val old = commentLikes.find { it.articleId == commentLike.articleId && it.commentId == commentLike.commentId }
        if (old == null) { //add if it not contains in the list
            commentLikes.add(commentLike)
        } else { //otherwise replace only current fields
            // Updated in place, so any holder of this same object sees the new values, while its
            // articleId and commentId stay unchanged.
            old.apply {
                likeActivityId = commentLike.likeActivityId
                likes = commentLike.likes
                isLiked = commentLike.isLiked
                reaction = commentLike.reaction
                reactionId = commentLike.reactionId
            }
        }
    }

    private fun updateState(commentId: String) {
        likeListeners[commentId]?.forEach { it.onDataUpdate() }

    }

    fun getCommentById(commentId: String): CommentLike? {
        return if (::articleId.isInitialized) {
            commentLikes.find { articleId == it.articleId && commentId == it.commentId }
        } else {
            Timber.e("articleId not initialized")
            return null
        }
    }

    /**
     * Evaluated on every access and returns a new LiveData each time: before initStory it is one
     * that never emits, afterwards it is the DAO's live list for the current article.
     */
    val likesFlowList: LiveData<List<CommentLike>>
        get() = if (!::articleId.isInitialized) {
            Timber.d("articleId not initialized")
            liveData {
                //noop
            }
        } else {
            commentLikesDao.getLiveList(articleId)
        }


    /**
     * Uses its own ids rather than the stored article, so it works before initStory, and a null or
     * empty id returns null without touching the database.
     */
    suspend fun getReactionByArticle(articleId: String?, commentId: String?): String? {
        return if (articleId.isNullOrEmpty() || commentId.isNullOrEmpty())
            null
        else
            commentLikesDao.get(articleId, commentId)?.reaction
    }


    /**
     * The empty string stands both for an uninitialized article and for a comment with no reaction
     * id.
     */
    fun getReactionId(commentId: String): String {
        return if (!::articleId.isInitialized) {
            Timber.e("articleId not initialized")
            ""
        } else {
            getCommentById(commentId)?.reactionId ?: ""
        }
    }

    fun initStory(articleId: String) {
        this.articleId = articleId
        // The list loads asynchronously, so lookups made right after this call can still see the
        // previous article's entries, which getCommentById then filters out by articleId.
        coroutineScope.launch {
            commentLikes = commentLikesDao.getLikes(articleId).toMutableList()
        }
    }


    fun onDeleteReaction(commentId: String) {
        if (!::articleId.isInitialized) {
            Timber.e("articleId not initialized")
            return
        }
        coroutineScope.launch {
            val like = db.withTransaction {
                // An existing row keeps its likes count and activity id and only loses its like
                // and reaction, while a missing row is created with likes "0".
                val like = commentLikesDao.get(articleId, commentId)
                    ?.copy(
                        isLiked = false,
                        reaction = null,
                        reactionId = null
                    ) ?: CommentLike(
                    articleId = articleId,
                    commentId = commentId,
                    likeActivityId = null,
                    likes = "0",
                    isLiked = false,
                    reaction = null,
                    reactionId = null
                )

                commentLikesDao.insert(like)
                like
            }
            updateLikeInLocalList(like)
        }
    }

    fun onLikeAction(commentId: String, current: String, isLiked: Boolean) {
        if (!::articleId.isInitialized) {
            Timber.e("articleId not initialized")
            return
        }
        coroutineScope.launch {
            val like = db.withTransaction {
                // The likes count is stored exactly as passed in current, and the stored reaction
                // fields are kept.
                val like = commentLikesDao.get(articleId, commentId)
                    ?.copy(likes = current, isLiked = isLiked) ?: CommentLike(
                    articleId,
                    commentId,
                    likeActivityId = null,
                    likes = current,
                    isLiked = isLiked
                )
                commentLikesDao.insert(like)
                like
            }
            updateLikeInLocalList(like)
        }
    }

    fun onPostLike(commentId: String, activityId: String?) {
        if (!::articleId.isInitialized) {
            Timber.e("articleId not initialized")
            return
        }
        // Only comments already in the in-memory list are handled, so a comment absent there is
        // silently ignored.
        val localLike = getCommentById(commentId)?.copy(likeActivityId = activityId) ?: return
        coroutineScope.launch {
            updateLikeInLocalList(localLike)
            // keep the stored likes bounded
            val trim = commentLikes.size > MAX_LIKE_SIZE
            if (trim) commentLikes.removeAt(0)
            db.withTransaction {
                // The stored row wins so its other fields are kept, and the local copy is written
                // only when no row exists.
                val like = commentLikesDao.get(articleId, commentId)
                    ?.copy(likeActivityId = activityId)
                        ?: localLike
                commentLikesDao.insert(like)
                if (trim) {
                    commentLikesDao.deleteFirst(articleId)
                }
            }
            // Runs after the transaction commits, so listeners see the persisted state.
            updateState(commentId)
        }
    }


    fun onReactionAction(commentId: String, isLiked: Boolean, reaction: String? = null, reactionID: String? = null) {
        if (!::articleId.isInitialized) {
            Timber.e("articleId not initialized")
            return
        }
        coroutineScope.launch {
            val commentLike = db.withTransaction {
                // Reaction and reaction id are overwritten even when null is passed, which is how
                // calling with the defaults clears them.
                val commentLike = commentLikesDao.get(articleId, commentId)
                    ?.copy(
                        isLiked = isLiked,
                        reaction = reaction,
                        reactionId = reactionID
                    )
                        ?: CommentLike(
                            articleId = articleId,
                            commentId = commentId,
                            likeActivityId = null,
                            likes = "0",
                            isLiked = isLiked,
                            reaction = reaction,
                            reactionId = reactionID
                        )

                commentLikesDao.insert(commentLike)
                commentLike
            }
            updateLikeInLocalList(commentLike)
        }
    }

    companion object {
        /**
         * Upper bound on the cached likes before onPostLike trims the oldest.
         */
        private const val MAX_LIKE_SIZE = 1000
    }
}
