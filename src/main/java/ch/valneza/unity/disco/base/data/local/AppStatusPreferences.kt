/*
 * Stores four values in a private shared-preferences file: the current and previous version code
 * and version name. Each getter reads the file on every access, and each setter writes at once
 * through edit, which applies asynchronously. An unset code reads as 0 and an unset name as null.
 */
package ch.valneza.unity.disco.base.data.local

import android.content.Context
import androidx.core.content.edit

/**
 * The installed app version seen at the last start and the one before it.
 */
class AppStatusPreferences(context: Context) {

    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var currentAppVersionCode: Int
        get() = preferences.getInt(CURRENT_VERSION_CODE, 0)
        set(value) = preferences.edit { putInt(CURRENT_VERSION_CODE, value) }

    var currentAppVersionNumber: String?
        get() = preferences.getString(CURRENT_VERSION_NUMBER, null)
        set(value) = preferences.edit { putString(CURRENT_VERSION_NUMBER, value) }

    var previousAppVersionCode: Int
        get() = preferences.getInt(PREVIOUS_VERSION_CODE, 0)
        set(value) = preferences.edit { putInt(PREVIOUS_VERSION_CODE, value) }

    var previousAppVersionNumber: String?
        get() = preferences.getString(PREVIOUS_VERSION_NUMBER, null)
        set(value) = preferences.edit { putString(PREVIOUS_VERSION_NUMBER, value) }

    /**
     * Renaming the file or any key makes values already stored read back as those defaults.
     */
    companion object {
        private const val PREFS_NAME = "app_status_preferences"
        private const val CURRENT_VERSION_CODE = "current_app_version_code"
        private const val CURRENT_VERSION_NUMBER = "current_app_version_number"
        private const val PREVIOUS_VERSION_CODE = "previous_app_version_code"
        private const val PREVIOUS_VERSION_NUMBER = "previous_app_version_number"
    }
}
