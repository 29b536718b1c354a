/*
 * Fetches a push token asynchronously, handing it, possibly null, to the callback.
 */
package ch.valneza.push

import android.content.Context

interface MswTokenProvider {
    fun getToken(
        context: Context,
        hmsSenderId: String?,
        firebaseAppInstanceNameForPushes: String?,
        callback: (token: String?) -> Unit
    )
}
