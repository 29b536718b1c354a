package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.navigation.AppNavigator
import javax.inject.Inject

/**
 * A link to a story of the app's own scheme, "scheme://story/<id>" or "scheme://story?id=<id>";
 * the story already on screen is not opened again.
 */
class StoryDeepLinkHandler @Inject constructor() : DeepLinkHandler {

    companion object {
        const val STORY_HOST = "story"
    }

    override fun handleUri(navigator: AppNavigator, context: Context, uri: Uri, callback: () -> Unit): Boolean {
        if (uri.isOpaque || uri.host != STORY_HOST) return false
        val storyId = uri.getQueryParameter("id") ?: uri.pathSegments.firstOrNull()
        if (storyId.isNullOrEmpty() || storyId == navigator.getCurrentStoryId()) return false
        callback()
        navigator.openStoryById(storyId)
        return true
    }
}
