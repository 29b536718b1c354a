/*
 * Handles the jumpToCategory command by opening the category named in the id query parameter.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator
import javax.inject.Inject

/**
 * All possible category-intents
 */
class CategoryDeepLinkHandler @Inject constructor(unityTargetConfig: UnityTargetConfig) :
    CmdDeepLinkHandler(unityTargetConfig) {

    companion object {
        const val CMD_JUMP_TO_CATEGORY = "jumpToCategory"
    }

    override fun handleCommand(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        command: String,
        callback: () -> Unit
    ): Boolean {
        when (command) {
            CMD_JUMP_TO_CATEGORY -> {
                val categoryId = uri.getQueryParameter("id")
                // A missing or empty id leaves the link unhandled, so the callback does not run
                // and the dispatcher moves on to the next handler.
                if (!categoryId.isNullOrEmpty()) {
                    callback()
                    navigator.openCategory(categoryId)
                    return true
                }
            }
        }
        // Unknown commands also fall through to false.
        return false
    }
}
