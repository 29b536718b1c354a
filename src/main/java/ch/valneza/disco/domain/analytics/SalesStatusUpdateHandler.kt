/*
 * Turns each in-app status update into a Facebook sales event; instances are used as plain
 * functions of the update.
 */
package ch.valneza.disco.domain.analytics

import ch.valneza.unity.disco.base.domain.analytics.FacebookStatisticsManager
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController

class SalesStatusUpdateHandler(private val facebookStatisticsManager: FacebookStatisticsManager) :
    (PaywallUserStatusController.InAppStatusUpdated) -> Unit {
    override fun invoke(it: PaywallUserStatusController.InAppStatusUpdated) {
        // Passes the negated flag, so an activated subscription logs false.
        facebookStatisticsManager.logSalesEvent(!it.isSubscriptionActivated)
    }
}
