package ch.valneza.disco.ui.screens.chromeTabs.helpers

import javax.inject.Inject

/** Custom Tabs service connection helper of SampleCustomTabsLauncher. */
class CustomTabActivityHelper @Inject constructor() {

    @Inject
    lateinit var customTabsHelper: CustomTabsHelper
}
