/*
 * Fans push events out to every registered listener, in registration order, from one process-wide
 * object. The backing LinkedHashSet ignores a listener that is added twice. removeListener drops a
 * listener, so it gets no later events.
 */
package ch.valneza.push

import android.content.Context

object MswPushService {
    private val listeners: MutableSet<MswPushServiceListener> = LinkedHashSet()

    fun addListener(listener: MswPushServiceListener) {
        listeners += listener
    }

    fun onCreate(context: Context) {
        listeners.forEach { listener -> listener.onCreate(context) }
    }

    fun onMessageReceived(remoteMessage: MswRemoteMessage?) {
        listeners.forEach { listener -> listener.onMessageReceived(remoteMessage) }
    }

    fun onNewToken(token: String?, isHms: Boolean) {
        listeners.forEach { listener -> listener.onNewToken(token, isHms) }
    }

    fun removeListener(listener: MswPushServiceListener) {
        listeners -= listener
    }
}
