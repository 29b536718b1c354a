/*
 * A WebView client for story pages that takes over every link navigation, reports it to handler,
 * and then routes or swallows it. It reads the tenant group once at construction from the
 * application component. On PROMETHEUS tenants, it calls a page script after each page finishes
 * loading.
 */
package ch.valneza.unitystory.ui

import android.content.Context
import android.net.Uri
import android.webkit.WebView

import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.elements.widgets.webview.BaseWebViewClient
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler

open class UnityWebViewClient constructor(
    var handler: UnityArticleEventsHandler,
    val context: Context,
) : BaseWebViewClient() {
    /**
     * Resolved once at construction; this throws if there is no activity or the application is not
     * a UnityBaseApplication.
     */
    private val unityTenantsGroup = (context.getActivity()?.application as UnityBaseApplication).provideUnityBaseComponent().provideUnityTargetConfigProvider().unityTenantsGroup

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        when (unityTenantsGroup) {
            // Calls a JavaScript function the loaded page is expected to define, on PROMETHEUS
            // tenants only.
            UnityTenantsGroup.PROMETHEUS -> webView?.loadUrl("javascript:fixIframeContainerRatio()")
            else -> {}
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // The link is tracked before any routing, so asset, PDF and Twitter links are tracked too.
        url?.let { Uri.parse(it) }?.let { uri ->
            handler.trackArticleLink(url)
            // local asset pages
            if (uri.scheme == "file"
                && uri.pathSegments.isNotEmpty()
                && uri.pathSegments[0] == "android_asset"
            ) {
                // Local asset file URLs are consumed without any navigation.
                return true
            }
            //PDF
            if (url.contains(".pdf")) {
                // A PDF is consumed only if downloadFile returns true; otherwise it falls through
                // to the host check and then the browser.
                if (handler.downloadFile(url)) {
                    return true
                }
            }
            //TWITTER
            uri.host?.let { host ->
                if (host.startsWith("syndication.twitter.com")) {
                    // Navigation to syndication.twitter.com hosts is consumed and dropped.
                    return true
                }
            }

            // OPEN IN WebBrowser
            handler.openWebsiteUrl(false, url)
            // Any other URL goes to openWebsiteUrl, and the WebView itself never navigates.
            return true
        }

        // Only a null url reaches this line, and it leaves the load to the WebView.
        return false
    }
}
