/*
 * Serves content for the SDK by building resource objects that are given this repository, then
 * returning each one's build().asFlow() stream of Resource values. The internal members give those
 * resources access to the service, cache wrapper, DAOs, converter and dispatchers. Article details
 * are held in two places, the ArticleDetailDao and inMemoryArticleDetailsStorage. Each
 * detail-maintenance method creates a new ArticlesItemCacheProcessing over those same two stores,
 * so lasting state lives only in the stores.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.extensions.isValid
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.model.CategoryListResponse
import ch.valneza.unitysdk.data.model.MenusResponse
import ch.valneza.unitysdk.data.model.TenantListResponse
import ch.valneza.unitysdk.data.model.article.ArticleListResponse
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitysdk.domain.ArticlesItemCacheProcessing

import kotlinx.coroutines.flow.Flow

import timber.log.Timber

class UnityRepository(
    internal val unityService: UnityService,
    internal val cacheDaoWrapper: CacheDaoWrapper,
    internal val unityDataConfig: UnityDataConfig,
    internal val communityRepository: CommunityRepository,
    internal val articleDetailDao: ArticleDetailDao,
    internal val inMemoryArticleDetailsStorage: InMemoryArticleDetailsStorage,
    internal val appDispatchers: AppDispatchers,
    internal val objectToStringConverter: ObjectToStringConverter,
    internal val bookmarkDetailsDao: BookmarkDetailsDao,
    private val unityDatabase: UnityDatabase,
    ) {

    /**
     * Converts the stored article string into a UnityArticle. Only when isValid holds is the
     * detail put in memory and the article returned. A null article string or an invalid result
     * returns null and leaves the memory store unchanged.
     */
    internal fun proceedArticleDetail(articleDetail: ArticleDetail, storyId: String): UnityArticle? {
        articleDetail.article?.let {
            val articleFromString = objectToStringConverter.fromString(it, UnityArticle::class.java)
            if (articleFromString.isValid()) {
                // The entry is keyed by the storyId passed in, so later lookups must use that same
                // id.
                inMemoryArticleDetailsStorage.putArticle(storyId, articleDetail)
                return articleFromString
            }
        }

        return null
    }

    /**
     * The processor is discarded after the call, so any state inside it does not carry over to the
     * next save.
     */
    internal suspend fun saveArticleDetails(
        detailsWithFullContent: List<ArticleDetail>,
        categoryId: String?,
        detailsToCheck: List<ArticleItem>?
    ) {
        val articlesItemCacheProcessing = ArticlesItemCacheProcessing(
            articleDetailDao,
            inMemoryArticleDetailsStorage
        )
        articlesItemCacheProcessing.cacheArticleDetailItems(
            itemsWithFullDetails = detailsWithFullContent,
            categoryId = categoryId,
            detailsToCheck = detailsToCheck
        )
    }

    /**
     * This clears only article details through the processor. It differs from clearDatabase, which
     * empties the whole database.
     */
    suspend fun clearArticleDetails() {
        val articlesItemCacheProcessing =
            ArticlesItemCacheProcessing(articleDetailDao, inMemoryArticleDetailsStorage)
        articlesItemCacheProcessing.clearArticleDetails()
    }

    suspend fun clearDatabase() {
        // Only the database is cleared here. inMemoryArticleDetailsStorage is not touched by this
        // method.
        unityDatabase.clearAllTables()
    }

    suspend fun deleteArticleDetail(articleId: String) {
        val articlesItemCacheProcessing =
            ArticlesItemCacheProcessing(articleDetailDao, inMemoryArticleDetailsStorage)
        articlesItemCacheProcessing.deleteArticleDetail(articleId)
    }

    /**
     * Every argument is passed through to ArticlesResource. By default results are saved to the
     * database and URL keys are not used.
     */
    suspend fun getArticles(
        url: String,
        categoryId: String?,
        shouldFetch: Boolean,
        shouldSaveToDB: Boolean = true,
        useUrlKeys: Boolean = false
    ): Flow<Resource<ArticleListResponse>> {
        Timber.d("getArticles $url $shouldFetch")
        return ArticlesResource(shouldSaveToDB, this, categoryId, url, useUrlKeys, shouldFetch).build().asFlow()
    }

    suspend fun getCategoryItems(
        url: String?,
        tenantId: String,
        shouldFetch: Boolean = true
    ): Flow<Resource<CategoryListResponse?>> {
        // A null or blank url falls back to the configured siteCategory root. Any "{tenantID}" in
        // either URL is then replaced; for example "/{tenantID}/categories" with tenantId "42"
        // becomes "/42/categories". If the configured root is null, categoryUrl stays null because
        // of the safe call.
        val categoryUrl =
            if (url.isNullOrBlank()) {
                unityDataConfig.defaultRootURLs.siteCategory
            } else {
                url
            }
            ?.replace("{tenantID}", tenantId)
        Timber.d("getCategoryItems $categoryUrl $shouldFetch")
        return CategoryItemsResource(this, tenantId, shouldFetch, categoryUrl)
            .build().asFlow()
    }

    suspend fun getMenuItems(
        url: String?,
        tenantId: String,
        shouldFetch: Boolean = true
    ): Flow<Resource<MenusResponse?>> {
        // This follows the same fallback and placeholder rule as getCategoryItems, using the menus
        // root instead.
        val menuUrl =
            if (url.isNullOrBlank()) {
                unityDataConfig.defaultRootURLs.menus
            } else {
                url
            }
                ?.replace("{tenantID}", tenantId)
        Timber.d("getMenuItems $menuUrl $shouldFetch")
        return MenuItemsResource(this, tenantId, shouldFetch, menuUrl)
            .build().asFlow()
    }

    /**
     * There is no URL or fetch flag here, so TenantsResource decides both on its own.
     */
    suspend fun getTenants(): Flow<Resource<TenantListResponse?>> {
        return TenantsResource(this).build().asFlow()
    }

    /**
     * By default this does not fetch, has no category and has an unknown login state.
     */
    suspend fun loadStory(
        storyId: String,
        storyUrl: String?,
        categoryId: String? = null,
        shouldFetch: Boolean = false,
        isBookmarkArticlesCheck: Boolean = false,
        isLoggedState: Boolean? = null
    ): Flow<Resource<UnityArticle?>> {
        // The arguments are positional and in a different order from this method's parameters, so
        // they must match the UnityStoryResource constructor exactly.
        return UnityStoryResource(
            storyId,
            isLoggedState,
            this,
            categoryId,
            shouldFetch,
            isBookmarkArticlesCheck,
            storyUrl
        ).build().asFlow()
    }
}
