package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.navigation.AppNavigator

/**
 * One kind of link the app opens itself. handleUri answers true when it took the link, after
 * calling callback and before navigating.
 */
interface DeepLinkHandler {
    fun handleUri(navigator: AppNavigator, context: Context, uri: Uri, callback: () -> Unit): Boolean
}
