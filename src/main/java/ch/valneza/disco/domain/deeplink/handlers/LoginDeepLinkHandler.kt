package ch.valneza.disco.domain.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler
import javax.inject.Inject

/**
 * The sign-in callbacks a web page hands back (hosts "loginSuccess" with the authorization code,
 * and "logout") go to Piano's OIDC login, once Piano is initialized.
 */
class LoginDeepLinkHandler @Inject constructor() : DeepLinkHandler {

    override fun handleUri(navigator: AppNavigator, context: Context, uri: Uri, callback: () -> Unit): Boolean {
        if (uri.isOpaque) return false
        val host = uri.host ?: return false
        if (host != LOGIN_SUCCESS && host != LOGOUT) return false
        if (!Piano.isInitialized) return false
        callback()
        if (host == LOGIN_SUCCESS) {
            Piano.provideOIDCController().onLoginSuccess(uri)
        } else {
            Piano.provideOIDCController().onLogout()
        }
        return true
    }

    companion object {
        const val LOGIN_SUCCESS = "loginSuccess"
        const val LOGOUT = "logout"
    }
}
