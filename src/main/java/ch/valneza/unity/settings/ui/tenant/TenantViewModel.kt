/*
 * Exposes the tenant list as LiveData and marks the tenants whose id matches the one saved in
 * preferences.
 */
package ch.valneza.unity.settings.ui.tenant

import androidx.lifecycle.LiveData
import ch.valneza.unity.testing.OpenForTesting
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.model.TenantItem
import ch.valneza.unitysdk.data.model.TenantListResponse
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitysdk.misc.extensions.nonCancellingLiveData
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

@OpenForTesting
class TenantViewModel @Inject constructor(
    var unityRepository: UnityRepository,
    var preferenceUtils: UnityPreferenceUtils
) {

    /**
     * Only SUCCESS results with non-null content are emitted. Other statuses and null content skip
     * that value without ending collection.
     */
    var tenantsSource: LiveData<List<TenantItem>> = nonCancellingLiveData {
        unityRepository.getTenants().collect {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    emit(
                        (it.data as TenantListResponse?)?.content?.apply {
                            // Flags are set in place on the response items. For example, a saved
                            // id of 3 sets current to true on items with id 3 and to false on all
                            // others.
                            forEach { item -> item.current = item.id == currentId }
                        } ?: return@collect
                    )
                }
                else -> {
                }
            }
        }
    }

    /**
     * The id is read from preferences on every access, so each emission uses the value stored at
     * that moment.
     */
    private val currentId: Int
        get() {
            return preferenceUtils.getTenantId()
        }
}
