/*
 * Subclasses the shared tenant ID screen so that dependency injection into it runs before the base
 * onCreate executes.
 */
package ch.valneza.disco.ui.screens.settings

import android.os.Bundle
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.ui.screens.base.BaseActivity

class TenantIdFragment : ch.valneza.unity.settings.ui.tenant.TenantIdFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerUtils.injectIntoBaseNewFragmentInstance(activity as BaseActivity, this)

        super.onCreate(savedInstanceState)
    }



}
