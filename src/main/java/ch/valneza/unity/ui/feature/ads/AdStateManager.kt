package ch.valneza.unity.ui.feature.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject

/**
 * Takes care of pausing, resuming and destroying tracked ads based on lifecycle events.
 */
class AdStateManager @Inject constructor(): LifecycleObserver {
    /**
     * Views leave the list only on destroy, so each added view is paused and resumed until then.
     */
    private val availableAdViewsOnScreen  = mutableListOf<UnityBaseAdView>()

    /**
     * this method would be called to assign a new [UnityBaseAdView] to the list.
     */
    fun addAdViewForStateTracking(adView: UnityBaseAdView) {
        // Adding the same view twice means it receives every event twice.
        availableAdViewsOnScreen.add(adView)
    }

    /**
     * destroy all available ads and clear the list.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun destroyAdContent() {
        for (ad in availableAdViewsOnScreen) {
            ad.destroy()
        }
        // Cleared so later pause or resume events never reach destroyed views.
        availableAdViewsOnScreen.clear()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun pauseAdContent() {
        for (ad in availableAdViewsOnScreen) {
            ad.pause()
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun startAdContent() {
        for (ad in availableAdViewsOnScreen) {
            ad.resume()
        }
    }
}
