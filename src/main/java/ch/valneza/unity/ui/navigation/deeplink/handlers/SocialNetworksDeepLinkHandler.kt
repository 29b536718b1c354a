/*
 * Hands WhatsApp share links to WhatsAppUtils.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.misc.share.WhatsAppUtils
import dagger.Lazy
import javax.inject.Inject

/** A "whatsapp://send?text=..." share link: the text is handed to WhatsApp. */
class SocialNetworksDeepLinkHandler @Inject constructor(private val whatsAppUtils: Lazy<WhatsAppUtils>) :
    DeepLinkHandler {

    companion object {
        const val WHATSAPP_SCHEME = "whatsapp"
    }

    override fun handleUri(navigator: AppNavigator, context: Context, uri: Uri, callback: () -> Unit): Boolean {
        if (uri.scheme != WHATSAPP_SCHEME || uri.isOpaque) return false
        callback()
        // The Lazy creates WhatsAppUtils on its first get(), which comes only after callback has
        // run.
        whatsAppUtils.get().shareWhatsApp(context, uri)
        return true
    }
}
