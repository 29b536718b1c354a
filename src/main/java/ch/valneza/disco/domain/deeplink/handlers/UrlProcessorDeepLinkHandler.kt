package ch.valneza.disco.domain.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.disco.base.misc.utils.UrlProcessing
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler
import javax.inject.Inject

/**
 * Links to the host "opencustomschemeapp" are handed to UrlProcessing, as DeepLinksHandler does
 * for the links the app is opened with.
 */
class UrlProcessorDeepLinkHandler @Inject constructor() : DeepLinkHandler {

    override fun handleUri(navigator: AppNavigator, context: Context, uri: Uri, callback: () -> Unit): Boolean {
        if (uri.isOpaque || !HOST.equals(uri.host, ignoreCase = true)) return false
        callback()
        UrlProcessing.customUrlProcess(context, uri.toString(), true)
        return true
    }

    companion object {
        const val HOST = "opencustomschemeapp"
    }
}
