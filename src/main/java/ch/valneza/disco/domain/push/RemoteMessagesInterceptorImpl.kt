package ch.valneza.disco.domain.push

import ch.valneza.push.MswRemoteMessage
import ch.valneza.unity.push.RemoteMessagesInterceptor
import javax.inject.Inject

/**
 * The app's interceptor for incoming push messages: it consumes none, so every message goes on
 * to the notification handler.
 */
class RemoteMessagesInterceptorImpl @Inject constructor() : RemoteMessagesInterceptor {
    override fun handleMessage(remoteMessage: MswRemoteMessage?): Boolean = false
}
