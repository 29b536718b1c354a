/*
 * Extracts a command name from a deep link's path and hands it, with the URI, to a subclass's
 * handleCommand.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator

/**
 * Base handler for command deep links: the command is read from the path,
 * its parameters are passed in the query.
 */
abstract class CmdDeepLinkHandler(private val unityTargetConfig: UnityTargetConfig) :
    DeepLinkHandler {

    companion object {
        const val CMD_DEEP_LINK = "cmd"
    }

    abstract fun handleCommand(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        command: String,
        callback: () -> Unit
    ): Boolean

    override fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        callback: () -> Unit
    ): Boolean {
        val pathSegments = uri.pathSegments
        // Links without a path, including opaque URIs, whose segment list is empty, are never
        // treated as commands.
        if (pathSegments.isNullOrEmpty() || pathSegments.size < 1) return false
        when {
            uri.host == CMD_DEEP_LINK -> {
                return handleCommand(navigator, context, uri, pathSegments[0], callback)
            }
            pathSegments.size > 1 -> {
                when {
                    (uri.host == unityTargetConfig.unityUIConfig.cmdDeepLinkHost && pathSegments[0] == CMD_DEEP_LINK) -> {
                        return handleCommand(navigator, context, uri, pathSegments[1], callback)
                    }
                    else -> {
                        return false
                    }
                }
            }
            else -> {
                return false
            }
        }
    }
}
