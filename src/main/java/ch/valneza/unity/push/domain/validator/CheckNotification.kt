package ch.valneza.unity.push.domain.validator

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

class CheckNotification @Inject constructor(private val context: Context) {
    /** False when the user turned this app's notifications off in the system settings. */
    fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
