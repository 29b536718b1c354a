/*
 * Per-activity start step for analytics. Injecting it creates the Unity, Firebase screen view,
 * Firebase controller and event trackers, and its init starts following user status changes for
 * Facebook reporting.
 */
package ch.valneza.disco.domain.initializers

import androidx.fragment.app.FragmentActivity
import ch.valneza.disco.domain.analytics.AnalyticsUserStatusChangeTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseTrackerController
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import javax.inject.Inject

/**
 * The four tracker properties are never read in this class; holding them as constructor parameters
 * makes Dagger supply them whenever this initializer is built.
 */
class AnalyticsInitializer @Inject constructor(
    val trackingManager: UnityTrackingManager,
    val firebaseScreenViewTracker: FirebaseScreenViewTracker,
    val fbTrackerController: FirebaseTrackerController,
    val firebaseEventsTracker: FirebaseEventsTracker,
    val analyticsUserStatusChangeTracker: AnalyticsUserStatusChangeTracker,
) : ActivityInitializer {

    /**
     * The trackers register their listeners when they are created; the user status changes are
     * followed from here on.
     */
    override fun init(activity: FragmentActivity) {
        // startTracking ignores repeat calls on the same tracker instance.
        analyticsUserStatusChangeTracker.startTracking()
    }
}
