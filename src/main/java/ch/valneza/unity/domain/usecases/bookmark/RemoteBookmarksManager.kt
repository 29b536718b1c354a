/*
 * Keeps the local bookmark database and the signed-in user's remote bookmark list in step. Adds
 * and removes run on an IO coroutine scope: the database is written first, then the remote call,
 * and sync flags record whether the remote call succeeded. Construction stores a one-time snapshot
 * of local ids, hooks login and logout, and runs a reconciliation on every app resume that
 * compares remote ids with each local row's syncStatus to delete, re-push or download bookmarks.
 * An AtomicBoolean lets only one reconciliation start at a time, and logout cancels the running
 * one.
 */
package ch.valneza.unity.domain.usecases.bookmark

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.backstage.data.UserBookmarkDomainModel
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class RemoteBookmarksManager @Inject constructor(
    private val userStatusProvider: UnityUserStatusProvider,
    private val remoteBookmarks: RemoteBookmarksLoader,
    private val bookmarksManager: BookmarkManager,
    applicationStateManager: ApplicationStateManager,
    val dispatchers: AppDispatchers,
    private val bookmarksSyncPreferenceUtils: BookmarkSyncPreferenceUtils,
) {


    /**
     * Every launch in this class runs here on the IO dispatcher; nothing in this class cancels the
     * scope, so work outlives the caller that started it.
     */
    private val coroutineIOScope = CoroutineScope(dispatchers.io)

    init {
        syncBookmarks()

        // If the status provider is not yet initialized, hooking the login listener is deferred to
        // the provider's initialize callback.
        if (!userStatusProvider.isInitialized()) {
            userStatusProvider.addInitializeListeners {
                setOnLoginListener()
            }
        } else setOnLoginListener()

        applicationStateManager.addAppStateListener(object :
            ApplicationStateManager.AppStateListener {
            override fun onApplicationResume() {
                checkBookmarksOnResume()
            }

            override fun onApplicationPause() {}
        })

    }

    /**
     * True adds the bookmark, false removes it by id; a null id makes removal a no-op.
     */
    fun setBookmark(unityArticle: UnityArticle, isBookmarked: Boolean) {
        if (isBookmarked) addBookmark(unityArticle)
        else unityArticle.id?.let { removeBookmark(it) }
    }

    fun setBookmark(articleTeaser: ArticleTeaser, isBookmarked: Boolean) {
        if (isBookmarked) addBookmark(articleTeaser)
        else articleTeaser.id?.let { removeBookmark(it) }
    }


    /**
     * The local save happens even when logged out; the remote push only runs when logged in, and a
     * failed push leaves the row unmarked so the resume check can push it again.
     */
    private fun addBookmark(unityArticle: UnityArticle) {
        coroutineIOScope.launch {
            bookmarksManager.saveBookmark(unityArticle)
            if (userStatusProvider.isUserLoggedIn()) {
                unityArticle.id?.let { syncAddBookmark(it) }
            }
        }
    }

    private fun addBookmark(articleTeaser: ArticleTeaser) {
        coroutineIOScope.launch {
            bookmarksManager.setBookmark(articleTeaser)
            if (userStatusProvider.isUserLoggedIn()) {
                articleTeaser.id?.let { syncAddBookmark(it) }
            }
        }
    }

    /**
     * When logged in, the row is marked removed first and is deleted from the database only if the
     * remote delete succeeds; on failure it stays marked. When logged out, it is deleted straight
     * away.
     */
    fun removeBookmark(id: String) {
        coroutineIOScope.launch {
            if (userStatusProvider.isUserLoggedIn()) {
                bookmarksManager.markAsRemoved(id)
                if (!remoteBookmarks.removeBookmark(id)) return@launch
            }
            bookmarksManager.removeFromDB(id)
        }
    }

    @AnyThread
    fun isBookmarked(articleId: String, @MainThread callback: (Boolean) -> Unit) {
        bookmarksManager.isBookmarked(articleId, callback)
    }

    /**
     * Kept so that logout can cancel a running reconciliation.
     */
    var checkBookmarksProgressJob: Job? = null
    var isBookmarksCheckInProgress: AtomicBoolean

    init {
        isBookmarksCheckInProgress = AtomicBoolean(false)
    }

    fun checkBookmarksOnResume() {
        if (!userStatusProvider.isUserLoggedIn()) return
        // The compare-and-set lets only one of several concurrent resume or login triggers start a
        // job; the flag is reset on the null-result exit, at the end of the job, and on logout.
        if (isBookmarksCheckInProgress.compareAndSet(false, true)) {
            checkBookmarksProgressJob = coroutineIOScope.launch {
                val bookmarks = remoteBookmarks.getBookmarks() ?: run {
                    isBookmarksCheckInProgress.set(false)
                    Timber.d("bookmarks null, seems loading error")
                    return@launch
                }

                val bookmarksIds = bookmarks.map { it.articleId }
                val localBookmarks = bookmarksManager.getBookmarks()
                // Keyed by articleId, so a duplicate id keeps only the last row.
                val localBookmarksWithTime = LinkedHashMap<String, BookmarkItem>().apply {
                    localBookmarks.forEach {
                        put(it.articleId, it)
                    }
                }

                // The isActive checks let a cancel from logout stop the job between passes, before
                // it deletes or pushes anything more.
                if (isActive) syncElementsDeleteORAdd(
                    localBookmarks = localBookmarks,
                    bookmarkIds = bookmarksIds
                )
                if (isActive) removeNotSyncedBookmarks(
                    localBookmarks = localBookmarks,
                    bookmarks = bookmarksIds
                )
                loadNotPresentBookmarks(bookmarks, localBookmarksWithTime)
                isBookmarksCheckInProgress.set(false)
            }
        }
    }

    private fun setOnLoginListener() {
        userStatusProvider.onLoginListener { isLoggedIn ->
            if (isLoggedIn) coroutineIOScope.launch {
                val dbBookmarksIds =
                    bookmarksManager.getBookmarks().map { it.articleId }.reversed()

                if (!remoteBookmarks.addBookmarks(dbBookmarksIds)) return@launch

                //Mark all as synced because action did well
                dbBookmarksIds.forEach { bookmarksManager.markAsSynced(it) }

                checkBookmarksOnResume()
            }
            else {
                // On logout, every row is marked not synced, any running check is cancelled and
                // the flag is cleared so the next login can start a new check.
                bookmarksManager.markAllElementsAsNotSynced()
                checkBookmarksProgressJob?.cancel()
                isBookmarksCheckInProgress.set(false)
            }
        }
    }

    /**
     * The row is marked synced only when the remote add reports success.
     */
    private suspend fun syncAddBookmark(articleId: String) {
        if (!remoteBookmarks.addBookmark(articleId)) return
        bookmarksManager.markAsSynced(articleId)
    }

    /**
     * Runs once: the first run stores up to MAX_BOOKMARKS_TO_SYNC local ids, joined by commas (ids
     * a, b, c give "a,b,c"), and sets the saved flag so later runs skip this step.
     */
    private fun syncBookmarks() {
        coroutineIOScope.launch {
            val localBookmarksIDs = bookmarksManager.getBookmarks().map { it.articleId }
            if (!bookmarksSyncPreferenceUtils.isNotSyncedBookmarksSaved()) {
                bookmarksSyncPreferenceUtils.setNotSyncedBookmarks(
                    localBookmarksIDs.take(MAX_BOOKMARKS_TO_SYNC).joinToString(",")
                )
                bookmarksSyncPreferenceUtils.setNotSyncedBookmarksSaved(true)
            }
        }
    }

    /**
     * Rows that are still on the remote list but have syncStatus 2 go through removeBookmark
     * again; each removal is launched separately and is not awaited.
     */
    private fun removeNotSyncedBookmarks(
        localBookmarks: List<BookmarkItem>,
        bookmarks: List<String>,
    ) {
        localBookmarks.filter { it.articleId.let { bookmarks.contains(it) } }
            .filter { localNotSyncedBookmark ->
                localNotSyncedBookmark.syncStatus == 2
            }
            .forEach { localNotSyncedBookmark ->
                removeBookmark(localNotSyncedBookmark.articleId)
            }
    }

    /**
     * Remote bookmarks missing locally are fetched at the same time as children of the current
     * job, so cancelling the check also cancels them. Remote bookmarks already stored locally only
     * get their remote time written.
     */
    private suspend fun loadNotPresentBookmarks(
        bookmarks: List<UserBookmarkDomainModel>,
        localBookmarksWithTime: Map<String, BookmarkItem>,
    ) {
        val loadArticlesContent = (bookmarks.filter { !localBookmarksWithTime.containsKey(it.articleId) }).let {
            Timber.d("Load Present Bookmarks " + it.joinToString(",") { "${it.articleId}|${it.bookmarkedAt}" })
            it.map {
                CoroutineScope(coroutineContext).async {
                    val article = remoteBookmarks.getArticle(it.articleId)
                    // A fetch that finishes after cancellation is dropped without saving.
                    if (!isActive) return@async
                    article?.let { article ->
                        bookmarksManager.saveBookmarkAction(article)
                        Timber.d("Article WithId Loaded Bookmarks ")
                        if (article.id != null) bookmarksManager.markAsSyncedWithTime(
                            it
                        )
                    }
                }
            }
        }
        (bookmarks.filter { localBookmarksWithTime.containsKey(it.articleId) })
            .forEach {
                //Update bookmark time in database
                bookmarksManager.markAsSyncedWithTime(it)
            }
        loadArticlesContent.awaitAll()
    }

    /**
     * Handles local rows that are absent from the remote list. Rows with syncStatus 2 are skipped,
     * rows with 1 are deleted locally, and any other row is pushed again. Example: local a(1),
     * b(0), c(2) with remote [c] deletes a and pushes b.
     */
    private suspend fun syncElementsDeleteORAdd(
        localBookmarks: List<BookmarkItem>,
        bookmarkIds: List<String>,
    ) {
        localBookmarks
            .filter {
                !bookmarkIds.contains(it.articleId)
            }
            .also {
                Timber.d("Not contains elements " + it.joinToString(",") { it.articleId })
            }
            .filter { it.syncStatus != 2 }
            .forEach { bookmark ->
                when (bookmark.syncStatus) {
                    1 -> {
                        Timber.d("Remove " + bookmark.articleId)
                        bookmarksManager.removeFromDB(bookmark.articleId)
                    }
                    else -> {
                        Timber.d("Add not synced " + bookmark.articleId)
                        syncAddBookmark(bookmark.articleId)
                    }
                }
            }
    }

    companion object {
        const val MAX_BOOKMARKS_TO_SYNC = 5000
    }
}
