/*
 * Fetches a list of articles and either keeps it only in memory or also stores each article's full
 * content in the database on a background coroutine. It overrides NetworkBoundResource's call,
 * save, load and fetch hooks. serverResponse is shared state: saveCallResults sets it and
 * loadFromDb returns it first.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.model.article.ArticleListResponse
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ArticlesResource(private val shouldSaveToDB: Boolean, private val repository: UnityRepository, private val categoryId: String?, private val url: String, private val useUrlKeys: Boolean, private val shouldFetch: Boolean): NetworkBoundResource<ArticleListResponse, ArticleListResponse>() {

    var serverResponse: ArticleListResponse? = null
    /**
     * With categoryId "42" and useUrlKeys false the key is "category_articles_42"; otherwise the
     * url is the key.
     */
    fun getKey(): String = if (categoryId != null && !useUrlKeys) _KEY + categoryId else url
    private val _KEY = "category_articles_"

    override suspend fun createCallAsync(): ArticleListResponse {
        // An entitlement token takes precedence; the feed header is only read when there is no
        // token, and an empty header counts as absent.
        val token = repository.unityDataConfig.storyAuthorizationHeader?.getEntitlementToken()
        return if (token != null) {
            repository.unityService.getArticlesForCategoryWithToken(token, url = url)
        } else {
            val value = repository.unityDataConfig.feedAuthorizationHeader?.getAuthorizationHeader()
            if (value.isNullOrEmpty())
                repository.unityService.getArticlesForCategory(url = url)
            else
                repository.unityService.getArticlesForCategory(
                    url = url,
                    authorizationHeader = value
                )
        }
    }

    override fun processResponse(response: ArticleListResponse): ArticleListResponse? = response

    override suspend fun saveCallResults(data: ArticleListResponse?) {

        val items = data?.content?.elements
        // This branch returns early, so items2 only ever comes from the else branch; categories
        // are set but fullContent is kept.
        val items2 = if (!shouldSaveToDB) {
            serverResponse = data

            items?.forEach {
                it.category = categoryId
            }

            //Save communities associated with each article
            repository.communityRepository.saveCommunitiesFromArticles(categoryId, items, false)

            return
        } else {
            // Only articles with a non-empty id and non-null fullContent become ArticleDetail
            // rows, each flagged hasFullContent.
            items?.filter { i -> i.id.isNotEmpty() && i.fullContent != null }?.map { i ->
                i.hasFullContent = true
                ArticleDetail(
                    id = i.id,
                    contentUpdated = i.content?.updated,
                    article = repository.objectToStringConverter.toString(i.fullContent)
                )
            }
        }

        //Reset full articles since they're saved in DB
        //and set category of the partial model
        items?.forEach {
            it.category = categoryId
            // This must run after the map above has serialized fullContent, or the stored details
            // would be empty.
            it.fullContent = null
        }


        serverResponse = data

        //Save communities associated with each article
        repository.communityRepository.saveCommunitiesFromArticles(categoryId, items)

        //Save full articles in DB in IO dispatcher and return the rest immediately to the UI
        CoroutineScope(repository.appDispatchers.io).launch {
            repository.saveArticlesCallResults(
                articles = this@ArticlesResource,
                data = data ?: return@launch,
                detailsWithFullContent = items2.orEmpty(),
                categoryId = categoryId,
                items = items.orEmpty()
            )
        }
    }

    override suspend fun loadFromDb(): ArticleListResponse? {
        serverResponse?.let { return it }
        if (shouldSaveToDB) {
            return repository.cacheDaoWrapper.unityDatabase.cacheDao().get(key = getKey())?.let {
                repository.cacheDaoWrapper.objectToStringConverter.fromString(
                    it.value,
                    ArticleListResponse::class.java
                )
            }
        }
        return null
    }

    override fun shouldFetch(data: ArticleListResponse?): Boolean {
        // The constructor flag alone decides; the loaded data is ignored.
        return shouldFetch
    }
}
