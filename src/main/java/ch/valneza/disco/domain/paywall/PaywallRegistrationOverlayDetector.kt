/*
 * Decides when to show the registration overlay by combining state from the top navigator, the
 * main (second-level) navigator, the active category and the activity lifecycle. Each relevant
 * change calls trackRegistrationOverlay, which cancels any pending timer, checks the conditions
 * and, if they hold, schedules a single delayed recheck. The listener is notified only if the
 * conditions still hold when that delay ends. Nothing is observed until init() is called.
 */
package ch.valneza.disco.domain.paywall

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ch.valneza.disco.misc.extensions.isFront
import ch.valneza.disco.ui.navigation.base.BaseFragmentScreen
import ch.valneza.disco.ui.navigation.base.Screens.FeedsScreen
import ch.valneza.disco.ui.navigation.base.Screens.LoginFragmentScreen
import ch.valneza.disco.ui.navigation.base.Screens.MainScreen
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManagerProvider
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import javax.inject.Inject
import timber.log.Timber

class PaywallRegistrationOverlayDetector @Inject constructor(
    val firebaseConfigManager: FirebaseConfigValuesProvider,
    val activity: Activity,
    val topNavigatorController: TopNavigatorController,
    val mainNavigationControllerProvider: MainNavigationControllerProvider,
    val activeCategoriesManagerProvider: ActiveCategoriesManagerProvider,
    val userStatusProvider: UserStatusProvider,
) {

    /**
     * Notified when the timer set up in [trackRegistrationOverlay] fires
     * and [isOverlayConditionsMet] still returns true.
     */
    var paywallRegistrationOverlayDetectorListener: PaywallRegistrationOverlayDetectorListener? = null

    /* Handler for basic Runnable */
    private var handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Last screen seen on the top navigator; comparing against it makes repeated events for the
     * same screen skip re-arming the timer.
     */
    private var baseFragmentScreen: BaseFragmentScreen? = null
    /**
     * Last screen seen on the main navigator; it is null until the first event if no main
     * controller existed at init.
     */
    private var secondaryFragmentScreen: BaseFragmentScreen? = null

    private var isCurrentSectionFront = false
    private var isMainActivityResumed = false
    /**
     * Cleared on every ON_RESUME.
     */
    private var isNotificationWasDisplaied = false

    /**
     * Sentinel returned when the remote delay cannot be parsed; it disables the timer.
     */
    private val NOT_AVAILABLE = -1L

    /**
     * Converts the remote value from seconds to milliseconds: missing or empty gives 5000, "7"
     * gives 7000, and "abc" gives NOT_AVAILABLE.
     */
    private fun getTrackingTime(): Long {
        val fromPWDTimer = firebaseConfigManager.getParameterByKey("registrationOverlayFrontDelay")
        return if (fromPWDTimer.isNullOrEmpty()) {
            5000L
        } else {
            return try {
                val convertedTimeToSeconds = Integer.parseInt(fromPWDTimer)
                Timber.d("PWD parser value $convertedTimeToSeconds")
                convertedTimeToSeconds * 1000L
            } catch (ex: NumberFormatException) {
                NOT_AVAILABLE
            }
        }
    }

    private fun isOverlayConditionsMet(): Boolean {
        Timber.d(
            "PWD " +
                    "${activity.hashCode()} " +
                    "${!userStatusProvider.isUserHaveAnySubscription} " +
                    "$isCurrentSectionFront " +
                    "${baseFragmentScreen is MainScreen} " +
                    "$isMainActivityResumed " +
                    "${!isNotificationWasDisplaied} " +
                    "${secondaryFragmentScreen is FeedsScreen}"
        )
        // All six must hold: no subscription, a front section, MainScreen on top, FeedsScreen on
        // the main level, a resumed activity and the flag cleared.
        return !userStatusProvider.isUserHaveAnySubscription &&
                isCurrentSectionFront &&
                baseFragmentScreen is MainScreen &&
                secondaryFragmentScreen is FeedsScreen &&
                isMainActivityResumed &&
                !isNotificationWasDisplaied
    }

    /**
     * Clearing the queue first means only the latest state change can fire, and a change that
     * breaks the conditions also cancels an earlier timer.
     */
    private fun trackRegistrationOverlay() {
        /* remove all pending callbacks and messages from queue */
        handler.removeCallbacksAndMessages(null)
        Timber.d("PWD track")
        if (!isOverlayConditionsMet()) return
        Timber.d("PWD setup timer")
        val trackingTime = getTrackingTime()
        /* if trackingTime number was failed to parse don't init timer */
        if (trackingTime == NOT_AVAILABLE) return

        handler.postDelayed({
            // Rechecked because state can change without re-arming; for example ON_PAUSE clears
            // isMainActivityResumed but does not cancel the timer.
            if (isOverlayConditionsMet()) {
                paywallRegistrationOverlayDetectorListener?.onRegistrationOverlayActivate()
            }
        }, trackingTime)
    }

    /**
     * Each call registers new listeners and a new observer, so calling it twice would double every
     * trigger.
     */
    fun init() {
        baseFragmentScreen = topNavigatorController.currentScreen
        topNavigatorController.addListener {
            // Events whose previous screen is the login screen are ignored entirely: the stored
            // screen stays as it was and no timer is armed.
            if (baseFragmentScreen != it.screen) {
                if (it.prevScreen !is LoginFragmentScreen) {
                    baseFragmentScreen = it.screen
                    trackRegistrationOverlay()
                }
            }
        }
        secondaryFragmentScreen = mainNavigationControllerProvider.getMainNavigationController()?.currentScreen
        mainNavigationControllerProvider.addListener {
            if (secondaryFragmentScreen != it.currentScreen) {
                secondaryFragmentScreen = it.currentScreen
                trackRegistrationOverlay()
            }
        }

        // Every category event re-arms the timer, even when the front state does not change.
        activeCategoriesManagerProvider.addListener {
            isCurrentSectionFront = it.isFront()
            trackRegistrationOverlay()
        }

        (activity as FragmentActivity).lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Resume and pause only update flags; the timer is armed only by the next
                // navigation or category event.
                if (event == Lifecycle.Event.ON_RESUME) {
                    Timber.d("PWD Paywall overlay Lifecycle.Event.ON_RESUME")
                    isMainActivityResumed = true
                    isNotificationWasDisplaied = false
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    Timber.d("PWD Paywall overlay Lifecycle.Event.ON_PAUSE")
                    isMainActivityResumed = false
                }
            }
        })
    }

    interface PaywallRegistrationOverlayDetectorListener {
        fun onRegistrationOverlayActivate()
    }
}
