/*
 * Fetches a push token asynchronously. The HMS sender id is read on the calling thread, then the
 * IO dispatcher runs MswTokenProviderImpl.getToken with the application context and the stored
 * Firebase instance name. Only a non-null token is passed to the callback.
 */
package ch.valneza.unity.push.data.remote.web.token

import android.content.Context
import ch.valneza.pushimpl.MswTokenProviderImpl
import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.di.scopes.LibraryScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TokenProvider @Inject constructor(
    @LibraryScope val context: Context,
    private val preferences: PushPreferenceUtils,
    private val pushDispatcher: PushDispatchers
) {
    fun getToken(callback: (String) -> Unit) {
        val hmsSenderId = preferences.getHmsSenderId()
        // Each call creates its own scope, so getToken returns before the token arrives.
        CoroutineScope(pushDispatcher.io).launch {
            MswTokenProviderImpl.getToken(
                context.applicationContext,
                hmsSenderId,
                preferences.getFirebaseAppInstanceNameForPushes()
            ) {
                // A null token never reaches the callback, so the caller is not told about it.
                it?.let { callback.invoke(it) }
            }
        }
    }
}
