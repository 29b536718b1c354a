/*
 * Shows the tenant picker by inflating the layout and wiring a TenantAdapter into the list. The
 * adapter is refreshed whenever the view model's tenant LiveData emits. Tapping a tenant stores
 * its id through the preference utils and then asks the navigator to go up. The injected fields
 * must be set before onViewCreated runs, since it uses all three.
 */
package ch.valneza.unity.settings.ui.tenant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.settings.R
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import javax.inject.Inject

open class TenantIdFragment: Fragment(), Injectable {

    @Inject lateinit var navigator: UnitySettingsNavigator
    @Inject lateinit var preferenceUtils: UnityPreferenceUtils
    @Inject lateinit var viewModel: TenantViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tenant_fragment, container, false)
    }

    @Suppress("ProtectedInFinal", "Unused")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id is written before navigateUp, so the choice is saved before the screen is left.
        val adapter = TenantAdapter(callback = {
            preferenceUtils.setTenantId(it.id)
            navigator.tenantNavigateUp()
        })
        view.findViewById<RecyclerView>(R.id.list)?.adapter = adapter
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not add observers that feed an old adapter.
        viewModel.tenantsSource.observe(viewLifecycleOwner, Observer {
            adapter.items = it
            // The whole list is swapped at once, so every row is redrawn.
            adapter.notifyDataSetChanged()
        })
    }
}
