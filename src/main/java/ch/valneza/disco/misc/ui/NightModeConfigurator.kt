/*
 * Switches the app between light and dark themes through AppCompatDelegate. The checked-state path
 * also stores the choice in preferences, and the configuration path only follows the system night
 * flag.
 */
package ch.valneza.disco.misc.ui

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import javax.inject.Inject

@AppScope
class NightModeConfigurator @Inject constructor(
    private val discoPreferences: DiscoPreferences
) {

    fun getIsNightMode(): Boolean = discoPreferences.isNightModeEnable

    fun handleNightModeByCheckedState(checked: Boolean) {
        // Unchecked forces light mode and checked forces dark mode, and the stored flag is what
        // getIsNightMode returns later.
        if (!checked) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            discoPreferences.isNightModeEnable = false
        } else if (checked) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            discoPreferences.isNightModeEnable = true
        }
    }

    fun handleNightModeUIUpdates(configuration: Configuration) {
        // Masks uiMode down to its night bits. An undefined value matches neither branch and
        // leaves the mode as it was.
        when (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
    }
}
