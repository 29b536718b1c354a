/*
 * Opens links on behalf of an activity. A URL is offered to the deep-link dispatcher first. Only
 * when no handler takes it does it open in a Custom Tab or through an ACTION_VIEW intent, after
 * urlParamsProcessor has rewritten it. Subclasses supply the remaining AppNavigator members and
 * may override the tab color scheme.
 */
package ch.valneza.unity.ui.navigation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import ch.valneza.unity.domain.usecases.app.WebViewUtils
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher

/**
 * Central point for navigation implementation
 */
@Suppress("TooManyFunctions")
abstract class UnityAppNavigator(
    val activity: Activity,
    val deepLinkDispatcher: DeepLinkDispatcher,
    val urlParamsProcessor: UrlParamsProcessor,
    val isDiscoOr12App: Boolean = false
) : AppNavigator {

    /**
     * Returns true when one of the dispatcher's handlers consumed the link; this navigator and the
     * activity are passed along to it.
     */
    override fun dispatchDeepLink(url: String?, callback: () -> Unit): Boolean {
        return deepLinkDispatcher.handleUri(this, activity, url, callback)
    }

    override fun openExternalBrowser(
        url: String?,
        useChromeTabs: Boolean?,
        isWithDispatchDeepLink: Boolean,
        noAnimation: Boolean
    ) {
        // Null, empty or whitespace-only URLs open nothing.
        if (url.isNullOrBlank()) return
        // A link taken by a deep-link handler is not also opened in a browser.
        if (isWithDispatchDeepLink && dispatchDeepLink(url) {}) return
        try {
            // A null flag counts as false. If the Custom Tab cannot start, control falls through
            // to the plain ACTION_VIEW intent.
            if (useChromeTabs == true) {
                try {
                    val processedUrl = urlParamsProcessor.processUrlParams(url)
                    launchCustomChromeTab(processedUrl.toString(), noAnimation)
                    return
                } catch (exception: ActivityNotFoundException) {
                    exception.printStackTrace()
                }
            }
            // Default externalBrowser way:
            val intent = Intent(Intent.ACTION_VIEW, urlParamsProcessor.processUrlParams(url))
            // If no activity handles ACTION_VIEW either, the exception is only printed.
            activity.startActivity(intent)
        } catch (certainErr: ActivityNotFoundException) {
            certainErr.printStackTrace()
        }
    }

    @SuppressLint("WrongConstant")
    private fun launchCustomChromeTab(url: String, noAnimation: Boolean) {
        val customTabsIntent = CustomTabsIntent.Builder().apply {
            setToolbarColor(
                ContextCompat.getColor(
                    activity,
                    R.color.unityChromeTabsColorPrimary
                )
            )
            setSecondaryToolbarColor(
                ContextCompat.getColor(
                    activity,
                    R.color.unityChromeTabsColorPrimaryDark
                )
            )
            setColorScheme(chromeTabScheme())
            if (noAnimation) {
                setStartAnimations(activity, 0, 0)
                setExitAnimations(activity, 0, 0)
            }
        }.build()

        // Pass additional HTTP headers for the url to the custom tab
        val application = activity.application as UnityBaseApplication
        // Requires the application to be a UnityBaseApplication; otherwise the cast throws.
        val webViewUtils = application.provideUnityBaseComponent().provideWebViewUtils()
        val extraLinkHeaders = webViewUtils.getAdditionalHttpHeaders(url)
        val backBundle = Bundle()
        extraLinkHeaders.keys.forEach { headerKey ->
            backBundle.putString(headerKey, extraLinkHeaders[headerKey])
        }
        // The headers extra is attached only when at least one header exists.
        if (extraLinkHeaders.isNotEmpty()) {
            customTabsIntent.intent.putExtra(
                "com.android.browser.headers",
                backBundle
            )
        }

        if (isDiscoOr12App) {
            // Pinned to Chrome, launchUrl throws ActivityNotFoundException when Chrome is absent,
            // and openExternalBrowser then falls back to ACTION_VIEW.
            customTabsIntent.intent.setPackage(CHROME_PACKAGE)
        }

        customTabsIntent.launchUrl(activity, urlParamsProcessor.processUrlParams(url))
    }

    /**
     * Defaults to following the system light or dark setting; subclasses can override it.
     */
    open fun chromeTabScheme(): Int = CustomTabsIntent.COLOR_SCHEME_SYSTEM

    companion object {
        private const val CHROME_PACKAGE = "com.android.chrome"
    }

}
