/*
 * A closed set of row models for a settings list. Most rows store text, icons and a SettingsType,
 * and some store a constructor argument under a different property name. SettingsDetailedItem and
 * SettingsLogoutItem are singletons that carry no data.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.model

import ch.valneza.disco.R

sealed class RefinedSettings {

    class SettingsBigHeaderItem(var title: String) : RefinedSettings()

    class SettingsHeaderItem(title: String) : RefinedSettings() {
        /**
         * The constructor's title is kept only under this name; this class has no title property.
         */
        val userName = title
    }

    class SettingsItem(
        val title: String,
        icon: Int,
        val type: SettingsType,
        val isTopSeparatorVisible: Boolean = false,
        rightIcon: Int = R.drawable.ic_arrow,
        val isMain: Boolean = false
    ) : RefinedSettings() {
        val resId = icon
        /**
         * The trailing icon is the arrow drawable unless a caller passes another one.
         */
        val arrowResId = rightIcon
    }

    class SettingsInfoWithButtonItem(
        title: String,
        description: String,
        actionTitle: String,
        val type: SettingsType,
        val isTopSpacingAvailable: Boolean = true
    ) : RefinedSettings() {
        val header = title
        val text = description
        val buttonText = actionTitle
    }

    object SettingsDetailedItem : RefinedSettings()

    object SettingsLogoutItem : RefinedSettings()
}
