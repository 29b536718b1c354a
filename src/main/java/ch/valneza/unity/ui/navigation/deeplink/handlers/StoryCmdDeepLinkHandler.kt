/*
 * Opens a story for the jumpToStory command.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator
import javax.inject.Inject

/** The command that opens a story by the id in its "id" query parameter. */
class StoryCmdDeepLinkHandler @Inject constructor(unityTargetConfig: UnityTargetConfig) :
    CmdDeepLinkHandler(unityTargetConfig) {

    companion object {
        const val CMD_JUMP_TO_STORY = "jumpToStory"
    }

    override fun handleCommand(navigator: AppNavigator, context: Context, uri: Uri, command: String, callback: () -> Unit): Boolean {
        if (command != CMD_JUMP_TO_STORY) return false
        val storyId = uri.getQueryParameter("id")
        // A missing or empty id answers false, so "…/cmd/jumpToStory" is not taken, while
        // "…?id=abc" runs callback and then openStoryById("abc"); no check against the story on
        // screen is made here.
        if (storyId.isNullOrEmpty()) return false
        callback()
        navigator.openStoryById(storyId)
        return true
    }
}
