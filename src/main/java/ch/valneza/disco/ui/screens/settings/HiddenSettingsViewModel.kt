/*
 * Passes the hidden settings screen's one action, opening the hidden paywall info screen, to the
 * top navigator controller.
 */
package ch.valneza.disco.ui.screens.settings

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import javax.inject.Inject

/** Navigation of the hidden settings screen. */
class HiddenSettingsViewModel @Inject constructor(private val topNavigatorController: TopNavigatorController) {

    fun openPaywallInfoHiddenFragment() {
        topNavigatorController.openPaywallInfoHiddenFragment()
    }
}
