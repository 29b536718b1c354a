/*
 * Carries a push notification's optional title, body and collapse key.
 */
package ch.valneza.push

class MswNotification(
    val title: String? = null,
    val body: String? = null,
    val collapseKey: String? = null
)
