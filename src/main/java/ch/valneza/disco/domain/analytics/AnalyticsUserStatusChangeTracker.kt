/*
 * Wires Facebook reporting into the paywall. startTracking attaches one listener to the paywall
 * state updater and one to the user status controller, and both share the same statistics manager.
 */
package ch.valneza.disco.domain.analytics

import ch.valneza.unity.disco.base.domain.analytics.FacebookStatisticsManager
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import javax.inject.Inject

/**
 * Reports logins (a logged-in page view) and in-app sales to Facebook's app events.
 */
class AnalyticsUserStatusChangeTracker @Inject constructor(
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater,
    private val paywallUserStatusController: PaywallUserStatusController,
    private val facebookStatisticsManager: FacebookStatisticsManager,
) {
    private var isTracking = false

    fun startTracking() {
        // A second call returns here, so this tracker never adds its two listeners twice.
        if (isTracking) return
        isTracking = true
        paywallStateListenersUpdater.addListener(FacebookPageViewListener(facebookStatisticsManager))
        paywallUserStatusController.addListener(SalesStatusUpdateHandler(facebookStatisticsManager))
    }
}
