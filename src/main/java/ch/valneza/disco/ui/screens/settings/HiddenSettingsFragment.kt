/*
 * Extends the shared hidden settings screen with app-specific debug controls: a client reference
 * editor, links to the stats and alerts debug screens, a paywall info entry and a staging API
 * switch. Most controls write directly to preferenceUtils. onHiddenChanged restarts the process
 * when the stored tenant differs from the one displayed.
 */
package ch.valneza.disco.ui.screens.settings

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.disco.ui.screens.settings.debug.DisplayedAlertsDebugActivity
import ch.valneza.disco.ui.screens.settings.debug.StatsDebugActivity
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import com.jakewharton.processphoenix.ProcessPhoenix
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class HiddenSettingsFragment : UnityHiddenSettingsFragment() {


    @Inject
    lateinit var OIDCLoginController: OIDCLoginController

    @Inject
    lateinit var viewModel: HiddenSettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before the base
        // lifecycle can read them.
        DaggerUtils.injectIntoBaseNewFragmentInstance(activity as BaseActivity, this)
        super.onCreate(savedInstanceState)
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Without a view there is nothing to compare, so the check is skipped. If the stored
        // tenant is 7 while the view still shows 5, the values differ and the process restarts.
        val tenantTextView = view?.findViewById<TextView>(ch.valneza.disco.R.id.tenantValue) ?: return
        if (tenantTextView.text != preferenceUtils.getTenantId().toString()) {
            ProcessPhoenix.triggerRebirth(context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.beVisible()

        binding.clientRefRow.beVisible()
        binding.clientRefDivider.beVisible()
        binding.clientRefValue.setText(preferenceUtils.getCustomClientRef())
        binding.clientRefValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit is saved at once, so clearing the field stores an empty reference.
            override fun afterTextChanged(text: Editable?) {
                preferenceUtils.setCustomClientRef(text.toString())
            }

        })

        binding.fhsDebugStatsTextView.setOnClickListener {
            activity?.startActivity(Intent(activity, StatsDebugActivity::class.java))
        }

        binding.fhsDisplayedAlertsTextView.setOnClickListener {
            activity?.startActivity(Intent(activity, DisplayedAlertsDebugActivity::class.java))
        }
        binding.fhsPianoDebugTextView.setOnClickListener {
            viewModel.openPaywallInfoHiddenFragment()
        }
        // Turning staging on or off also turns off the demo API, deletes the current tenant's
        // cached category entry, logs out a signed-in user and restarts. The deletion is launched
        // without waiting for it, so restartApp may run before it finishes.
        binding.hsfUseStagingApiSwitch.setOnCheckedChangeListener { button, isChecked ->
            preferenceUtils.setUseStagingApi(isChecked)
            preferenceUtils.setUseDemoApi(false)
            GlobalScope.launch {
                cacheDaoWrapper.delete("category_${preferenceUtils.getTenantId()}")
            }
            if (OIDCLoginController.isUserLoggedIn()) {
                OIDCLoginController.onLogout(false)
            }
            restartApp()
        }


    }

}
