/*
 * Sends bookmark add and remove actions, and loads articles and the user's bookmark list, through
 * the Backstage content provider. The single-id methods wrap the list forms, which build an
 * interaction request with a fixed action string and report the outcome as a Boolean. Adding,
 * removing and article loads run on the IO dispatcher and log and swallow errors. getArticle first
 * looks up the article URL in the remote config provider before fetching.
 */
package ch.valneza.unity.domain.usecases.bookmark

import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider
import ch.valneza.unity.domain.usecases.backstage.data.UserBookmarkDomainModel
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.bookmark.UserArticleInteractionRequest
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Makes requests to the Backstage API bookmarks endpoint.
 */
class RemoteBookmarksLoader @Inject constructor(
    private val backstageAPIContentProvider: BackstageAPIContentProvider,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val dispatchers: AppDispatchers
) {

    suspend fun addBookmark(id: String): Boolean {
        return addBookmarks(listOf(id))
    }

    suspend fun addBookmarks(bookmarkIds: List<String>): Boolean {
        // String::toLong throws NumberFormatException for a non-numeric id, and this happens
        // before the try, so it reaches the caller instead of returning false.
        val request = UserArticleInteractionRequest(
            action = "bookmark",
            entityIds = bookmarkIds.map(String::toLong)
        )
        return withContext(dispatchers.io) {
            return@withContext try {
                backstageAPIContentProvider.backstageAction(request)
                // The response is not inspected, so any call that returns without throwing counts
                // as success.
                true
            } catch (e: Throwable) {
                Timber.d(e)
                false
            }
        }
    }

    suspend fun removeBookmark(bookmarkId: String): Boolean {
        return removeBookmarks(listOf(bookmarkId))
    }

    /**
     * Same flow as addBookmarks, but with the delete action string.
     */
    private suspend fun removeBookmarks(bookmarkIds: List<String>): Boolean {
        val request = UserArticleInteractionRequest(
            action = "delete-bookmark",
            entityIds = bookmarkIds.map(String::toLong)
        )
        return withContext(dispatchers.io) {
            return@withContext try {
                backstageAPIContentProvider.backstageAction(request)
                true
            } catch (e: Throwable) {
                Timber.d(e)
                false
            }
        }
    }

    suspend fun getArticle(articleId: String): UnityArticle? {
        return withContext(dispatchers.io) {
            return@withContext try {
                val articleURL = unityFBConfigValuesProvider.getStoryURLById(articleId)
                // An id with no configured URL yields null without any network call.
                if (null == articleURL)
                    null
                else {
                    val response = backstageAPIContentProvider.getArticle(articleURL)
                    // A non-successful HTTP status yields null, and so does a successful response
                    // without a body.
                    if (response.isSuccessful) response.body() else null
                }
            } catch (e: Throwable) {
                Timber.d(e)
                null
            }
        }
    }

    /**
     * Runs in the caller's context, unlike the other loaders. Because groupBy keeps groups in
     * first-seen order, the flattened list moves bookmarks with equal timestamps next to each
     * other.
     */
    suspend fun getBookmarks(): List<UserBookmarkDomainModel>? {
        // A null result from the provider stays null, so callers can tell a failed load from none.
        return backstageAPIContentProvider.getBookmarks()
            ?.groupBy { it.bookmarkedAt }
            ?.flatMap { entry ->
                return@flatMap entry.component2()
                    .mapIndexed { index, bookmark ->
                        return@mapIndexed bookmark.bookmarkedAt?.let {
                            // Within a group sharing a timestamp, the nth bookmark gets that time
                            // minus n milliseconds, so three at 1000 become 1000, 999 and 998.
                            // Bookmarks with a null time are grouped together and left unchanged.
                            bookmark.copy(bookmarkedAt = Date(it.time - index))
                        } ?: bookmark
                    }
            }
    }

}
