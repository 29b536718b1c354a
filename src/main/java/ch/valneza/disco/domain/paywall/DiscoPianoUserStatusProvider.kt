/*
 * Adapts the app's UserStatusProvider to the Piano status interface. Most answers are forwarded
 * directly, a device id comes from DeviceInfo, and e-paper is always reported as false.
 */
package ch.valneza.disco.domain.paywall

import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.misc.utils.DeviceInfo
import ch.valneza.unity.paywall.domain.piano.PianoUserStatusProvider
import com.android.billingclient.api.Purchase
import javax.inject.Inject

class DiscoPianoUserStatusProvider @Inject constructor(
    private val userStatusProvider: UserStatusProvider
) : PianoUserStatusProvider {

    override fun getDeviceId() = DeviceInfo.getUniquePsuedoID()

    override fun hasSubscription(): Boolean = userStatusProvider.isHaveInAppAccess

    override fun getPurchaseObject(): Purchase? = userStatusProvider.purchaseObject

    /**
     * The subscription token takes priority: if both the subscription and the daily pass are
     * active, the subscription token is returned. If neither is active, the result is an empty
     * string.
     */
    override fun getReceipt(): String = when {
        userStatusProvider.isInAppSubscription -> userStatusProvider.subscriptionPurchaseToken
        userStatusProvider.isDailyPassActive -> userStatusProvider.dailyPassPurchaseToken
        else -> ""
    }

    override fun isAnonymousEntitlement(): Boolean? = userStatusProvider.isAnonymousEntitlement

    override fun isPurchaseSynchronized(): Boolean? = userStatusProvider.isPurchaseSynchronized

    override fun isAdFree(): Boolean = userStatusProvider.isAdFree

    override fun isEPaper(): Boolean = false

    override fun isSubscriptionActivated(): Boolean = userStatusProvider.isInAppSubscription

}
