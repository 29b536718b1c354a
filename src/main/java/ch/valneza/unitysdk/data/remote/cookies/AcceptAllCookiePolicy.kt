/*
 * Accepts a cookie only when its value is non-null and contains no NUL character, and its name is
 * non-empty and contains no NUL; the proxy below reuses checkValue on WebView cookie strings.
 */
package ch.valneza.unitysdk.data.remote.cookies

import java.net.CookiePolicy
import java.net.HttpCookie
import java.net.URI

class AcceptAllCookiePolicy : CookiePolicy {

    override fun shouldAccept(uri: URI, cookie: HttpCookie): Boolean {
        return checkValue(cookie.value) && checkName(cookie.name)
    }

    companion object {
        fun checkName(name: String?): Boolean {
            if (name == null) return false
            return name.isNotEmpty() && name.indexOf('\u0000') == -1
        }

        fun checkValue(value: String?): Boolean {
            if (value == null) return false
            return value.indexOf('\u0000') == -1
        }
    }
}
