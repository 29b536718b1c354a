/*
 * Caches a category list response under the resource's key joined with the tenant id.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.CategoryListResponse

internal suspend fun UnityRepository.saveTenantItems(
    resource: CategoryItemsResource,
    tenantId: String?,
    items: CategoryListResponse?
) {
    cacheDaoWrapper.save("${resource.key}${tenantId}", items)
}
