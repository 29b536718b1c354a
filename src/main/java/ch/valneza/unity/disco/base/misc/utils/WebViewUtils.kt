package ch.valneza.unity.disco.base.misc.utils

import android.content.Context
import android.webkit.WebView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import ch.valneza.unity.domain.misc.extensions.isDarkMode

/**
 * Dark mode and headers of the app's web views.
 */
object WebViewUtils {

    /** Web content follows the app's dark theme when asked to and the web view can. */
    @Suppress("DEPRECATION")
    fun supportDarkModeInWebView(context: Context?, webView: WebView, isThemeBasedDarkMode: Boolean) {
        if (context == null || !WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) return
        val forceDark = if (isThemeBasedDarkMode && context.isDarkMode()) {
            WebSettingsCompat.FORCE_DARK_ON
        } else {
            WebSettingsCompat.FORCE_DARK_OFF
        }
        WebSettingsCompat.setForceDark(webView.settings, forceDark)
    }

    @Suppress("DEPRECATION")
    fun disableDarkModeForWebView(context: Context?, webView: WebView) {
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_OFF)
        }
    }

    /** Headers every page the in-app browser loads gets, naming the app's platform. */
    fun getCustomHeaders(): Map<String, String> = mapOf("x-app-platform" to "android")
}
