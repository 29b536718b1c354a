/*
 * Wraps the WebView CookieManager and a CustomCookiesManager to read, write and clear cookies for
 * the configured website. Clearing paywall state goes through both stores: blank CookieModel
 * entries are passed to customCookiesManager.updateCookies, then empty name= values are written
 * into the WebView store under the dot-prefixed site domain. Setting the tracking ID writes a
 * creid cookie and records in CommonPreferences that it was set. All WebView cookie access goes
 * through the process-wide CookieManager singleton, so changes are shared by every WebView in the
 * app.
 */
package ch.valneza.unity.disco.base.misc.cookies

import android.util.AndroidRuntimeException
import android.webkit.CookieManager
import android.webkit.WebView

import ch.valneza.unity.disco.base.data.local.CommonPreferences
import ch.valneza.unity.domain.misc.cookies.CookieModel
import ch.valneza.unity.domain.misc.cookies.CustomCookiesManager
import ch.valneza.unitysdk.config.EndpointConfigUtils

import javax.inject.Inject

import okhttp3.Cookie

import timber.log.Timber

class CookiesUtils @Inject constructor(
    val config: EndpointConfigUtils,
    val customCookiesManager: CustomCookiesManager,
) {

    /**
     * Builds an OkHttp cookie with an empty value for the given name and domain, path / and a
     * fixed expiry; secure adds the Secure flag, and forObsoleteRfc2965 is only carried into the
     * CookieModel.
     */
    private fun markCookiesValueAsExpired(name: String, url: String, secure: Boolean, forObsoleteRfc2965: Boolean): CookieModel {
        val builder = Cookie.Builder()
            .name(name)
            .value("")
            .domain(url)
            .expiresAt(1000)
            .path("/")
        if (secure) {
            builder.secure()
        }
        return CookieModel(
            cookie = builder.build(),
            forObsoleteRfc2965 = forObsoleteRfc2965
        )
    }

    fun allowThridPartyCookiesOnWebview(webView: WebView?) {
        // Turns on cookies globally and third-party cookies for the given WebView; an
        // AndroidRuntimeException here is logged and swallowed, so callers carry on.
        try {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(webView, true)
        } catch (e: AndroidRuntimeException) {
            Timber.e(e)
        }
    }

    fun clearAllCookies() {
        val cookieManager = CookieManager.getInstance()
        // Removal runs asynchronously, so flush is placed in the callback to persist the store
        // only after removal has finished.
        cookieManager.removeAllCookies { cookieManager.flush() }
    }

    fun clearCookie() {
        val cookieManager = CookieManager.getInstance()
        // Unlike clearAllCookies, no flush follows this removal.
        cookieManager.removeAllCookie()
    }

    fun clearPaywallRelatedCookies() {
        val cookies = ArrayList<CookieModel>()

        val webSiteUrl = config.webSiteUrl ?: ""

        // cresid goes through the expiring builder, while the four user-info cookies use
        // generateEmptyCookies, which sets no expiry.
        cookies.add(markCookiesValueAsExpired("cresid", webSiteUrl, secure = false, forObsoleteRfc2965 = true))
        cookies.add(generateEmptyCookies("cre_user_info_first_name"))
        cookies.add(generateEmptyCookies("cre_user_info_last_name"))
        cookies.add(generateEmptyCookies("cre_user_info_email"))
        cookies.add(generateEmptyCookies("cre_user_info_login"))

        customCookiesManager.updateCookies(webSiteUrl, cookies)

        // The same names are also blanked in the WebView store; acceleratorSecureGUID is blanked
        // only here, not in the custom list above.
        setCookie(".$webSiteUrl", "cresid=")
        setCookie(".$webSiteUrl", "cre_user_info_first_name=")
        setCookie(".$webSiteUrl", "cre_user_info_last_name=")
        setCookie(".$webSiteUrl", "cre_user_info_email=")
        setCookie(".$webSiteUrl", "cre_user_info_login=")
        setCookie(".$webSiteUrl", "acceleratorSecureGUID=")
    }

    fun clearSecureGUID() {
        val cookies = ArrayList<CookieModel>()
        // A raw Set-Cookie style string with an empty quoted value, an Expires attribute, path /
        // and Secure, sent to customCookiesManager for the abo. subdomain of the website.
        val cookieString = "acceleratorSecureGUID=\"\"; Expires=Thu, 01-Jan-1970 00:00:10 GMT; Path=/; Secure"
        cookies.add(CookieModel(cookieString))
        customCookiesManager.updateCookies("abo.${config.webSiteUrl}", cookies)
    }


    /**
     * Blank cookie for the configured site domain with no expiry or path set, leaving the OkHttp
     * builder defaults.
     */
    fun generateEmptyCookies(name: String): CookieModel {
        val cookie = Cookie.Builder()
            .name(name)
            .value("")
            .domain(config.webSiteUrl ?: "")
            .build()
        return CookieModel(cookie = cookie, forObsoleteRfc2965 = true)
    }

    fun getCookie(siteName: String?): String {
        val cookieManager = CookieManager.getInstance()
        // Returns an empty string instead of null when the store has nothing for siteName.
        return cookieManager.getCookie(siteName) ?: ""
    }

    fun setCookie(siteName: String?, value: String?) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(siteName, value)
    }

    fun setTrackingIdCookies(trackingIdCookies: String?) {
        // For example, trackingIdCookies "abc" becomes "creid=abc; path=/", and a null argument is
        // formatted as "null".
        val cookie: String = String.format(
            "creid=%s; path=/",
            trackingIdCookies
        )
        setCookie(".${config.webSiteUrl}", cookie)
        // The flag is set every time this runs, regardless of whether the cookie write took
        // effect.
        CommonPreferences.setIsTrackingIdSet(true)
    }
}
