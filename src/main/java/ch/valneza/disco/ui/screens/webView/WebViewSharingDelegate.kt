/*
 * Wires the share buttons of an article page shown in a WebView to the native share flow. init
 * stores the article and registers a JavaScript bridge object. After the page loads,
 * onContentLoaded injects a script that makes each share button call the bridge, which then shares
 * the stored article. None of this happens unless init received a non-null article.
 */
package ch.valneza.disco.ui.screens.webView

import android.webkit.JavascriptInterface
import android.webkit.WebView
import ch.valneza.disco.misc.utils.ShareUtils
import ch.valneza.unity.sdk.model.data.UnityArticle
import javax.inject.Inject

class WebViewSharingDelegate @Inject constructor(
    private var shareUtils: ShareUtils
) {

    private var article: UnityArticle? = null
    private var jsApplied: Boolean = false

    companion object {
        private const val JS_INTERFACE_NAME = "ShareListener"
    }

    /**
     * Only methods annotated with JavascriptInterface are callable from page scripts, which reach
     * them under the name ShareListener.
     */
    private val jsInterface = object {
        @JavascriptInterface
        fun onClick() {
            shareCurrentArticle()
        }
    }

    private fun shareCurrentArticle() {
        article?.let {
            shareUtils.shareArticle(it, null)
        }
    }

    fun init(article: UnityArticle?, webView: WebView?) {
        if (article != null) {
            this.article = article
            webView?.addJavascriptInterface(jsInterface, JS_INTERFACE_NAME)
        }
    }

    fun onContentLoaded(webView: WebView?) {
        if (article != null && !jsApplied) {
            // A javascript: URL runs the script inside the current page instead of navigating away
            // from it.
            webView?.loadUrl("javascript:${shareClickListener()}")
        }
    }

    // language=JavaScript
    private fun shareClickListener() =
        """
                var buttons = document.getElementsByClassName('share');
                for(var i = 0; i < buttons.length; i++){
                    buttons[i].closest("button").onclick = function(e){
                        $JS_INTERFACE_NAME.onClick();
                        e.stopPropagation();
                        return true;
                    };
                }
               """
}
