/*
 * Creates the app's single default notification channel, with an ID built from the package name
 * and sound and vibration taken from push preferences. The same ID is returned by getChannelId, so
 * notifications built with it go to this channel.
 */
package ch.valneza.unity.push.domain.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.utils.AppInfoHelper
import javax.inject.Inject

class ChannelBuilder @Inject constructor(
    context: Context,
    private val config: PushPreferenceUtils,
    private val appInfo: AppInfoHelper
) {
    private val channelId: String = context.packageName + ".default"
    private val notificationManager: NotificationManager =
        context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


    fun getChannelId() = channelId

    //Note: Android Oreo+
    fun createNotificationChannel() {
        // Channels exist only from API 26; below that, nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                getChannelId(),
                appInfo.getApplicationName(),
                NotificationManager.IMPORTANCE_DEFAULT
            )

            // A null sound makes the channel silent.
            if (!config.notificationSound) {
                notificationChannel.setSound(null, null)
            }
            notificationChannel.enableVibration(config.notificationVibration)
            // Android keeps sound and vibration from the first creation under this ID, so later
            // preference changes are not applied by calling this again.
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
