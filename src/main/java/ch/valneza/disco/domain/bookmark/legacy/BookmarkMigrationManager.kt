/*
 * Moves bookmarks from a legacy JSON file into the current bookmark store, at most once per
 * install. migrateData checks persisted flags and the network, reads the file, then fetches each
 * article by id on a fixed thread pool and saves it unless the DAO already has it. A latch sized
 * to the item count lets onCompleted wait for every item, and a lock-guarded counter decides
 * whether the run is marked done. Failed attempts per id live in a separate preferences file, so
 * an item stops being retried after a set number of failures.
 */
package ch.valneza.disco.domain.bookmark.legacy

import android.content.Context
import android.content.SharedPreferences
import ch.valneza.disco.domain.bookmark.legacy.model.LegacyBookmarkItem
import ch.valneza.disco.domain.bookmark.legacy.model.LegacyBookmarkModel
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService
import ch.valneza.unitysdk.misc.extensions.save
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

class BookmarkMigrationManager @Inject constructor(
    private val context: Context,
    private var dao: BookmarkDao,
    private val service: ArticlesBackstageService,
    private var unityTargetConfig: UnityTargetConfig,
    private var unityPreferenceUtils: UnityPreferenceUtils,
    private var remoteBookmarksManager: RemoteBookmarksManager,
    private var network: NetworkUtils,
    dispatchers: AppDispatchers
) {

    private val coroutineIoScope: CoroutineScope = CoroutineScope(dispatchers.io)
    private val objectConverter: ObjectConverter by lazy { ObjectConverter(Gson()) }
    private val lock = Object()
    /**
     * Holds the migrated and in-progress flags, kept apart from the attempts file so clearCaches
     * can wipe attempts without losing them.
     */
    private val preference: SharedPreferences =
        context.getSharedPreferences(
            "BookmarkMigrationManager",
            Context.MODE_PRIVATE
        )
    /**
     * Maps each bookmark id to its count of failed fetch attempts.
     */
    private val preferenceProgress: SharedPreferences by lazy {
        context.getSharedPreferences(
            "BookmarkMigrationManagerProgress",
            Context.MODE_PRIVATE
        )
    }

    private lateinit var computationExecutor: ExecutorService
    private lateinit var latch: CountDownLatch

    /**
     * Counts items finished for good: saved, already present, or skipped for a blank id or
     * exhausted attempts. Failed fetches do not add to it.
     */
    @Volatile
    private var processedItemsCount = 0

    fun migrateData() {
        // The in-progress flag is persisted, so if the process dies mid-run it stays true and
        // later calls return here until resetProgress is called.
        if (isBookmarksMigrated() || isInProgress() || !network.isNetworkAvailable())
            return
        setInProgress(true)
        coroutineIoScope.launch {
            val articles = readArticles()
            // A missing or unparsable file ends up here like an empty list, so the migration is
            // marked done.
            if (articles.isNullOrEmpty()) {
                setBookmarksMigrated(true)
                return@launch
            }
            // Latch and pool are created per run and must exist before processItem, which counts
            // down once per item on every path.
            latch = CountDownLatch(articles.size)
            computationExecutor = Executors
                .newFixedThreadPool(Runtime.getRuntime().availableProcessors())
            processedItemsCount = 0
            articles.forEach { bookmarkItem -> processItem(bookmarkItem) }
            // shutdown only stops new submissions; queued tasks still run while onCompleted blocks
            // this coroutine on the latch.
            computationExecutor.shutdown()
            onCompleted(articles)
        }
    }

    fun resetProgress() {
        setInProgress(false)
    }

    private fun processItem(item: LegacyBookmarkItem) {
        // Skipped items count as processed, so an item that has failed ATTEMPTS_COUNT times no
        // longer blocks completion.
        if (item.bookmarkId.isNullOrEmpty() || isNumberOfAttemptsExceeded(item.bookmarkId)) {
            synchronized(lock) { processedItemsCount++ }
            latch.countDown()
            return
        }

        runOnComputationPool {
            try {
                val response = getResponse(item.bookmarkId)
                val article = response.body()
                // An error status or empty body is one failed attempt and, with no counter
                // increment, keeps this run from being marked complete.
                if (!response.isSuccessful || article == null) {
                    addAttempt(item.bookmarkId)
                    latch.countDown()
                    return@runOnComputationPool
                }
                // Falls back to the legacy id when the backend article has none.
                article.id = article.id ?: item.bookmarkId
                article.id?.let { id ->
                    if (dao.isExist(id) != 1) {
                        remoteBookmarksManager.setBookmark(article, true)
                    }
                }
                synchronized(lock) { processedItemsCount++ }
                latch.countDown()
            } catch (ignored: Exception) {
                // Exceptions while offline are not charged as attempts, so losing the network does
                // not use up an item's retries.
                if (network.isNetworkAvailable()) {
                    addAttempt(item.bookmarkId)
                }
                latch.countDown()
            }
        }
    }

    private fun onCompleted(articles: List<LegacyBookmarkItem>) {
        try {
            latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            // Example: 10 items with 2 failing fetches leave a count of 8, so the flag stays false
            // and the next migrateData retries those 2. Once each has 3 recorded attempts it is
            // skipped and counted, and the run completes. After a timeout the count is compared as
            // it stands.
            if (processedItemsCount == articles.size) {
                setBookmarksMigrated(true)
                clearCaches()
            }
        } catch (ignored: InterruptedException) {
        }
        // Cleared on every path, including timeout or interruption, so a later call can start a
        // new run.
        setInProgress(false)
    }

    private fun runOnComputationPool(task: suspend () -> Unit) {
        computationExecutor.execute {
            // The pool thread only launches a coroutine and returns, so the task body itself runs
            // on the IO dispatcher.
            coroutineIoScope.launch { task() }
        }
    }

    private fun clearCaches() {
        preferenceProgress.edit().clear().apply()
    }

    private fun isNumberOfAttemptsExceeded(uuid: String?) =
        preferenceProgress.getInt(uuid, 0) >= ATTEMPTS_COUNT

    private fun addAttempt(uuid: String?) {
        preferenceProgress.save(uuid ?: return, preferenceProgress.getInt(uuid, 0) + 1)
    }

    private fun readArticles(): List<LegacyBookmarkItem>? {
        val json = readFromFile()?.let { String(it) } ?: ""
        return objectConverter.fromString(json, LegacyBookmarkModel::class.java)?.articles
    }

    private fun readFromFile(): ByteArray? {
        var input: FileInputStream? = null
        var output: ByteArrayOutputStream? = null
        return try {
            synchronized(lock) {
                input = context.openFileInput(BOOKMARKS)
                val buffer = ByteArray(1024)
                output = ByteArrayOutputStream()
                var bytesRead = 0
                while (input!!.read(buffer).also { bytesRead = it } != -1) {
                    output!!.write(buffer, 0, bytesRead)
                }
            }
            output!!.close()
            input!!.close()
            output!!.toByteArray()
        } catch (e: Exception) {
            try {
                output?.close()
                input?.close()
            } catch (ignored: Exception) {
            }
            null
        } finally {
            output?.close()
            input?.close()
        }
    }

    private suspend fun getResponse(uuid: String?): Response<UnityArticle> {
        val url =
            String.format(
                unityTargetConfig.unityUIStoryConfig.storyUrl,
                unityPreferenceUtils.tenantId,
                uuid
            )
        return service.getArticle(url)
    }

    private fun isInProgress() = preference.getBoolean(IN_PROGRESS, false)

    private fun setInProgress(isInProgress: Boolean) {
        preference.save(IN_PROGRESS, isInProgress)
    }

    private fun isBookmarksMigrated() = preference.getBoolean(KEY_MIGRATED, false)

    private fun setBookmarksMigrated(isMigrated: Boolean) =
        preference.save(KEY_MIGRATED, isMigrated)

    companion object {
        private const val KEY_MIGRATED = "KEY_MIGRATED_NEW_2"
        private const val IN_PROGRESS = "IN_PROGRESS"
        // Five minutes, the longest onCompleted waits on the latch.
        private const val TIMEOUT_SECONDS = 5L * 60L
        private const val ATTEMPTS_COUNT = 3
        private const val BOOKMARKS = "Bookmarks"
    }
}
