package ch.valneza.disco.ui.screens.chromeTabs.helpers

import javax.inject.Inject

/** Custom Tabs browser lookup of SampleCustomTabsLauncher. */
class CustomTabsHelper @Inject constructor()
