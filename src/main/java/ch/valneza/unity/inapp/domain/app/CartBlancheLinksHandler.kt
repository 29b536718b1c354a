/*
 * Builds localized link text and opens links in a browser chosen by login mode: an external
 * browser when OIDC login is active, the internal one otherwise.
 */
package ch.valneza.unity.inapp.domain.app

import android.app.Activity

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.ui.base.navigation.AppNavigator

import javax.inject.Inject

class CartBlancheLinksHandler @Inject constructor(
    val activity: Activity,
    val navigator: AppNavigator,
    val domainConfig: UnityDomainConfig,
    val paywallSystemManager: PaywallSystemManager
) {

    /**
     * Only German targets use the string as a format with the replacement inserted. Other targets
     * get the raw resource text, and the replacement is ignored.
     */
    fun replaceText(resId: Int, replacement: String): String? {
        return if (!domainConfig.isGermanTarget()) {
            activity.getString(resId)
        } else {
            val formatText = activity.getString(resId)
            return String.format(
                formatText, replacement
            )
        }
    }

    fun openLink(link: String?) {
        if (paywallSystemManager.isOIDCLogin()) {
            navigator.openExternalBrowser(link, true)
        } else {
            navigator.openInternalBrowser(link)
        }
    }

}
