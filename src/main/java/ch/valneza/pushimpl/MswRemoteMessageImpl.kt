/*
 * Exposes a Firebase RemoteMessage, received as an untyped payload, through MswRemoteMessage. Any
 * payload that is not a RemoteMessage, including null, yields null data and a null notification.
 */
package ch.valneza.pushimpl

import ch.valneza.push.MswNotification
import ch.valneza.push.MswRemoteMessage

import com.google.firebase.messaging.RemoteMessage

class MswRemoteMessageImpl(private val payload: Any?) : MswRemoteMessage {
    override val data: Map<String, String>?
        get() = (payload as? RemoteMessage)?.data

    override val notification: MswNotification?
        get() = with(payload) {
            if (this !is RemoteMessage) return null
            if (notification == null) return null
            MswNotification(
                title = notification?.title, body = notification?.body, collapseKey = collapseKey
            )
        }
}
