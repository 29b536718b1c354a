/*
 * Backs the java.net cookie handler API with Android's WebView cookie manager, so cookies from
 * HTTP responses and from web views share one store. get returns the WebView cookie string for the
 * URL as a single Cookie header, and put forwards every Set-Cookie or Set-Cookie2 value to it.
 * getCookieStore throws, so callers can use only get and put.
 */
package ch.valneza.unitysdk.data.remote.cookies

import java.net.CookieManager
import java.net.CookiePolicy
import java.net.CookieStore
import java.net.URI

class WebkitCookieManagerProxy @JvmOverloads constructor(
    store: CookieStore? = null,
    cookiePolicy: CookiePolicy? = null
) : CookieManager(null, cookiePolicy) {
    /**
     * Obtained on first use, and cookie acceptance is switched on at that moment.
     */
    private val webkitCookieManager: android.webkit.CookieManager by lazy {
        val cookieManager =
            android.webkit.CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager
    }

    override fun get(uri: URI?, requestHeaders: Map<String, List<String>>?): Map<String, List<String>> {
        if (uri == null || requestHeaders == null) {
            throw IllegalArgumentException("Argument is null")
        } else {
            val url = uri.toString()
            val cookieMap = mutableMapOf<String,List<String>>()
            try {

                val cookie = webkitCookieManager.getCookie(url)
                if (cookie != null && AcceptAllCookiePolicy.checkValue(cookie)) {
                    cookieMap.put("Cookie", listOf(cookie))
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            return cookieMap
        }
    }

    override fun getCookieStore(): CookieStore {
        throw UnsupportedOperationException()
    }

    override fun put(uri: URI?, responseHeaders: Map<String, List<String>>?) {
        if(uri!=null && responseHeaders!=null) {
            val url = uri.toString()
            put(url, responseHeaders)
        }
    }

    fun put(url: String?, responseHeaders: Map<String, List<String>>) {
        for (headerKey in responseHeaders.keys) {
            // Header names match regardless of case, and each value is stored separately.
            if (headerKey.equals("Set-Cookie2", true) || headerKey.equals("Set-Cookie", true)) {
                for (headerValue in responseHeaders.getValue(headerKey)) {
                    webkitCookieManager.setCookie(url, headerValue)
                }
            }
        }
    }

}
