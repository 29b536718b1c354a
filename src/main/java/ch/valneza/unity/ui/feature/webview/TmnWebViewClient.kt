/*
 * Decides which navigations the WebView performs itself: a URL the view dispatches as a deep link
 * is consumed, as is a host starting with hideSpinner or a non-http scheme.
 */
package ch.valneza.unity.ui.feature.webview

import android.net.Uri
import android.webkit.WebView
import ch.valneza.unity.ui.base.elements.widgets.webview.BaseWebViewClient
import ch.valneza.unity.ui.base.misc.extensions.deepLinkDispatch

open class TmnWebViewClient : BaseWebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        view?.apply {
            val enableDeeplinkTyp = deepLinkDispatch(url)
            if (enableDeeplinkTyp) {
                return true
            }
        }

        url?.let {
            val uri = Uri.parse(it)
            uri.host?.apply {
                if (startsWith("hideSpinner")) {
                    // hideSpinner hosts are consumed without being loaded
                    return true
                }
            }
            val scheme = uri.scheme
            // Returning true cancels the load, so only schemes accepted by isHttpScheme open
            // inside the WebView; a null URL also returns false.
            return !isHttpScheme(scheme)
        }

        return false
    }
}
