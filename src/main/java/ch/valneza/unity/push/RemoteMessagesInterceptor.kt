package ch.valneza.unity.push

import ch.valneza.push.MswRemoteMessage

/**
 * Sees each push message before a notification is built; true means the message was consumed.
 */
interface RemoteMessagesInterceptor {
    fun handleMessage(remoteMessage: MswRemoteMessage?): Boolean
}
