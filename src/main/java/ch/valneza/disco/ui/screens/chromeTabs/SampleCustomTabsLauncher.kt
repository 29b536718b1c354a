package ch.valneza.disco.ui.screens.chromeTabs

import androidx.fragment.app.FragmentActivity
import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabActivityHelper
import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabsHelper
import javax.inject.Inject

/** The activity's Custom Tabs launcher as the activity component provides it; no screen calls it. */
class SampleCustomTabsLauncher @Inject constructor(val activity: FragmentActivity) {

    @Inject
    lateinit var customTabsHelper: CustomTabsHelper

    @Inject
    lateinit var customTabActivityHelper: CustomTabActivityHelper
}
