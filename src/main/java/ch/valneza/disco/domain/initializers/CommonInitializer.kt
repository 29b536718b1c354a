/*
 * Registers as an activity initializer with an empty init, so its only effect is injecting a
 * DiscoUnityStatusProvider when it is constructed.
 */
package ch.valneza.disco.domain.initializers

import androidx.fragment.app.FragmentActivity
import ch.valneza.disco.domain.paywall.DiscoUnityStatusProvider
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import javax.inject.Inject

class CommonInitializer @Inject constructor(
    val discoUnityStatusProvider: DiscoUnityStatusProvider
) : ActivityInitializer {

    override fun init(activity: FragmentActivity) {}
}
