package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.base.navigation.AppNavigator
import dagger.Lazy
import timber.log.Timber
import javax.inject.Inject

/**
 * Mail, phone and sms links go to the apps that handle them; mail and phone links are tracked.
 * A link no app handles is still taken, so no browser opens it.
 */
class GenericProtocolsDeepLinkHandler @Inject constructor(
    private val trackingManager: Lazy<UnityTrackingManager>
) : DeepLinkHandler {

    companion object {
        const val MAILTO = "mailto"
        const val TEL = "tel"
        const val SMS = "sms"
    }

    override fun handleUri(navigator: AppNavigator, context: Context, uri: Uri, callback: () -> Unit): Boolean {
        val intent = when (uri.scheme?.lowercase()) {
            MAILTO -> Intent(Intent.ACTION_SENDTO, uri).also { trackingManager.get().trackEmail(null) }
            TEL -> Intent(Intent.ACTION_DIAL, uri).also { trackingManager.get().trackPhonenumbers(null) }
            SMS -> Intent(Intent.ACTION_SENDTO, uri)
            else -> return false
        }
        callback()
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
        return true
    }
}
