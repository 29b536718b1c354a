/*
 * A no-argument callable that, when invoked, opens the user account config's web abo shop address
 * in an external browser, passing null when the config is absent.
 */
package ch.valneza.disco.ui.navigation.level.top

import ch.valneza.unity.ui.base.misc.extensions.openExternalBrowser

internal class AboShopBrowserAction(val controller: TopNavigatorController) : () -> Unit {
    override fun invoke() {
        controller.activity.run {
            openExternalBrowser(
                controller.userAccountConfigProvider.getUserAccountConfig()?.webAboShop,
                true
            )
        }
    }
}
