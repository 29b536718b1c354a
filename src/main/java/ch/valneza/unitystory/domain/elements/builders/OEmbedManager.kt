/*
 * Fills oEmbed placeholders inside a WebView asynchronously. getOEmbedPlaceHolder starts a request
 * and returns an empty div whose id is derived from the URL. When the response arrives, its HTML
 * is injected at once through JavaScript if the page has loaded. Otherwise the HTML is held in map
 * until onHtmlLoaded flushes it. init must supply the WebView before any injection, or the
 * injection is silently skipped. map and isLoaded are shared between the network callback and
 * these calls, and the buffering decision and the flush synchronize on map.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.webkit.WebView
import ch.valneza.unity.sdk.model.data.OEmbed
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.data.remote.UnityStoryService
import ch.valneza.unitystory.misc.extensions.fixInstagramEmbedHtml
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

class OEmbedManager @Inject constructor(var unityStoryService: UnityStoryService) {

    var webView: WebView? = null
    private val map = mutableMapOf<String, String>()
    var isLoaded: Boolean = false


    /**
     * The same URL always maps to the same id, so the placeholder div and the injection script
     * find each other. Two URLs with equal hashCode share an id.
     */
    private fun getKeyFromUrl(url: String): String {
        return "oembed_" + url.hashCode()
    }

    /**
     * Escapes content for a single-quoted JavaScript string literal. Backslashes are doubled
     * first, so backslashes added later are not doubled again. Non-space whitespace such as
     * newlines and tabs collapses to one space, because a raw newline would end the literal.
     * U+2028 and U+2029 are escaped because they also terminate JavaScript strings.
     */
    private fun prepareHtmlToJSEngine(htmlConent: String): String {
        return htmlConent
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .trim()
            .replace("[^\\S ]+".toRegex(), " ")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
    }

    private fun passContentToWebView(url: String, htmlContent: String) {
        Timber.d("oEmbed pass content  ${hashCode()} ${webView?.hashCode() ?: 0 } ${(webView?.tag as UnityArticle?)?.content?.article?.title} ${url}")
        // WebView methods must be called on its UI thread, and the network callback may not run
        // there.
        webView?.post {
            // Sets the container's innerHTML, then calls the page's nodeScriptReplace on it. The
            // script is wrapped in an immediately invoked function when evaluated.
            val javascript =
                "document.getElementById(\"${getKeyFromUrl(url)}\").innerHTML='${prepareHtmlToJSEngine(
                    htmlContent
                )}';" + "nodeScriptReplace(document.getElementById(\"${getKeyFromUrl(
                    url
                )}\"));"
            webView?.evaluateJavascript("(function(){$javascript})()", null)
        }
    }

    fun getOEmbedPlaceHolder(oEmbedUrl: String, provider: String): String {
        loadHtml(oEmbedUrl, provider)
        return "<div class=\"emdedContainer\" id=\"${getKeyFromUrl(oEmbedUrl)}\"></div>"
    }

    private fun loadHtml(oEmbedUrl: String, provider: String) {

        Timber.d(" oEmbed load $oEmbedUrl ${webView?.hashCode() ?: 0 } ${(webView?.tag as UnityArticle?)?.content?.article?.title}")
        // Failed requests and null bodies are ignored, so the placeholder div stays empty.
        unityStoryService.loadEmbedHtml(oEmbedUrl).enqueue(object : Callback<OEmbed> {
            override fun onResponse(call: Call<OEmbed>, response: Response<OEmbed>) {
                if (response.body() != null) {
                    handleResponseFromUrl(oEmbedUrl, response.body()!!, provider)
                }
            }

            override fun onFailure(call: Call<OEmbed>, t: Throwable) {
            }

        })
    }

    private fun handleResponseFromUrl(url: String, oEmbed: OEmbed, provider: String) {
        // If fixInstagramEmbedHtml yields null, nothing is buffered or injected.
        val htmlContent = oEmbed.elementText.fixInstagramEmbedHtml() ?: return
        synchronized(map) {
            // before the page is loaded, content is kept until onHtmlLoaded
            if (isLoaded) {
                passContentToWebView(url, htmlContent)
            } else {
                map[url] = htmlContent
            }
        }
    }

    fun init(webView: WebView) {
        Timber.d( " oEmbed init ${webView.hashCode()} ${hashCode()}")
        this.webView = webView
    }

    /**
     * Entries stay in map after they are flushed, so a later onHtmlLoaded injects them again.
     */
    fun onHtmlLoaded() {
        synchronized(map) {
            isLoaded = true
            map.forEach() {
                passContentToWebView(it.key, it.value)
            }
        }
    }

    private fun fixEmbedHtml(provided: String?, provider: String): String? {
        return provided?.replace("\"//www.instagram.com/embed.js", "\"https://www.instagram.com/embed.js")
    }

    /**
     * Afterwards, new responses are buffered again, and no injection happens until init supplies a
     * WebView.
     */
    fun onDestroy() {
        isLoaded = false
        webView = null
    }
}
