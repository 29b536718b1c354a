package ch.valneza.pushimpl

import ch.valneza.push.MswPushService

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The messaging service declared in the manifest: hands what Firebase delivers to MswPushService.
 */
class MswFirebaseMessagingService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        MswPushService.onCreate(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        MswPushService.onMessageReceived(MswRemoteMessageImpl(message))
    }

    override fun onNewToken(token: String) {
        MswPushService.onNewToken(token, false)
    }
}
