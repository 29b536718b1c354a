/*
 * Provides a tenant's menus through the NetworkBoundResource hooks. It reads from loadUrl, holds
 * the latest result in memory and caches it under "menu_" plus the tenant id. Reads prefer the
 * in-memory copy, and a fetch is requested when forced or when no menus are present.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.MenusResponse
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MenuItemsResource constructor(
    private val repository: UnityRepository,
    private val tenantId: String,
    private val forceFetch: Boolean,
    private val loadUrl: String?
) : NetworkBoundResource<MenusResponse?, MenusResponse?>() {

    var serverResponse: MenusResponse? = null
    private val key = "menu_"

    override suspend fun createCallAsync(): MenusResponse? =
        if (loadUrl.isNullOrBlank()) null
        else repository.unityService.getMenus(loadUrl)

    override suspend fun loadFromDb(): MenusResponse? {
        return if (serverResponse != null) {
            serverResponse
        } else {
            repository.cacheDaoWrapper.getCachedObject<MenusResponse>(key + tenantId)
        }
    }

    override fun processResponse(response: MenusResponse?): MenusResponse? = response

    override suspend fun saveCallResults(items: MenusResponse?) {
        serverResponse = items

        // The cache write is launched on the io dispatcher and is not awaited.
        CoroutineScope(repository.appDispatchers.io).launch {
            repository.cacheDaoWrapper.save(key + tenantId, items)
        }
    }

    override fun shouldFetch(data: MenusResponse?): Boolean =
        forceFetch || data?.content?.menus.isNullOrEmpty()
}
