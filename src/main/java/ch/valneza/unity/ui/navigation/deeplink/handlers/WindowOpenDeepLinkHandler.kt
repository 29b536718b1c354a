package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.navigation.AppNavigator
import javax.inject.Inject

/**
 * A page's request for a new window ("...://windowOpen?url=..."): the url opens in the external
 * browser, without being dispatched again.
 */
class WindowOpenDeepLinkHandler @Inject constructor() : DeepLinkHandler {

    companion object {
        const val WINDOW_OPEN = "windowOpen"
    }

    override fun handleUri(navigator: AppNavigator, context: Context, uri: Uri, callback: () -> Unit): Boolean {
        if (uri.isOpaque || uri.host?.equals(WINDOW_OPEN, ignoreCase = true) != true) return false
        val url = uri.getQueryParameter("url")
        if (url.isNullOrEmpty()) return false
        callback()
        navigator.openExternalBrowser(url, true, false)
        return true
    }
}
