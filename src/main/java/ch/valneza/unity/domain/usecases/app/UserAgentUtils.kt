/*
 * Builds user-agent strings carrying the app name, device type, web view type and version.
 * buildUserAgent produces the app-specific suffix. The wrapping methods append that suffix after a
 * semicolon, either to the system default agent or to a WebView's current agent. getUserAgent
 * gives a short standalone form.
 */
package ch.valneza.unity.domain.usecases.app

import android.app.Application
import android.webkit.WebSettings
import android.webkit.WebView
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.getVersionCode
import ch.valneza.unity.domain.misc.extensions.getVersionName

class UserAgentUtils(
    val application: Application,
    private val deviceConfig: DeviceConfiguration,
    private val unityDomainConfig: UnityDomainConfig
) {
    companion object {
        const val USER_AGENT_PHONE = "Mozilla/5.0 (Linux; U; Android-phone)"
        const val USER_AGENT_TABLET = "Mozilla/5.0 (Linux; U; Android-tablet)"

        /**
         * Web view type codes placed after the device type, e.g. "smartphone-2".
         */
        const val WEB_VIEW_TYPE_OVERVIEW = "1"
        const val WEB_VIEW_TYPE_DETAIL = "2"
        const val WEB_VIEW_TYPE_PAYWALL = "5"
    }

    /**
     * E.g. version name 3.1 and version code 42 give "3.1.42".
     */
    private fun getVersionName() = "${application.getVersionName()}.${application.getVersionCode()}"

    private fun getWebSettingsUserAgent(): String {
        // Any failure from getDefaultUserAgent falls back to the http.agent system property, and
        // to an empty string when that property is unset.
        return try {
            WebSettings.getDefaultUserAgent(application)
        } catch (error: Throwable) {
            System.getProperty("http.agent").orEmpty()
        }
    }

    private fun getWrappedWebViewUserAgent(
        originalUserAgent: String,
        webViewType: String,
        userPreferredLanguage: Pair<String, String>? = null
    ): String {
        return "$originalUserAgent;${buildUserAgent(webViewType, userPreferredLanguage)}"
    }

    /**
     * Builds the app specific user agent part with device type, web view type, app version,
     * debug config and preferred language.
     */
    fun buildUserAgent(
        webViewType: String = WEB_VIEW_TYPE_DETAIL,
        userPreferredLanguage: Pair<String, String>? = null
    ): String {
        val deviceType = if (deviceConfig.isTablet()) "tablet" else "smartphone"
        val appConfig = if (unityDomainConfig.debug) ";x-app-config=adhoc" else ""
        // The language part is added only when the pair's second value is non-empty, e.g. ("lang",
        // "de") gives ";x-app-lang=de".
        val userPreferredLanguageStr = if (userPreferredLanguage != null &&
            userPreferredLanguage.second.isNotEmpty()) {
                ";x-app-${userPreferredLanguage.first}=${userPreferredLanguage.second}"
            } else {
                ""
            }

        // E.g. a phone with the detail type and a non-debug config gives
        // "<name>;app-android-smartphone-2;x-app-version=3.1.42".
        return unityDomainConfig.getUserAgentName() +
                ";app-android-" + deviceType + '-' + webViewType +
                ";x-app-version=" + getVersionName() + appConfig + userPreferredLanguageStr
    }

    fun getUserAgent(): String {
        val userAgent = if (deviceConfig.isTablet()) USER_AGENT_TABLET else USER_AGENT_PHONE
        return "${userAgent};${getVersionName()}"
    }

    fun getWrappedWebSettingsUserAgent(): String {
        return getWrappedWebViewUserAgent(getWebSettingsUserAgent(), WEB_VIEW_TYPE_DETAIL)
    }

    fun setUserAgentString(
        webView: WebView,
        webViewType: String = WEB_VIEW_TYPE_DETAIL,
        userPreferredLanguage: Pair<String, String>? = null
    ) {
        // Appends to whatever agent the WebView currently has, so calling this twice on one
        // WebView adds the suffix twice.
        webView.settings.userAgentString = getWrappedWebViewUserAgent(
            webView.settings.userAgentString,
            webViewType,
            userPreferredLanguage
        )
    }
}
