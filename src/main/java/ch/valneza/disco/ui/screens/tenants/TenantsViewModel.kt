/*
 * Exposes the repository's tenant list as LiveData: the builder collects getTenants and emits each
 * Resource it receives, so observers see every state the flow produces.
 */
package ch.valneza.disco.ui.screens.tenants

import androidx.lifecycle.LiveData
import ch.valneza.unitysdk.data.model.TenantListResponse
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitysdk.misc.extensions.nonCancellingLiveData
import javax.inject.Inject

class TenantsViewModel @Inject constructor(
    private val repository: UnityRepository
) {

    var tenantsSource: LiveData<Resource<TenantListResponse?>> = nonCancellingLiveData {
        repository.getTenants().collect { emit(it) }
    }
}
