/*
 * A received push message: its data pairs and notification, each possibly null.
 */
package ch.valneza.push

interface MswRemoteMessage {
    val data: Map<String, String>?
    val notification: MswNotification?
}
