/*
 * Receives the push service's creation, incoming messages and new tokens with their isHms flag.
 */
package ch.valneza.push

import android.content.Context

interface MswPushServiceListener {
    fun onCreate(context: Context)
    fun onMessageReceived(remoteMessage: MswRemoteMessage?)
    fun onNewToken(token: String?, isHms: Boolean)
}
