package ch.valneza.disco.ui.screens.menu.model

import ch.valneza.unity.paywall.model.paywall.PaywallUser

/**
 * The user's paywall state as the menu shows it.
 */
data class MenuPaywallItem(
    val isLoggedIn: Boolean,
    val isInAppSubscriber: Boolean,
    val isWebSubscriber: Boolean,
    val paywallUser: PaywallUser?
)
