/*
 * Sets up a web view for a Piano template and adds optional CSS after each page load. The
 * container fragment calls init, then prepare with its web view, then loadUrl. Until prepare has
 * run, the web view is null, so loadUrl does nothing.
 */
package ch.valneza.unity.piano.ui.custom

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import ch.valneza.unity.piano.ui.PianoOverlayListener
import io.piano.android.composer.model.events.ShowTemplate
import java.io.Serializable

/** Shows a Piano template in a web view and keeps the overlay listener and event it belongs to. */
class PianoWebViewHelper {
    var showTemplateEvent: ShowTemplate? = null
        private set
    var pianoOverlayListener: PianoOverlayListener? = null
        private set
    var trackingId: String? = null
        private set
    private var webView: WebView? = null
    private var content: Serializable? = null

    fun init(showTemplateEvent: ShowTemplate?, pianoOverlayListener: PianoOverlayListener?) {
        this.showTemplateEvent = showTemplateEvent
        this.pianoOverlayListener = pianoOverlayListener
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun prepare(webView: WebView, additionalCss: String?, content: Serializable?, trackingId: String?) {
        this.webView = webView
        this.content = content
        this.trackingId = trackingId
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Runs each time a page finishes, so every page the web view loads gets its own
            // appended style element.
            override fun onPageFinished(view: WebView, url: String?) {
                // The CSS is escaped for a single-quoted JS string. Backslashes go first, so the
                // backslashes added in front of quotes are not doubled; then quotes are escaped,
                // and newlines become spaces. For example, a'b becomes a\'b.
                additionalCss?.let { css ->
                    val quoted = css.replace("\\", "\\\\").replace("'", "\\'").replace("\n", " ")
                    view.evaluateJavascript(
                        "(function(){var s=document.createElement('style');s.innerHTML='$quoted';document.head.appendChild(s);})()",
                        null
                    )
                }
            }
        }
    }

    fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }
}
