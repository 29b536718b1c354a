/*
 * Provides the tenant list through the NetworkBoundResource hooks: it fetches from the service and
 * stores the result under one fixed cache key, with no tenant id in the key.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.TenantListResponse
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource

class TenantsResource(
    private val repository: UnityRepository
) : NetworkBoundResource<TenantListResponse, TenantListResponse>() {

    private val TENANTS_KEY = "tenants"

    override suspend fun createCallAsync(): TenantListResponse {
        return repository.unityService.getTenants()
    }

    override suspend fun saveCallResults(items: TenantListResponse?) {
        // The save here is awaited, and no in-memory copy is kept.
        repository.cacheDaoWrapper.save(TENANTS_KEY, items)
    }

    override suspend fun loadFromDb(): TenantListResponse? {
        return repository.cacheDaoWrapper.getCachedObject<TenantListResponse>(TENANTS_KEY)
    }

    /**
     * Always true, so a fetch is requested whatever the cached data holds.
     */
    override fun shouldFetch(data: TenantListResponse?): Boolean = true

    override fun processResponse(response: TenantListResponse): TenantListResponse? = response
}
