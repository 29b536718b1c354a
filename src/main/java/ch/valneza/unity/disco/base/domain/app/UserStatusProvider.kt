/*
 * Read-only contract exposing the current user's login method, subscription and purchase state,
 * ad-free flag, purchase tokens and expiration, where productAppId, purchaseObject and
 * isAnonymousEntitlement may be null.
 */
package ch.valneza.unity.disco.base.domain.app

import com.android.billingclient.api.Purchase

interface UserStatusProvider {
    val productAppId: String?
    val isOIDCLogin: Boolean
    val isUserLoggedIn: Boolean
    val isUserWebSubscriber: Boolean
    val isHaveInAppAccess: Boolean
    val isPurchaseSynchronized: Boolean
    val isInAppSubscription: Boolean
    val isUserHaveAnySubscription: Boolean
    val isAdFree: Boolean
    val purchaseObject: Purchase?
    val dailyPassPurchaseToken: String
    val subscriptionPurchaseToken: String
    val isDailyPassActive: Boolean
    val subscriptionExpiration: String
    val isAnonymousEntitlement: Boolean?
}
