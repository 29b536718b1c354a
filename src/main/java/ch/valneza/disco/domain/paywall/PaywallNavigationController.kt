/*
 * Manages the Piano paywall screen and the story-details fragment in response to top-level
 * navigation events, login, user-status changes and activity pauses. Each top navigator event goes
 * through pianoPaywallHandling, which remembers the StoryDetailsFragment on screen, switches its
 * active state and re-tracks stories reached by going back. The same path fires a one-shot
 * login-close callback when going back from the Piano screen to details. Login and user-status
 * callbacks close the Piano screen, the latter by setting a flag that the next navigation onto the
 * Piano screen consumes. Callbacks and back navigation are posted through a main-looper handler.
 */
package ch.valneza.disco.domain.paywall

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ch.valneza.disco.ui.navigation.NavigatorEvent
import ch.valneza.disco.ui.navigation.base.BaseFragmentScreen
import ch.valneza.disco.ui.navigation.base.Screens
import ch.valneza.disco.ui.navigation.base.Screens.CommentsScreen
import ch.valneza.disco.ui.navigation.base.Screens.DetailsScreen
import ch.valneza.disco.ui.navigation.base.Screens.PianoFragmentScreen
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils
import ch.valneza.unity.paywall.ui.LoginFragmentListener
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.ui.PianoOverlayListener
import javax.inject.Inject
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command

@ActivityScope
class PaywallNavigationController @Inject constructor(
    private val topNavigator: TopNavigatorController,
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater,
    private val paywallUserStatusController: PaywallUserStatusController,
    private val paywallSystemManager: PaywallSystemManager,
    private val paywallLoginListenerImpl: LoginFragmentListener,
    private val pianoEntitlementController: PianoEntitlementController,
    private val pianoPaywallUtils: PianoPaywallUtils,
    private val activity: FragmentActivity,
    private val pianoOverlayListener: PianoOverlayListener
) {
    /**
     * Posting through this handler defers the work until the message currently being handled (for
     * example a navigation dispatch) has finished.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * One-shot callback: it is invoked once from a posted runnable and then cleared, so repeated
     * back events cannot fire it twice.
     */
    private var loginCloseListener: (() -> Unit)? = null
    /**
     * Fragment of the last DetailsScreen entered; it is kept while moving forward to other screens
     * so handleUserStateChanges can still track its story, and it is cleared only when details is
     * left with Back or BackTo.
     */
    private var currentDetailsFragment: StoryDetailsFragment? = null
    /**
     * Set by the user-status listener and reset only when a PianoFragmentScreen next becomes the
     * target screen, which is then popped immediately.
     */
    private var isShouldHidePianoOverlay = false

    init {
        topNavigator.addListener {
            pianoPaywallHandling(it)
        }
        paywallStateListenersUpdater.addListener(object : PaywallStateListener {
            override fun onLogin(sessionId: String, userProfile: UserProfile, registration: Boolean) {
                // Only login is handled; logout is deliberately a no-op.
                handleUserStateChanges()
            }

            override fun onLogout(state: UserState) {

            }
        })
        // If the Piano screen is already showing when this fires, nothing closes it now; the flag
        // waits for the next navigation onto a Piano screen.
        paywallUserStatusController.addListener {
            pianoEntitlementController.loadEntitlement(pianoPaywallUtils.providerEntitlementLoadingParameters())
            paywallLoginListenerImpl.onUserPurchasedAbo()
            isShouldHidePianoOverlay = true
        }

        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Closes the overlay whenever the activity pauses while the Piano screen is on top
                // of the top-level stack.
                if (event == Lifecycle.Event.ON_PAUSE) {
                    if (isPianoFragmentScreenCurrent()) {
                        pianoOverlayListener.closeOverlay()
                    }
                }
            }
        })
    }

    /**
     * Runs on a later main-looper turn; if the Piano screen is current it is popped and the
     * remembered details fragment re-tracks its story, otherwise nothing happens.
     */
    private fun handleUserStateChanges() {
        /* Hide piano overlay if exists */
        handler.post(Runnable {
            if (isPianoFragmentScreenCurrent()) {
                topNavigator.onBackNavigation(true)
                currentDetailsFragment?.trackStory()
            }
        })
    }

    private fun oldPaywallHandlingFlow(screen: NavigatorEvent) {
        if (screen.prevScreen is Screens.LoginFragmentScreen) {
            if (screen.command is Back || screen.command is BackTo) {
                handler.post {
                    loginCloseListener?.invoke()
                    loginCloseListener = null
                }
            }
        }
    }

    private fun pianoPaywallHandling(navigatorEvent: NavigatorEvent) {

        /**
         * Entering the details screen marks its fragment as active.
         */
        if (navigatorEvent.screen is DetailsScreen) {
            // The nullable cast keeps a null fragment null but throws if the fragment is some
            // other type.
            currentDetailsFragment = navigatorEvent.screen.fragment as StoryDetailsFragment?
            currentDetailsFragment?.onFragmentActiveStateChanged(true)
            // Only a back move from the Piano screen onto details counts as closing the
            // login/paywall flow; forward navigation onto details never fires the callback.
            if (navigatorEvent.prevScreen is PianoFragmentScreen &&
                (navigatorEvent.command is Back || navigatorEvent.command is BackTo)
            ) {
                handler.post {
                    loginCloseListener?.invoke()
                    loginCloseListener = null
                }
            }
        }
        /**
         * Leaving the details screen marks its fragment as inactive.
         */
        if (navigatorEvent.prevScreen is DetailsScreen) {
            (navigatorEvent.prevScreen.fragment as StoryDetailsFragment).onFragmentActiveStateChanged(false)
            // Leaving details with Back onto another DetailsScreen re-tracks the story underneath;
            // forward moves track nothing.
            trackDetailsDuringBackNavigation(
                navigatorEvent.command,
                navigatorEvent.screen
            )
            // Forward moves away from details, for example to Piano or comments, keep the
            // reference.
            if (navigatorEvent.command is Back || navigatorEvent.command is BackTo) {
                currentDetailsFragment = null
            }
        }
        /**
         * [CommentsScreen]
         */
        if (navigatorEvent.prevScreen is CommentsScreen) {
            // Going back from comments to details re-tracks that story, just as going back from
            // details to details does.
            trackDetailsDuringBackNavigation(
                navigatorEvent.command,
                navigatorEvent.screen
            )
        }

        /**
         * After a successful purchase we close our Piano overlay.
         */
        if (navigatorEvent.screen is PianoFragmentScreen && isShouldHidePianoOverlay) {
            // Example: the status listener sets the flag, and the user later opens the Piano
            // screen; this event pops it right away and resets the flag, so only one pop happens.
            topNavigator.onBackNavigation(true)
            isShouldHidePianoOverlay = false
        }
    }

    /**
     * Tracks the target screen's story only for Back or BackTo onto a DetailsScreen; the fragment
     * must be a StoryDetailsFragment or the cast throws.
     */
    private fun trackDetailsDuringBackNavigation(command: Command, screen: BaseFragmentScreen) {
        if ((command is Back || command is BackTo)
            && screen is DetailsScreen
        ) {
            (screen.fragment as StoryDetailsFragment).trackStory(true)
        }
    }

    fun isDetailsCurrent() = topNavigator.currentScreen is DetailsScreen

    fun isPianoFragmentScreenCurrent() = topNavigator.currentScreen is PianoFragmentScreen

    /**
     * Replaces any earlier callback; passing null cancels a pending one.
     */
    fun setLoginListener(callback: (() -> Unit)?) {
        loginCloseListener = callback
    }
}
