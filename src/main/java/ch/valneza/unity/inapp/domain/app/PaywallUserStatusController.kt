package ch.valneza.unity.inapp.domain.app

import ch.valneza.inapp.model.MswPurchase
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.inapp.data.InAppPreferenceUtils
import ch.valneza.unity.inapp.domain.AboProductsManager
import ch.valneza.unity.inapp.domain.billing.DailyPassChecker
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker
import ch.valneza.unity.inapp.domain.inapp.InAppManager
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import com.android.billingclient.api.Purchase
import javax.inject.Inject

/**
 * The user's status from the sign-in (OIDC), the Piano entitlement (web subscription) and the
 * store purchases the pass checkers hold; tells its listeners when a purchase was made.
 */
@ActivityScope
class PaywallUserStatusController @Inject constructor(
    private val inAppManager: InAppManager,
    private val dailyPassChecker: DailyPassChecker,
    private val paywallSystemManager: PaywallSystemManager,
    private val oidcLoginController: OIDCLoginController,
    private val aboProductsManager: AboProductsManager,
    private val pianoEntitlementController: PianoEntitlementController,
    private val inAppPreferenceUtils: InAppPreferenceUtils,
) : UserStatusProvider {

    /** A purchase was just made: which kind. */
    class InAppStatusUpdated(val isDayPassActivated: Boolean, val isSubscriptionActivated: Boolean)

    private val monthlyPassChecker = MonthlyPassChecker()
    private val listeners = mutableListOf<(InAppStatusUpdated) -> Unit>()

    init {
        inAppManager.addListener { _: MswPurchase, isDayPass: Boolean ->
            isInAppActivated = isHaveInAppAccess
            val update = InAppStatusUpdated(isDayPass, !isDayPass && inAppManager.isSubscriptionActive)
            listeners.toList().forEach { it(update) }
        }
    }

    fun addListener(listener: (InAppStatusUpdated) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (InAppStatusUpdated) -> Unit) {
        listeners.remove(listener)
    }

    /** The product of the active subscription, else of the active day pass. */
    override val productAppId: String?
        get() = when {
            isInAppSubscription -> monthlyPassChecker.mPassId
            isDailyPassActive -> aboProductsManager.dayAboProduct?.id
            else -> null
        }

    override val isOIDCLogin: Boolean
        get() = paywallSystemManager.isOIDCLogin()

    override val isUserLoggedIn: Boolean
        get() = oidcLoginController.isUserLoggedIn()

    /** The entitlement's "hasSubscription" variable, exactly "true". */
    override val isUserWebSubscriber: Boolean
        get() = pianoEntitlementController.entitlement?.customVars?.get("hasSubscription") == "true"

    override val isHaveInAppAccess: Boolean
        get() = isInAppSubscription || isDailyPassActive

    /** Whether the active purchase was already reported to Piano; true when there is none. */
    override val isPurchaseSynchronized: Boolean
        get() {
            val productId = productAppId ?: return true
            val time = if (isInAppSubscription) monthlyPassChecker.getMonthPassTime() else dailyPassChecker.getDailyPassTime()
            return inAppPreferenceUtils.isPurchaseSynchronized(productId, time)
        }

    override val isInAppSubscription: Boolean
        get() = inAppManager.isSubscriptionActive

    override val isUserHaveAnySubscription: Boolean
        get() = isUserWebSubscriber || isHaveInAppAccess

    override val isAdFree: Boolean
        get() = inAppManager.isAdFreeUserActivated

    override val purchaseObject: Purchase?
        get() = monthlyPassChecker.getGooglePurchaseObject() ?: dailyPassChecker.getGooglePurchaseObject()

    override val dailyPassPurchaseToken: String
        get() = dailyPassChecker.dailyPassPurchaseToken

    override val subscriptionPurchaseToken: String
        get() = monthlyPassChecker.mPassPurchaseToken

    override val isDailyPassActive: Boolean
        get() = dailyPassChecker.isDailyPassActive()

    override val subscriptionExpiration: String
        get() = monthlyPassChecker.expirationDateString

    /** Null while there is no entitlement; else whether it is the anonymous one. */
    override val isAnonymousEntitlement: Boolean?
        get() = pianoEntitlementController.entitlement?.let { it.customVars?.get("userType") == "anonymous" }

    companion object {
        /** Whether the last purchase of this process gave in-app access (for callers without a graph). */
        @Volatile
        private var isInAppActivated = false

        @JvmStatic
        fun isInAppActivatedGlobal(): Boolean = isInAppActivated
    }
}
