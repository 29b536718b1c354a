package ch.valneza.unity.domain.misc.cookies

import android.content.Context
import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy

/**
 * Writes cookies for a site into the web views' cookie store, as a response setting them would.
 */
class CustomCookiesManager(
    private val context: Context,
    private val webkitCookieManagerProxy: WebkitCookieManagerProxy
) {

    fun updateCookies(url: String, cookies: List<CookieModel>) {
        val (rfc2965, plain) = cookies.partition { it.forObsoleteRfc2965 }
        val headers = mutableMapOf<String, List<String>>()
        if (plain.isNotEmpty()) headers["Set-Cookie"] = plain.map { it.cookieString }
        if (rfc2965.isNotEmpty()) headers["Set-Cookie2"] = rfc2965.map { it.cookieString }
        webkitCookieManagerProxy.put(url, headers)
    }
}
