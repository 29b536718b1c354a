/*
 * Routes settings actions to the top-level navigator, opening either the hidden settings screen or
 * the push groups bottom sheet, and keeps no state.
 */
package ch.valneza.disco.ui.screens.settings

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val topNavigatorController: TopNavigatorController
) {
    fun toggleHiddenSettings() {
        // open hidden settings page
        topNavigatorController.openHiddenSettingsFragment()
    }

    fun togglePushSettings() {
        // open push settings page
        topNavigatorController.openBottomSheetPushGroupsScreen()
    }
}
