/*
 * Opens the push settings dialog for the openPushSettings command.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator
import javax.inject.Inject

/** The command that opens the push settings. */
class PushSettingsDeepLinkHandler @Inject constructor(unityTargetConfig: UnityTargetConfig) :
    CmdDeepLinkHandler(unityTargetConfig) {

    companion object {
        const val CMD_OPEN_PUSH_SETTINGS = "openPushSettings"
    }

    override fun handleCommand(navigator: AppNavigator, context: Context, uri: Uri, command: String, callback: () -> Unit): Boolean {
        // Any other command answers false and leaves the link alone; for this one, callback runs
        // before the dialog opens, the order the DeepLinkHandler contract asks for.
        if (command != CMD_OPEN_PUSH_SETTINGS) return false
        callback()
        navigator.openPushSettingsDialog()
        return true
    }
}
