/*
 * Sends Google Play purchases to the Piano purchase tracker. When tracking reports a result, it
 * records or clears the synchronized purchase locally and asks Piano to resync entitlements. The
 * constructor starts tracking from three places: a login event from the paywall listeners, each
 * purchase result from InAppPurchaseResultManager, and every ON_START of the activity. On login
 * and ON_START it checks the day pass and the monthly subscription, retrying every three seconds
 * through a Handler while monthly availability is still unknown. Nothing is sent unless the
 * paywall system manager allows purchase info to be sent.
 */
package ch.valneza.unity.inapp.domain

import android.os.Handler

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.inapp.data.InAppPreferenceUtils
import ch.valneza.unity.inapp.domain.billing.DailyPassChecker
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker
import ch.valneza.unity.inapp.domain.inapp.InAppManager
import ch.valneza.unity.inapp.domain.inapp.InAppPurchaseResultManager
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.piano.DiscoPianoComposeController
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.model.composer.PianoPurchaseTrackingModel
import ch.valneza.unity.piano.model.entitlement.EntitlementLoadingParameters

import com.android.billingclient.api.Purchase

import javax.inject.Inject

@ActivityScope
class InAppProductsTrackManager @Inject constructor(
    private val dailyPassChecker: DailyPassChecker,
    private val monthlyPassChecker: MonthlyPassChecker,
    private val aboProductsManager: AboProductsManager,
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater,
    private val inAppPurchaseResultManager: InAppPurchaseResultManager,
    private val activity: FragmentActivity,
    private val inAppManager: InAppManager,
    private val paywallSystemManager: PaywallSystemManager,
    private val discoPianoComposeController: DiscoPianoComposeController,
    private val pianoEntitlementController: PianoEntitlementController,
    private val pianoPaywallUtils: PianoPaywallUtils,
    private val inAppPreferenceUtils: InAppPreferenceUtils
) {

    /**
     * Handler() with no argument uses the looper of the thread that built this manager, and every
     * delayed retry runs there.
     */
    private val checkHandler = Handler()

    init {
        paywallStateListenersUpdater.addListener(object : PaywallStateListener {

            override fun onLogin(
                sessionId: String,
                userProfile: UserProfile,
                isRegistration: Boolean
            ) {
                trackOnLogin()
            }

            override fun onLogout(userState: UserState) {}
        })

        // A result produces a tracking call only if its originalModel is a Billing Purchase. Any
        // other model becomes null, and trackPurchasedProduct then does nothing.
        inAppPurchaseResultManager.addListener { data ->
            val purchaseObject = data.originalModel as? Purchase
            trackPurchasedProduct(
                data.productId,
                data.purchaseTime,
                data.isDayPass,
                purchaseObject
            )
        }

        // Each time the activity starts, subscription status is tracked again, so going back to
        // the foreground re-sends any active pass.
        activity.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    trackSubscriptionStatus()
                }
                else -> {}
            }
        })
    }

    private fun syncPurchaseEntitlements(
        productId: String,
        purchaseTime: Long?,
        isSuccess: Boolean,
    ) {
        // A successful tracking result stores the purchase as synchronized and a failed one
        // removes it. Entitlements are resynced in both cases.
        if (isSuccess) {
            inAppPreferenceUtils.synchronizedPurchase(productId, purchaseTime)
        } else {
            inAppPreferenceUtils.removeSynchronizedPurchase(productId, purchaseTime)
        }

        val entitlementsLoadingParameters: EntitlementLoadingParameters =
            pianoPaywallUtils.providerEntitlementLoadingParameters()

        pianoEntitlementController.syncEntitlementsAfterPurchase(
            entitlementsLoadingParameters
        )
    }

    private fun trackPurchasedProduct(
        productId: String,
        purchaseTime: Long?,
        isDayPass: Boolean,
        purchaseModel: Purchase?,
    ) {
        if (paywallSystemManager.shouldSendPurchaseInfo()) {
            // Without a Purchase object there is nothing to send, so the call is skipped. The
            // success callback passes the outcome to syncPurchaseEntitlements.
            purchaseModel?.let {
                discoPianoComposeController.trackPurchase(
                    PianoPurchaseTrackingModel(
                        productId = productId,
                        purchaseToken = it.purchaseToken,
                        autoRenewing = it.isAutoRenewing,
                        packageName = it.packageName,
                        orderId = it.orderId,
                        signature = it.signature,
                        isDayPass,
                    ),
                    successCallback = { success ->
                        syncPurchaseEntitlements(productId, purchaseTime, success)
                    }
                )
            }
        }
    }

    /**
     * Runnable posted for delayed retries. It keeps the manager so that the retry calls back into
     * the same instance.
     */
    private class TrackSubscriptionStatusTask(
        val manager: InAppProductsTrackManager
    ) :
        java.lang.Runnable {
        override fun run() {
            manager.trackSubscriptionStatus()
        }
    }

    private fun trackSubscriptionStatus() {
        // Clearing the queue first leaves only one pending retry when calls come close together.
        // For example, a start at 0 s and a login at 1 s, with availability still unknown, give
        // one retry at 4 s instead of retries at 3 s and 4 s.
        checkHandler.removeCallbacksAndMessages(null)
        // Retry later while the subscription availability is still unknown
        if (inAppManager.isMonthlySubscriptionAvailable == null) {
            checkHandler.postDelayed(TrackSubscriptionStatusTask(this), 3000L)
            return
        }
        // The day pass and the monthly subscription are checked independently, so both can be
        // tracked in one run. Each product lookup is asynchronous, and a null product skips
        // tracking.
        if (dailyPassChecker.isDailyPassActive()) {
            aboProductsManager.getDayAboProduct { item ->
                item ?: return@getDayAboProduct
                trackPurchasedProduct(
                    item.id,
                    dailyPassChecker.getDailyPassTime(),
                    true,
                    dailyPassChecker.getGooglePurchaseObject()
                )
            }
        }

        if (inAppManager.isSubscriptionActive()) {
            aboProductsManager.getPurchasedMonthAboProduct { item ->
                item ?: return@getPurchasedMonthAboProduct
                trackPurchasedProduct(
                    item.id,
                    monthlyPassChecker.getMonthPassTime(),
                    false,
                    monthlyPassChecker.getGooglePurchaseObject()
                )
            }
        }
    }

    /**
     * Public entry that does the same work as the login listener, including clearing the queue and
     * retrying.
     */
    fun trackOnLogin() {
        trackSubscriptionStatus()
    }
}
