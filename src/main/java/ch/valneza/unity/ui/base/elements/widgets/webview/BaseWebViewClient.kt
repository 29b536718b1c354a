package ch.valneza.unity.ui.base.elements.widgets.webview

import android.webkit.WebView
import android.webkit.WebViewClient

/** A web view client that tells one listener when a page has finished loading. */
open class BaseWebViewClient : WebViewClient() {

    interface WebClientListener {
        fun onPageFinished(view: WebView?, url: String?)
    }

    private var webClientListener: WebClientListener? = null

    fun setWebClientListener(listener: WebClientListener?) {
        webClientListener = listener
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webClientListener?.onPageFinished(view, url)
    }

    /** Only http and https pages load in the web view itself. */
    fun isHttpScheme(scheme: String?) = scheme == "http" || scheme == "https"
}
