package ch.valneza.unity.paywall.domain.piano

import com.android.billingclient.api.Purchase

/** The app's purchase and subscription state as the Piano entitlement request needs it. */
interface PianoUserStatusProvider {
    fun getDeviceId(): String
    fun hasSubscription(): Boolean
    fun getPurchaseObject(): Purchase?
    fun getReceipt(): String
    fun isAnonymousEntitlement(): Boolean?
    fun isPurchaseSynchronized(): Boolean?
    fun isAdFree(): Boolean
    fun isEPaper(): Boolean
    fun isSubscriptionActivated(): Boolean
}
