/*
 * Fetches a Firebase Cloud Messaging registration token and passes it to the callback
 * asynchronously, or passes null when the task fails.
 */
package ch.valneza.pushimpl

import android.content.Context

import ch.valneza.push.MswTokenProvider

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

object MswTokenProviderImpl : MswTokenProvider {

    override fun getToken(
        context: Context,
        hmsSenderId: String?,
        firebaseAppInstanceNameForPushes: String?,
        callback: (token: String?) -> Unit
    ) {
        var firebaseMessaging: FirebaseMessaging? = null
        // When no app name is given, or the named app yields no FirebaseMessaging, the default
        // instance is used.
        if (firebaseAppInstanceNameForPushes != null) {
            val instanceForPushes = FirebaseApp.getInstance(firebaseAppInstanceNameForPushes)
            firebaseMessaging = instanceForPushes.get(FirebaseMessaging::class.java)
        }
        if (firebaseMessaging == null) firebaseMessaging = FirebaseMessaging.getInstance()
        firebaseMessaging.token.addOnCompleteListener { task ->
            callback(if (task.isSuccessful) task.result else null)
        }
    }
}
