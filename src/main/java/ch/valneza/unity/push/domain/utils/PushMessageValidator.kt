/*
 * Decides whether a push should be shown. The raw message passes unless it has neither a
 * notification nor data, while a mapped NotificationVo must have some text and must not be older
 * than the configured age limit.
 */
package ch.valneza.unity.push.domain.utils

import ch.valneza.push.MswRemoteMessage
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.model.NotificationVo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PushMessageValidator @Inject constructor(private val config: PushPreferenceUtils) {

    fun validateMessage(remoteMessage: MswRemoteMessage?): Boolean {
        val map = remoteMessage?.data
        // A null data map passes even without a notification; only an empty map with no
        // notification fails.
        return remoteMessage?.notification != null || (map == null || !map.isEmpty())
    }

    fun validateMessage(remoteMessage: NotificationVo): Boolean {
        return checkMessageContent(remoteMessage) && checkMessageTimestamp(remoteMessage)
    }

    private fun checkMessageContent(remoteMessage: NotificationVo): Boolean {
        return remoteMessage.alert.isNotEmpty() || remoteMessage.body.isNotEmpty() || remoteMessage.title.isNotEmpty()
    }

    private fun checkMessageTimestamp(remoteMessage: NotificationVo): Boolean {
        if (remoteMessage.timestamp == null) return true
        // Without a config or an age limit, every timestamp is accepted.
        val hiddenPushTime = config.config?.hideNotificationsOlderThanHours ?: return true
        // The timestamp is in seconds. With a 24-hour limit, a push stamped 25 hours ago falls
        // outside the window and is rejected.
        return System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hiddenPushTime) < remoteMessage.timestamp!! * 1000
    }
}
