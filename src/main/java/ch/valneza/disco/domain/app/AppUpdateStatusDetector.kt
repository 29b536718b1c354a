/*
 * Records the installed app version on each start. When the version differs from the stored one,
 * it moves the stored current version into the "previous" fields and resets update-related
 * tracking. Call onAppStart before reading isFreshInstall or isWasAppUpdate, because both are
 * derived from the previous version code that onAppStart writes.
 */
package ch.valneza.disco.domain.app

import android.content.Context
import ch.valneza.unity.disco.base.data.local.AppStatusPreferences
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.domain.misc.extensions.getVersionCode
import ch.valneza.unity.domain.misc.extensions.getVersionName
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences
import javax.inject.Inject
import timber.log.Timber

class AppUpdateStatusDetector @Inject constructor(
    private val context: Context,
    private val preferences: AppStatusPreferences,
    private val discoPreferences: DiscoPreferences,
    private val localEventsPreferences: LocalEventsPreferences
) {

    val isFreshInstall: Boolean
        get() {
            // The previous code stays 0 when the stored current code was 0 at the time onAppStart
            // shifted it into the previous field.
            return preferences.previousAppVersionCode == 0
        }

    val isWasAppUpdate: Boolean
        get() {
            return preferences.previousAppVersionCode != 0
        }

    private fun doOnAppUpdate() {
        Timber.d("app updated ${preferences.previousAppVersionCode} ${preferences.currentAppVersionNumber}")
        // Sets the counter under this key back to 0 and clears the tracked flag, so both start
        // over for the new version.
        localEventsPreferences.setInt("app_open_after_update", 0)
        discoPreferences.isAppOpenEventTracked = false
    }

    fun onAppStart() {
        val oldAppCode = preferences.currentAppVersionCode.toLong()
        val newAppCode = context.getVersionCode()
        // A null version code from the context also counts as a change, so the block runs on that
        // start as well.
        if (newAppCode == null || oldAppCode != newAppCode) {
            // The previous fields must be copied before the current fields are overwritten, or the
            // old version would be lost.
            preferences.previousAppVersionCode = preferences.currentAppVersionCode
            preferences.previousAppVersionNumber = preferences.currentAppVersionNumber
            preferences.currentAppVersionCode = context.getVersionCode()?.toInt() ?: 0
            preferences.currentAppVersionNumber = context.getVersionName()
            doOnAppUpdate()
        }
    }
}
