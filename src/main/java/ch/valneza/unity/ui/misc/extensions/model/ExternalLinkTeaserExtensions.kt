package ch.valneza.unity.ui.misc.extensions.model

import android.webkit.WebView
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.feature.webview.FeedWebView
import ch.valneza.unity.ui.feature.webview.TmnWebViewClient

/** Where a teaser's HTML template puts the address of the page it embeds. */
const val EMBED_URL_PLACEHOLDER = "{{embedUrl}}"

/**
 * Shows the teaser's page in a feed web view: inside its HTML template when it has one, else the
 * page itself. onPageFinished gets the teaser once the page has loaded.
 */
fun ExternalLinkTeaser.loadIntoWebView(
    webView: FeedWebView,
    onPageFinished: ((FeedItem) -> Unit)? = null,
    mediaEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null
) {
    val teaser = this
    mediaEventsListener?.let { webView.setWebViewEventsListener(it) }
    webView.webViewClient = object : TmnWebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            onPageFinished?.invoke(teaser)
        }
    }
    val url = embedUrl
    val template = webTemplate ?: text ?: htmlFromAssets
    when {
        template != null -> webView.loadDataWithBaseURL(url, template.replace(EMBED_URL_PLACEHOLDER, url.orEmpty()), "text/html", "utf-8", null)
        url != null -> webView.loadUrl(url)
    }
}
