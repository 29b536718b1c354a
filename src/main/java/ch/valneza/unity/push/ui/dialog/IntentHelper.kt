/*
 * Builds the intent that opens the system notification settings for this app's own package. The
 * new-task flag lets it start from a context that is not an activity.
 */
package ch.valneza.unity.push.ui.dialog

import android.content.Context
import android.content.Intent
import android.provider.Settings
import javax.inject.Inject

class IntentHelper @Inject constructor(private val context: Context) {
    /** Opens the system screen of this app's notification settings. */
    fun provideSettingsIntent(): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
