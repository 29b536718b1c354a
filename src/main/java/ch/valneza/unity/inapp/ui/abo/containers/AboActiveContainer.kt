/*
 * Fills the subscriber panel inside a view the caller passes in. It sets the product title from
 * the user's productAppId, the expiry formatted into a string resource, a manage-account link
 * opened in an external browser, and the customer-card text with its link. setView only writes to
 * views it finds by id, so calling it again refreshes them.
 */
package ch.valneza.unity.inapp.ui.abo.containers

import android.app.Activity
import android.view.View
import android.widget.TextView
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.inapp.R
import ch.valneza.unity.inapp.domain.AboProductsManager
import ch.valneza.unity.inapp.domain.app.CartBlancheLinksHandler
import ch.valneza.unity.paywall.config.UserProfileTargetConfig
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unitysdk.config.EndpointConfigUtils
import javax.inject.Inject

/**
 * The shop's panel for a user with an active subscription: which product, valid until when, the
 * link to manage the account, and the customer card offers.
 */
class AboActiveContainer @Inject constructor(
    private val stringProvider: StringProvider,
    private val activity: Activity,
    private val aboProductsManager: AboProductsManager,
    private val userStatusController: UserStatusProvider,
    private val unityDomainConfig: UnityDomainConfig,
    private val endpointConfigUtils: EndpointConfigUtils,
    private val cartBlancheLinksHandler: CartBlancheLinksHandler,
    private val userProfileTargetConfig: UserProfileTargetConfig,
    private val paywallSystemManager: PaywallSystemManager,
    private val userAccountConfig: UserAccountConfigProvider,
    private val navigator: AppNavigator,
) {
    fun setView(view: View) {
        // A missing productAppId, or one with no matching product, leaves the title empty.
        val product = userStatusController.productAppId?.let { aboProductsManager.getProductById(it) }
        view.findViewById<TextView>(R.id.iaaProductTitle)!!.text = product?.title.orEmpty()
        // subscriptionExpiration goes to String.format as is, so the resource's placeholder
        // decides how it is printed.
        view.findViewById<TextView>(R.id.iaaValidUntil)!!.text =
            String.format(stringProvider.getString(R.string.AboActiveValidUntil), userStatusController.subscriptionExpiration)
        view.findViewById<TextView>(R.id.iaaManageAccount)!!.setOnClickListener {
            navigator.openExternalBrowser(userAccountConfig.getMyAccountLink())
        }
        view.findViewById<TextView>(R.id.iaaCustomerCard)!!.apply {
            // bonusProgramName is empty when no customer card name is configured. The link is null
            // when there is no user account config, and it is passed to openLink unchanged.
            text = cartBlancheLinksHandler.replaceText(R.string.AboActiveCustomerCard, userProfileTargetConfig.bonusProgramName)
            setOnClickListener { cartBlancheLinksHandler.openLink(userAccountConfig.getUserAccountConfig()?.bonusProgramLink) }
        }
    }
}
