/*
 * Keeps article bookmarks in a local Room database as two rows per article: a BookmarkItem summary
 * and an ArticleDetail holding the serialized source object. Callers on any thread start saves and
 * removals, which run in an IO-dispatched scope, while isBookmarked hands its answer back through
 * a main-dispatched scope. Both save paths build a BookmarkItem from either a UnityArticle or an
 * ArticleTeaser, skip input lacking an id or title, and write both rows in one transaction. The
 * sync status written is 0 on every save, 1 from markAsSynced and 2 from markAsRemoved.
 */
package ch.valneza.unity.domain.usecases.bookmark

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.room.withTransaction

import ch.valneza.unity.domain.usecases.backstage.data.UserBookmarkDomainModel
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import ch.valneza.unitysdk.data.local.db.model.BookmarkUpdateSync
import ch.valneza.unitysdk.data.local.db.model.BookmarkUpdateSyncWithTime

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

import timber.log.Timber

class BookmarkManager @Inject constructor(
    private var dao: BookmarkDao,
    private var detailsDao: BookmarkDetailsDao,
    private var database: UnityBookmarkDatabase,
    internal val objectToStringConverter: ObjectToStringConverter,
    dispatchers: AppDispatchers
) {

    /**
     * Both scopes are built from the injected dispatchers with no parent job, so launched work is
     * not cancelled with any caller.
     */
    private val coroutineIoScope = CoroutineScope(dispatchers.io)
    private val coroutineMainScope = CoroutineScope(dispatchers.main)

    /**
     * Returns the serialized article, or null when conversion throws; the error is logged with the
     * article id and the detail row is still saved with a null article.
     */
    private fun mapArticleDetail(unityArticle: UnityArticle) = try {
       objectToStringConverter.toString(unityArticle)
    } catch (throwable: Throwable) {
        Timber.e(IllegalStateException("Error During Serialization Article ${unityArticle.id}"))
        null
    }

    /**
     * Runs the block on the main dispatcher, which is how isBookmarked meets its MainThread
     * callback contract.
     */
    private fun post(function: () -> Unit) {
        coroutineMainScope.launch {
            function()
        }
    }

    /**
     * The transaction makes the two inserts succeed or fail together, so a summary row never
     * exists without its detail row.
     */
    internal suspend fun saveToDB(item: BookmarkItem, details: ArticleDetail) {
        database.withTransaction {
            dao.insert(item)
            detailsDao.insert(details)
        }
    }

    suspend fun getBookmarks(): List<BookmarkItem> {
        // A null DAO result becomes an empty list.
        return dao.getAll().orEmpty()
    }

    val bookmarksFlow: Flow<List<BookmarkItem>>
        get() = dao.getBookmarksFlow()

    @AnyThread
    fun isBookmarked(articleId: String, @MainThread callback: (Boolean) -> Unit) {
        coroutineIoScope.launch {
            // Only a count of exactly 1 counts as bookmarked; 0 or any other value gives false.
            val bookmarked = dao.isExist(articleId) == 1
            post { callback.invoke(bookmarked) }
        }
    }

    /**
     * Marks all stored bookmarks as not synced.
     */
    internal fun markAllElementsAsNotSynced() {
        coroutineMainScope.launch {
            dao.markAllBookmarksAsNotSynced()
        }
    }

    /**
     * Marks the bookmark of the given article as removed.
     */
    @WorkerThread
    suspend fun markAsRemoved(articleId: String) {
        dao.bookmarkUpdateSync(BookmarkUpdateSync(articleId, 2))
    }

    /**
     * Marks the bookmark of the given article as synced.
     */
    @WorkerThread
    suspend fun markAsSynced(articleId: String) {
        dao.bookmarkUpdateSync(BookmarkUpdateSync(articleId, 1))
    }

    @WorkerThread
    suspend fun markAsSyncedWithTime(userBookmarkDomainModel: UserBookmarkDomainModel) {
        // Without a bookmarkedAt value, only the status is set to 1 through markAsSynced;
        // otherwise status and time are written in one update.
        if (userBookmarkDomainModel.bookmarkedAt == null) {
            markAsSynced(userBookmarkDomainModel.articleId)
        } else {
            dao.bookmarkUpdateSyncWithTime(
                BookmarkUpdateSyncWithTime(
                    articleId = userBookmarkDomainModel.articleId,
                    isSynced = 1,
                    bookmarkedAt = userBookmarkDomainModel.bookmarkedAt
                )
            )
        }
    }


    fun removeBookmark(articleId: String) {
        coroutineIoScope.launch {
            removeFromDB(articleId)
        }
    }

    /**
     * Deletes summary and detail together in one transaction, mirroring saveToDB.
     */
    internal suspend fun removeFromDB(articleId: String) {
        database.withTransaction {
            dao.deleteArticleId(articleId)
            detailsDao.deleteById(articleId)
        }
    }


    fun saveBookmark(unityArticle: UnityArticle): Job {
       return coroutineIoScope.launch {
            saveBookmarkAction(unityArticle)
        }
    }

    @WorkerThread
    internal suspend fun saveBookmarkAction(unityArticle: UnityArticle) {
        // Picks the key into the teaser image variants map, for example a null or empty imageKey
        // gives "400px", while "800px" is used as given.
        val imageVariant =
            if (unityArticle.imageKey.isNullOrEmpty()) "400px" else unityArticle.imageKey!!
        val articleId = unityArticle.id
        // Top-level fields win; teaser defaults are the fallback, and keyword ends up as an empty
        // string rather than null.
        val title = unityArticle.title ?: unityArticle.content?.meta?.teaser?.default?.title
        val teaserText = unityArticle.titleHeader ?: unityArticle.content?.meta?.teaser?.default?.titleHeader ?: ""
        // Returning here saves nothing, and the launched Job still completes normally.
        if (articleId.isNullOrEmpty() || title.isNullOrEmpty()) return
        // For type "ticker" the url comes from the teaser default, for every other type from the
        // content link.
        val bookmarkItem = BookmarkItem(
            articleId = articleId,
            createdAt = Date(),
            imageUrl = unityArticle.content?.meta?.teaser?.default?.image?.variants?.get(
                imageVariant
            )?.src,
            keyword = teaserText,
            title = title,
            isPremium = unityArticle.content?.meta?.settings?.premium ?: false,
            type = unityArticle.type,
            url = if (unityArticle.type == "ticker") unityArticle.content?.meta?.teaser?.default?.url else unityArticle.content?.link?.url,
            openInNewWindow = unityArticle.content?.link?.openInNewWindow,
            syncStatus = 0,
            bookmarkedAt = Date()
        )
        saveToDB(
            bookmarkItem,
            ArticleDetail(
                id = articleId,
                article = mapArticleDetail(unityArticle),
                contentUpdated = unityArticle.content?.meta?.updated,
            )
        )
    }

    /**
     * True saves, false removes by id; an article with a null id is ignored when removing.
     */
    fun setBookmark(unityArticle: UnityArticle, isBookmarked: Boolean) {
        if (isBookmarked) {
            saveBookmark(unityArticle)
        } else {
            unityArticle.id?.let { removeBookmark(it) }
        }
    }

    suspend fun getBookmarks(ids: Set<String>): List<BookmarkItem> {
        // Loads every bookmark and filters in memory, so an empty ids set yields an empty list.
        return dao.getBookmarks().orEmpty().filter { it.articleId in ids }
    }

    fun setBookmark(feedItem: ArticleTeaser, isBookmarked: Boolean) {
        if (isBookmarked) {
            setBookmark(feedItem)
        } else {
            feedItem.id?.let { removeBookmark(it) }
        }
    }

    /**
     * Mirrors saveBookmarkAction but reads the teaser's flat content fields and serializes without
     * the catching wrapper, so a conversion error ends this job before anything is written.
     */
    fun setBookmark(feedItem: ArticleTeaser): Job {
       return coroutineIoScope.launch {

            val imageVariant =
                if (feedItem.imageKey.isNullOrEmpty()) "400px" else feedItem.imageKey!!
            val articleId = feedItem.id
            val title = feedItem.content?.title
            val teaserText = feedItem.content?.titleHeader ?: ""
            // return@launch leaves only this coroutine, writing no rows.
            if (articleId.isNullOrEmpty() || title.isNullOrEmpty()) return@launch
            val bookmarkItem = BookmarkItem(
                articleId = articleId,
                createdAt = Date(),
                imageUrl = feedItem.content?.image?.variants?.get(imageVariant)?.src,
                keyword = teaserText,
                title = title,
                isPremium = feedItem.content?.settings?.premium ?: false,
                type = feedItem.type,
                url = feedItem.content?.url,
                openInNewWindow = feedItem.content?.openInNewWindow,
                syncStatus = 0,
                bookmarkedAt = Date()
            )
            saveToDB(
                bookmarkItem,
                ArticleDetail(
                    id = articleId,
                    article = objectToStringConverter.toString(feedItem),
                    contentUpdated = feedItem.content?.updated,
                )
            )
        }
    }
}
