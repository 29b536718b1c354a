/*
 * Runs the init of each injected ActivityInitializer against the given activity as soon as this
 * object is constructed, so injecting it is the trigger.
 */
package ch.valneza.unity.disco.base.domain.initializers

import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

class ActivityInitializers @Inject constructor(
    val initializers: Set<@JvmSuppressWildcards ActivityInitializer>,
    val activity: FragmentActivity
) {
    init {
        initializers.forEach { it.init(activity) }
    }
}
