/*
 * Turns browser-command deep links into internal or external browser navigation. A command is
 * found either as a query parameter name on a hierarchical URI or, through the base class, as a
 * cmd path segment. openBrowser maps it to the matching navigator call.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator
import javax.inject.Inject

class BrowserDeepLinkHandler @Inject constructor(unityTargetConfig: UnityTargetConfig) :
    CmdDeepLinkHandler(unityTargetConfig) {

    companion object {
        const val CMD_OPEN_EXTERNAL_BROWSER = "openExternalBrowser"
        const val CMD_OPEN_OVERLAY_EXTERNAL_BROWSER = "openOverlayExternalBrowser"
        const val CMD_OPEN_OVERLAY_EXTERNAL_BROWSER_EXT =
            "openOverlayExternalBrowserExclusive"
        const val CMD_OPEN_INTERNAL_BROWSER = "openInternalBrowser"
        const val CMD_OPEN_FULL_SCREEN_WEB_VIEW = "openFullscreenWebview"
    }

    /**
     * Every command name this handler accepts; both lookup paths and canHandleLinkType test
     * against it.
     */
    private val allBrowserQueryParameters = listOf(
        CMD_OPEN_EXTERNAL_BROWSER,
        CMD_OPEN_OVERLAY_EXTERNAL_BROWSER,
        CMD_OPEN_OVERLAY_EXTERNAL_BROWSER_EXT,
        CMD_OPEN_INTERNAL_BROWSER,
        CMD_OPEN_FULL_SCREEN_WEB_VIEW,
    )

    private fun openBrowser(
        navigator: AppNavigator,
        url: String?,
        command: String,
        callback: () -> Unit,
    ): Boolean {
        // Each known command runs the callback before navigating and reports true. Any other
        // command returns false, so the dispatcher tries the next handler.
        when (command) {
            CMD_OPEN_FULL_SCREEN_WEB_VIEW -> {
                callback()
                navigator.openInternalBrowser(url, true)
                return true
            }
            CMD_OPEN_INTERNAL_BROWSER -> {
                callback()
                navigator.openInternalBrowser(url)
                return true
            }
            CMD_OPEN_EXTERNAL_BROWSER,
            CMD_OPEN_OVERLAY_EXTERNAL_BROWSER,
            CMD_OPEN_OVERLAY_EXTERNAL_BROWSER_EXT -> {
                callback()
                // The second argument is UnityAppNavigator's useChromeTabs: true for the two
                // overlay commands, false for plain openExternalBrowser.
                navigator.openExternalBrowser(
                    url,
                    command == CMD_OPEN_OVERLAY_EXTERNAL_BROWSER || command == CMD_OPEN_OVERLAY_EXTERNAL_BROWSER_EXT
                )
                return true
            }
            else -> return false
        }
    }

    fun canHandleLinkType(type: String?): Boolean {
        return type != null && allBrowserQueryParameters.contains(type)
    }

    override fun handleCommand(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        command: String,
        callback: () -> Unit
    ): Boolean {
        // In the cmd form the target comes from the url query parameter, so
        // .../cmd/openInternalBrowser?url=X opens X.
        val url = uri.getQueryParameter("url")
        return openBrowser(navigator, url, command, callback)
    }

    override fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        callback: () -> Unit
    ): Boolean {
        if (!uri.isOpaque) {
            // The first query name, in URI order, that matches a command wins.
            for (key in uri.queryParameterNames) {
                if (allBrowserQueryParameters.contains(key)) {
                    val urlString = uri.toString()
                    val url = urlString.replace(key, "")
                    return openBrowser(navigator, url, key, callback)
                }
            }
        }
        return super.handleUri(navigator, context, uri, callback)
    }
}
