/*
 * Forwards WebView progress and title updates to an optional OnPageLoadListener and turns the
 * first 100% progress of a load into one onFinished call, posted to the view's queue.
 * resetPageFinished re-arms that call before each new load.
 */
package ch.valneza.unity.ui.feature.webview

import android.webkit.WebView

open class TmnWebChromeClient(var loadListener: OnPageLoadListener? = null) : VideoWebChromeClient() {
    private var pageFinishedCalled: Boolean = false

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        loadListener?.onProgressChanged(view, newProgress)

        if (newProgress == 100) {
            // Notify the listener only once per page load
            if (!pageFinishedCalled && view != null) {
                view.post { loadListener?.onFinished(view) }
            }
            pageFinishedCalled = true
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        loadListener?.onTitleChanged(title)
    }

    fun resetPageFinished(url: String?) {
        // javascript: loads keep the flag set, so an injected script never fires onFinished a
        // second time.
        if (url != null && !url.startsWith("javascript:")) {
            pageFinishedCalled = false
        }
    }
}
