package ch.brivetro.digital.privacy

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import ch.brivetro.digital.managers.BeagleNativePreferenceManager

/**
 * Hands the user's stored privacy choice to web pages as cookies, so a page shown in the app
 * does not ask again.
 */
object BeagleNativePrivacyCookiesUtils {

    fun setCookie(webView: WebView, url: String?) {
        val cookies = BeagleNativePreferenceManager.getInstance().optedOutCookies ?: return
        val host = url?.let { Uri.parse(it).host } ?: webView.url?.let { Uri.parse(it).host } ?: return
        val manager = CookieManager.getInstance()
        manager.setAcceptThirdPartyCookies(webView, true)
        cookies.split(";").map { it.trim() }.filter { it.isNotEmpty() }.forEach { manager.setCookie(host, it) }
        manager.flush()
    }

    fun setCookie(webView: WebView) = setCookie(webView, null)
}
