/*
 * Registers the activity and its paywall listeners with PaywallPianoInitializer when this
 * activity-scoped object is built, and clears that activity's parameters on ON_DESTROY. The
 * initializer therefore holds per-activity parameters only for the activity's lifetime.
 */
package ch.valneza.unity.paywall.domain.piano

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.piano.ui.PianoOverlayListener
import javax.inject.Inject

@ActivityScope
class PaywallPianoActivityInitializer @Inject constructor(
    val activity: FragmentActivity,
    paywallStateListenersUpdater: PaywallStateListenersUpdater,
    pianoOverlayListener: PianoOverlayListener,
    val paywallPianoInitializer: PaywallPianoInitializer){
    init {
        // The destroy observer is added before the parameters are set; every other lifecycle event
        // is ignored.
        activity.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event === Lifecycle.Event.ON_DESTROY) paywallPianoInitializer.clearParametersForActivity(activity)
            })

        paywallPianoInitializer.setActivityParameters(activity, paywallStateListenersUpdater,pianoOverlayListener)
    }

}
