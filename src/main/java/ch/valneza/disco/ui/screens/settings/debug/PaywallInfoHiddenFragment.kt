/*
 * Shows the current paywall and login state as text. Once its dependencies are injected, it fills
 * the text views with type and status strings from paywallInfoUtils and with a text block built
 * from the OIDC user data, the OIDC id token and the entitlement string. Injection in
 * onViewCreated has to run before the first setInfo call, because reading an unset lateinit field
 * throws. onResume calls setInfo again, so the values are refreshed each time the screen comes
 * back.
 */
package ch.valneza.disco.ui.screens.settings.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import ch.valneza.disco.databinding.FragmentPaywallInfoBinding
import ch.valneza.disco.di.componentes.DaggerFragmentComponent
import ch.valneza.disco.di.modules.FragmentViewModule
import ch.valneza.disco.misc.utils.PaywallInfoUtils
import ch.valneza.disco.ui.screens.MainActivity
import ch.valneza.unity.disco.base.ui.base.ViewBindingBaseFragment
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import javax.inject.Inject

class PaywallInfoHiddenFragment : ViewBindingBaseFragment<FragmentPaywallInfoBinding>() {

    @Inject
    lateinit var oidcLoginController: OIDCLoginController

    @Inject
    lateinit var pianoEntitlementController: PianoEntitlementController

    @Inject
    lateinit var unityPreferencesUtils: UnityPreferenceUtils

    @Inject
    lateinit var paywallInfoUtils: PaywallInfoUtils

    @Inject
    lateinit var paywallSystemManager: PaywallSystemManager

    private fun getPaywallInfo(): String {
        val info = StringBuilder()
        // A missing value, or a null oidcUserData, falls back to an empty string, so every label
        // still shows. A blank line separates the entries.
        info.append("Piano ID_Token.c1_user_id:").append(oidcLoginController.oidcUserData?.c1UserId ?: "").append("\n\n")
        info.append("Piano ID_Token.email: ").append(oidcLoginController.oidcUserData?.email ?: "").append("\n\n")
        info.append("Piano ID_Token.email_verified: ").append(oidcLoginController.oidcUserData?.emailVerified ?: "").append("\n\n")
        info.append("Piano ID_Token jwt: ").append(oidcLoginController.oidcRefreshToken?.idToken ?: "").append("\n\n")
        info.append("Piano entitlement token jwt: ").append(pianoEntitlementController.entitlementString ?: "").append("\n\n")

        return info.toString()
    }

    private fun setInfo() {
        // binding can be null. In that case no view is updated and the toolbar listener is not
        // set.
        binding?.apply {

            apiPianoTypeTextView.text = paywallInfoUtils.pianoType
            apiPianoStatusTextView.text = paywallInfoUtils.pianoStatus

            apiOIDCTypeTextView.text = paywallInfoUtils.oidcType
            apiOIDCStatusTextView.text = paywallInfoUtils.oidcStatus

            apiPaywallInfoTextView.text = getPaywallInfo()

            // The navigation icon forwards to the host activity's back handling. If the fragment
            // is detached, activity is null and nothing happens.
            apiToolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaywallInfoBinding
        get() {
        return FragmentPaywallInfoBinding::inflate
    }

    /**
     * On the first display this runs after onViewCreated, so setInfo runs twice then.
     */
    override fun onResume() {
        super.onResume()
        setInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding?.apiToolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The component is built from MainActivity's activityComponent. The cast and !! throw if
        // the host is not a MainActivity or the fragment has no activity.
        DaggerFragmentComponent.builder()
            .activityComponent((activity as MainActivity?)!!.activityComponent)
            .fragmentViewModule(FragmentViewModule(this))
            .build()
            .inject(this)

        setInfo()
    }
}
