/*
 * Opens the url query parameter of a hierarchical link whose host is openPlainBrowserInApp, in any
 * letter case, through the navigator's external browser.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.navigation.AppNavigator
import javax.inject.Inject

class AppRefsHandler @Inject constructor() : DeepLinkHandler {

    companion object {
        const val APP_PLAIN_BROWSER_IN_APP = "openPlainBrowserInApp"
    }

    override fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        callback: () -> Unit
    ): Boolean {
        if (uri.isOpaque) return false
        if (uri.host?.equals(APP_PLAIN_BROWSER_IN_APP, ignoreCase = true) == true) {
            val url = uri.getQueryParameter("url")
            callback()
            // The true argument is UnityAppNavigator's useChromeTabs, so a Custom Tab is tried
            // first.
            navigator.openExternalBrowser(url, true)
            return true
        }
        return false
    }
}
