package ch.valneza.unity.domain.misc.cookies

import okhttp3.Cookie

/**
 * One cookie as a Set-Cookie header value. forObsoleteRfc2965 sends it as Set-Cookie2 instead.
 */
class CookieModel(
    val cookieString: String,
    val forObsoleteRfc2965: Boolean = false
) {
    constructor(cookie: Cookie, forObsoleteRfc2965: Boolean) : this(cookie.toString(), forObsoleteRfc2965)
}
