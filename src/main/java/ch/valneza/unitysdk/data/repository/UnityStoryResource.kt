/*
 * Loads one article by story id, combining a remote fetch with several local caches through
 * NetworkBoundResource. The cache lookup tries the last server response, then an in-memory JSON
 * copy, then the article detail DAO, and optionally the bookmark DAO. Cached copies are filtered
 * by logged-in state. A server response is remembered in serverResponse and given the story id if
 * it has none. It is then stamped with the logged state and written to the DAO and the in-memory
 * store in the background.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.extensions.isValid
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class UnityStoryResource(
    val storyId: String,
    val isLoggedState: Boolean?,
    val repository: UnityRepository,
    val categoryId: String?,
    val shouldFetch: Boolean,
    val isBookmarkArticlesCheck: Boolean,
    val storyUrl: String?,
): NetworkBoundResource<UnityArticle?, UnityArticle>() {

    /**
     * Set by processResponse, so once a response arrives, loadFromDb returns it ahead of any
     * cache.
     */
    var serverResponse: UnityArticle? = null

    override suspend fun createCallAsync(): UnityArticle? {
        val storyUrl = storyUrl

        // Without a story URL no request is made and null is returned as the response.
        return if(!storyUrl.isNullOrBlank()) {
            val storyAuthHeader = repository.unityDataConfig.storyAuthorizationHeader
            val token = storyAuthHeader?.getAuthorizationHeaderForUrl(storyUrl)
            Timber.d("Token auth header received, load story")
            // A missing or empty token from the header config means the story is loaded without an
            // authorization header.
            if(token.isNullOrEmpty())
                repository.unityService.loadStory(storyUrl)
            else repository.unityService.loadStory(token, storyUrl)
        } else null
    }

    override suspend fun loadFromDb(): UnityArticle? {
        if (serverResponse?.isValid() == true) {
            return serverResponse
        }
        val memArticle = repository.inMemoryArticleDetailsStorage.getArticle(storyId)
        if (memArticle != null) {
            val articleFromMem = repository.objectToStringConverter.fromString(
                memArticle, UnityArticle::class.java)
            // An invalid in-memory copy falls through to the DAO lookup.
            if(articleFromMem.isValid()) {
                // A logged-state mismatch returns null here and ends the search; the DAO and
                // bookmarks are not tried.
                return checkArticleLoggedState(articleFromMem)
            }
        }
        val articleViewFromDb = repository.articleDetailDao.getById(storyId)
        if (articleViewFromDb != null) {
            val article = repository.proceedArticleDetail(articleViewFromDb, storyId)
            if (article != null) return checkArticleLoggedState(article)
        }
        // Bookmarked copies skip the logged-state check and are returned as stored.
        if(isBookmarkArticlesCheck) {
            // search in bookmarks
            val bookmarkArticleView = repository.bookmarkDetailsDao.getById(storyId)
            if (bookmarkArticleView != null) {
                val article = repository.proceedArticleDetail(bookmarkArticleView, storyId)
                if (article != null) return article
            }
        }
        return null
    }

    /**
     * Drops only a premium (or unknown-premium) article whose stored loggedState differs from the
     * requested one. For example, isLoggedState true with a premium article stored as false gives
     * null, while a non-premium article or a null loggedState passes.
     */
    private fun checkArticleLoggedState(article: UnityArticle?): UnityArticle? {
        if (isLoggedState != null) {
            if (article?.isPremium == false) return article
            article?.let {
                if (it.loggedState != null) {
                    if(isLoggedState == it.loggedState) return article
                    else { // we can not find article with such loggedState config
                        return null
                    }
                } else {
                    return article
                }
            }
            return article
        } else {
            return article
        }
    }

    override fun processResponse(response: UnityArticle?): UnityArticle? {
        serverResponse = response
        // A response without an id is given the requested storyId, so later lookups by that id
        // match.
        if (response?.id == null) {
            response?.id = storyId
        }
        return response
    }

    override suspend fun saveCallResults(items: UnityArticle?) {
        items?.let {
            // Stamps the requested logged state so later cache reads can compare it in
            // checkArticleLoggedState.
            it.loggedState = isLoggedState
            val articleJson = repository.objectToStringConverter.toString(it)
            val articleView = ArticleDetail(storyId,
                contentUpdated = it.content?.meta?.updated, categoryId = categoryId, article = articleJson)
            // The writes run in a new scope on the io dispatcher and are not awaited, so this
            // method returns before they finish. The DAO row is saved before the in-memory entry.
            CoroutineScope(repository.appDispatchers.io).launch {
                repository.articleDetailDao.save(articleView)
                repository.inMemoryArticleDetailsStorage.putArticle(storyId, articleView)
            }
        }
    }

    override fun shouldFetch(data: UnityArticle?): Boolean {
        // Example: with shouldFetch false, a valid cached article skips the request, while an
        // invalid one or null still fetches.
        return shouldFetch || !data.isValid()
    }
}
