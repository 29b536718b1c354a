/*
 * Prepares an external link teaser's HTML template and loads it into a feed web view.
 * loadIntoWebView first rewrites the template's body tag so the page background uses the app's
 * background color, then hands the teaser to the shared loader, and finally turns off forced dark
 * rendering when the embed URL asks for that. The teaser's webTemplate is changed in place, so the
 * color step has to run before loading.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.misc

import android.content.Context
import android.net.Uri

import ch.valneza.disco.R
import ch.valneza.disco.misc.extensions.getHexColor
import ch.valneza.unity.disco.base.misc.utils.WebViewUtils
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.feature.webview.FeedWebView
import ch.valneza.unity.ui.misc.extensions.model.loadIntoWebView

object EmbedWebViewUtils {
    private fun insertBodyBgColorAttribute(context: Context, externalLinkTeaser: ExternalLinkTeaser?) {
        val hexColor = context.getHexColor(R.color.backgroundColor)
        externalLinkTeaser?.run {
            // The optional group matches an existing ` bgcolor="..." ` right after "<body", so a
            // repeated call replaces that attribute instead of adding a second one; with hexColor
            // "#121212", `<body bgcolor="#000000" class="x">` becomes `<body bgcolor="#121212"
            // class="x">`.
            webTemplate = webTemplate?.replace(Regex("<body( bgcolor=\"[^\"]*\" )?"), "<body bgcolor=\"${hexColor}\" ")
        }
    }

    private fun disableForceDarkIfNeeded(context: Context, externalLinkTeaser: ExternalLinkTeaser?, webview: FeedWebView) {
        externalLinkTeaser?.run {
            val embedUrl = embedUrl
            if (embedUrl != null) {
                // Only an exact `dark=false` query value disables dark mode; a missing parameter
                // (null) or values such as `0` leave the web view unchanged.
                when (val isDarkModeAttributeEnabledOrDisabled = Uri.parse(embedUrl).getQueryParameter("dark")) {
                    "false" -> {
                        WebViewUtils.disableDarkModeForWebView(context, webview)
                    }
                }
            }
        }
    }

    fun loadIntoWebView(
        context: Context,
        externalTeaser: ExternalLinkTeaser,
        webView: FeedWebView,
        callback: ((FeedItem) -> Unit)? = null,
        webViewEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null
    ) {
        // Must come before the load call, because the loader reads the teaser's webTemplate that
        // this step rewrites.
        insertBodyBgColorAttribute(context, externalTeaser)
        externalTeaser.loadIntoWebView(webView = webView, onPageFinished = callback, mediaEventsListener = webViewEventsListener)
        disableForceDarkIfNeeded(context, externalTeaser, webView)
    }
}
