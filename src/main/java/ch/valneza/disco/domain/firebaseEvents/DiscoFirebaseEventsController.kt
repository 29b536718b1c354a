/*
 * Bridges activity, paywall and Firebase callbacks to `LocalAppEventsTracker` and dialog
 * navigation for one activity's scope. The constructor registers every listener, so no setup call
 * is needed after injection. The app-state listener is unregistered when the activity reaches
 * ON_DESTROY. Screens call the public `on*` methods to bump countable events and record the
 * current place used by `LocalAppEventsTracker`.
 */
package ch.valneza.disco.domain.firebaseEvents

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import ch.valneza.disco.domain.app.AppUpdateStatusDetector
import ch.valneza.disco.domain.inappupdate.InAppUpdatesManager
import ch.valneza.disco.misc.extensions.isPremium
import ch.valneza.disco.ui.navigation.level.dialog.FragmentDialogNavigation
import ch.valneza.disco.ui.screens.MainActivity
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.firebase.events.domain.LocalAppEventsTracker
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import ch.valneza.unity.paywall.domain.PaywallManager

import javax.inject.Inject

@ActivityScope
class DiscoFirebaseEventsController @Inject constructor(
    private val localEventsTracker: LocalAppEventsTracker,
    private val firebaseAlertManager: FirebaseAlertManager,
    private val activity: FragmentActivity,
    private val paywallUserStatusController: PaywallUserStatusController,
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater,
    private val fragmentDialogNavigation: FragmentDialogNavigation,
    private val paywallManager: PaywallManager,
    private val inAppUpdatesManager: InAppUpdatesManager,
    private val applicationStateManager: ApplicationStateManager,
    private val appUpdateStatusDetector: AppUpdateStatusDetector,
) {

    private val applicationStateListener = object : ApplicationStateManager.AppStateListener {

        override fun onApplicationResume() {
            // Resume events from any other activity hosting this controller are ignored, so
            // app-open counts come only from `MainActivity`.
            if (activity !is MainActivity) return
            localEventsTracker.onAppOpen()
            // An updated app logs both `onAppOpen` and `onAppOpenAfterUpdate` on the same resume.
            if (appUpdateStatusDetector.isWasAppUpdate) {
                localEventsTracker.onAppOpenAfterUpdate()
            }
            // The place is set after the open events are tracked.
            localEventsTracker.setCurrentPlace(
                placeName = "afterOpenApp",
            )
        }

        override fun onApplicationPause() {
        }
    }

    init {
        // Ties unregistering the app-state listener to the activity lifecycle, since
        // `ApplicationStateManager` may hold the listener beyond the activity.
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    applicationStateManager.removeAppStateListener(applicationStateListener)
                }
            }
        })
        applicationStateManager.addAppStateListener(applicationStateListener)
        paywallUserStatusController.addListener {
            // The two checks are independent, so a status with both flags set logs a day-pass
            // purchase and a subscription purchase.
            if (it.isDayPassActivated) {
                localEventsTracker.onBoughtInAppPurchase()
            }
            if (it.isSubscriptionActivated) {
                localEventsTracker.onBoughtSubscription()
            }
        }
        // Login and logout both map to the same `onLoginStatusChanged` event; session, profile and
        // registration details are not passed on.
        paywallStateListenersUpdater.addListener(object : PaywallStateListener {
            override fun onLogin(
                sessionId: String,
                userProfile: UserProfile,
                isRegistration: Boolean,
            ) {
                localEventsTracker.onLoginStatusChanged()
            }

            override fun onLogout(userState: UserState) {
                localEventsTracker.onLoginStatusChanged()
            }
        })
        // Routes Firebase-triggered prompts to dialog navigation or the in-app update flow.
        // Message displays are intentionally ignored.
        firebaseAlertManager.setFirebaseAlertManagerListener(object :
            FirebaseAlertManager.FirebaseAlertManagerListener {
            override fun onDisplayPushPrompt() {
                fragmentDialogNavigation.openPushPromptDialog()
            }

            override fun onDisplayMessage(keyMessageObject: FirebaseKeyMessageObject?) {
                // do nothing
            }

            override fun onDisplayAppReviewDialog() {
                fragmentDialogNavigation.openAppReviewPromptFragment()
            }

            override fun onDisplayGPSDialog(eventKey: String?) {
                fragmentDialogNavigation.openGPSPermissionPromptDialog(eventKey)
            }

            override fun onDisplayInAppUpdatesFlow(
                key: String,
                isBlocking: Boolean
            ) {
                // The key and blocking flag pass through unchanged, and `InAppUpdatesManager`
                // decides how to run the flow.
                inAppUpdatesManager.initInAppUpdatesFlow(key, isBlocking)
            }
        })
    }

    fun onAboPageOpen() {
        localEventsTracker.trackCountableEvent("count_abopage")
    }

    fun onArticleRead() {
        // Reads whichever story `PaywallManager` currently holds, so this must be called while the
        // read article is still current.
        val article = paywallManager.currentStory
        // A premium article increments both "count_aboPlus_hits" and "count_article_read". A null
        // or non-premium story increments only the latter.
        if (article != null && article.isPremium()) {
            localEventsTracker.trackCountableEvent("count_aboPlus_hits")
        }
        localEventsTracker.trackCountableEvent("count_article_read")
        localEventsTracker.setCurrentPlace(
            placeName = "afterArticleRead",
        )
    }

    fun onArticleShare() {
        localEventsTracker.trackCountableEvent("count_shares")
    }

    /**
     * Only records the place; no countable event is tracked for a paywall failure.
     */
    fun onPaywallFail() {
        localEventsTracker.setCurrentPlace(
            placeName = "afterPaywall",
        )
    }
}
