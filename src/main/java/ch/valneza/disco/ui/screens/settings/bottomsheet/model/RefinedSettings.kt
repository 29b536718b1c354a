package ch.valneza.disco.ui.screens.settings.bottomsheet.model

import ch.valneza.disco.R

/**
 * Row models for the settings bottom sheet. The two object rows carry no data, so one shared
 * instance of each is enough.
 */
sealed class RefinedSettings {

    class SettingsBigHeaderItem(var title: String) : RefinedSettings()

    class SettingsHeaderItem(val userName: String) : RefinedSettings()

    /**
     * The type says which setting the row stands for. By default there is no top separator and the
     * standard arrow icon is used.
     */
    class SettingsItem(
        val title: String,
        val resId: Int,
        val type: SettingsType,
        val isTopSeparatorVisible: Boolean = false,
        val arrowResId: Int = R.drawable.ic_arrow
    ) : RefinedSettings()

    class SettingsInfoWithButtonItem(
        val header: String,
        val text: String,
        val buttonText: String,
        val type: SettingsType,
        val isTopSpacingAvailable: Boolean = true
    ) : RefinedSettings()

    object SettingsDetailedItem : RefinedSettings()

    object SettingsLogoutItem : RefinedSettings()
}
