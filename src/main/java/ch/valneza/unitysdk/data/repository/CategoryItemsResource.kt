/*
 * Provides a tenant's category list through the NetworkBoundResource hooks. It fetches from
 * loadUrl, using the token-bearing service call when an entitlement token exists. It keeps the
 * latest result in memory and caches it under "category_" plus the tenant id, and reads prefer the
 * in-memory copy.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.CategoryListResponse
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CategoryItemsResource constructor(
    private val repository: UnityRepository,
    private val tenantId: String,
    private val forceFetch: Boolean,
    private val loadUrl: String?
) : NetworkBoundResource<CategoryListResponse?, CategoryListResponse?>() {

    /**
     * Holds the last saved result so loadFromDb can return it at once, even before the background
     * cache write has finished.
     */
    var serverResponse: CategoryListResponse? = null
    val key = "category_"
    override fun processResponse(response: CategoryListResponse?): CategoryListResponse? =
        response

    override suspend fun createCallAsync(): CategoryListResponse? {
        // A null or blank loadUrl yields an empty category list and makes no network call.
        return if (loadUrl.isNullOrBlank()) CategoryListResponse(emptyList())
        else {
            // Use the authorized endpoint when an entitlement token is available
            val entitlementToken =
                repository.unityDataConfig.storyAuthorizationHeader?.getEntitlementToken()
            if (entitlementToken == null) {
                repository.unityService.getCategoryItems(loadUrl)
            } else {
                repository.unityService.getCategoryItemsWithToken(
                    entitlementToken,
                    loadUrl
                )
            }
        }
    }

    override suspend fun loadFromDb(): CategoryListResponse? {
        return if (serverResponse != null) {
            serverResponse

        } else {
            repository.cacheDaoWrapper.getCachedObject<CategoryListResponse>(key + tenantId)
        }
    }

    override suspend fun saveCallResults(items: CategoryListResponse?) {
        serverResponse = items

        // The cache write runs in a new scope on the io dispatcher and is not awaited, so this
        // returns once serverResponse is set.
        CoroutineScope(repository.appDispatchers.io).launch {
            repository.cacheDaoWrapper.save(key + tenantId, items)
        }
    }

    /**
     * With forceFetch false, a list whose sitemap has entries returns false, while a null list or
     * an empty sitemap returns true.
     */
    override fun shouldFetch(data: CategoryListResponse?): Boolean =
        forceFetch || data?.sitemap.isNullOrEmpty()
}
