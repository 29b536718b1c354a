/*
 * Page load callbacks; each has an empty default body, so implementers override only what they
 * need.
 */
package ch.valneza.unity.ui.feature.webview

import android.webkit.WebView

interface OnPageLoadListener {
    fun onProgressChanged(view: WebView?, newProgress: Int) {}
    fun onTitleChanged(title: String?) {}
    fun onFinished(webView: WebView) {}
}
