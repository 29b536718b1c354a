/*
 * Decides on the calling thread whether a user ID token is sent, then tracks the purchase in a
 * GlobalScope coroutine on the IO dispatcher. The outcome goes to PianoEventsLogger, and the
 * callback gets the success flag on the main thread. The coroutine is tied to no lifecycle, so it
 * keeps running after the caller is gone.
 */
package ch.valneza.unity.piano.domain.piano

import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.model.composer.PianoPurchaseTrackingModel
import io.piano.android.api.PianoClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Reports a store purchase to Piano. The signed-in user's ID token goes with it only when OIDC is
 * active and the remote config asks for purchase info.
 */
class PianoPurchaseTracker(
    private val pianoParameters: PianoRemoteConfigParametersProvider,
    private val pianoClient: PianoClient,
    private val oidcLoginController: OIDCLoginController,
    private val oidcParametersProvider: OIDCParametersProvider,
    private val eventsLogger: PianoEventsLogger,
) {
    fun trackPurchase(aid: String, model: PianoPurchaseTrackingModel, successCallback: ((Boolean) -> Unit)?) {
        // isOIDCActive is the Java getter used as a Kotlin property. With == true, a null answer
        // from shouldSendPurchaseInfo counts as no.
        val sendUser = pianoParameters.isOIDCActive && oidcParametersProvider.shouldSendPurchaseInfo() == true &&
            oidcLoginController.isUserLoggedIn()
        // A logged-in user with no refresh token, or a token with no idToken, gives null, so the
        // purchase is sent without a user.
        val userToken = if (sendUser) oidcLoginController.oidcRefreshToken?.idToken else null
        GlobalScope.launch(Dispatchers.IO) {
            // Any Exception is caught here, including one thrown by the success logging. In that
            // case the failure is logged as well and the result becomes false.
            val success = try {
                val conversion = pianoClient.trackExternalPurchase(aid, model.productId, model.purchaseToken, userToken)
                eventsLogger.onPianoPurchaseTracked(true, termConversion = conversion)
                true
            } catch (e: Exception) {
                Timber.d(e)
                eventsLogger.onPianoPurchaseTracked(false, error = e)
                false
            }
            // The callback may be null; when it is given, it runs on the main thread whether
            // tracking succeeded or not.
            withContext(Dispatchers.Main) { successCallback?.invoke(success) }
        }
    }
}
