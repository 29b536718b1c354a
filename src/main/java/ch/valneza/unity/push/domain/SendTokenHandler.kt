package ch.valneza.unity.push.domain

import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.remote.web.token.TokenProvider
import ch.valneza.unity.push.di.scopes.LibraryScope

import javax.inject.Inject

import timber.log.Timber

/**
 * Utility class to perform sending of the token to Unity server
 */
@LibraryScope
class SendTokenHandler @Inject constructor(
    private val tokenHandler: PushTokenHandler,
    private val appPreferences: PushPreferenceUtils,
    private val tokenProvider: TokenProvider
) {
    /**
     * Flag that shows if the operation is in progress
     */
    @Volatile
    private var inProgress = false
    /**
     * Callback that is called when operation finishes
     */
    private var endProgressCallback: (() -> Unit)? = null

    /**
     * Sends the token if it was never sent before
     * @param callback optional method that will be called on completion no matter if it was or wasn't
     * possible to send the token
     */
    @Synchronized
    fun sendFirstTime(callback: (() -> Unit)? = null) {
        // A send is started here only while no push token is stored yet.
        if (!inProgress && appPreferences.pushToken.isEmpty()) {
            sendIfRequired()
        }

        // While a send runs, a callback is stored only if none is stored yet.
        if (inProgress && endProgressCallback == null) {
            endProgressCallback = callback
        } else if (!inProgress && callback != null) {
            // Nothing is running, so the callback is called right away.
            callback()
        }
    }

    /**
     * Sends the token to the Unity server if the SDK was initialized.
     * Does nothing if the operation is already in progress.
     * @param callback optional method that will be called on completion of the sending
     */
    fun sendIfRequired(callback: (() -> Unit)? = null) {
        // Without SDK initialization, or while a send runs, nothing happens and the callback is
        // not invoked.
        if (appPreferences.initialized && !inProgress) {
            inProgress = true
            Timber.d("Try to send token on app created")
            if (appPreferences.pushToken.isEmpty()) {
                // There is no stored token yet, so it is fetched from the provider first.
                tokenProvider.getToken { token ->
                    tokenHandler.processTokenOnLaunch(token) {
                        // inProgress is cleared before the callbacks, so a callback can start
                        // another send.
                        inProgress = false
                        val endCallback = endProgressCallback
                        endProgressCallback = null
                        callback?.invoke()
                        endCallback?.invoke()
                    }
                }
            } else {
                tokenHandler.processTokenOnLaunch(appPreferences.pushToken) {
                    inProgress = false
                    val endCallback = endProgressCallback
                    endProgressCallback = null
                    callback?.invoke()
                    endCallback?.invoke()
                }
            }
        }
    }
}
