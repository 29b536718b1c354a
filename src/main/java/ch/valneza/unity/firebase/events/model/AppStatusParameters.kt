/*
 * Holds mutable app-status values: several Boolean flags, optional in-app strings and Long
 * timestamps, and a push-update time, all defaulting to false, null or zero. isUserLoggedIn is the
 * only nullable flag.
 */
package ch.valneza.unity.firebase.events.model

class AppStatusParameters(
    var isGPSPermissionAsked: Boolean = false,
    var isGPSPermissionEnabled: Boolean = false,
    var isPushSubscribed: Boolean = false,
    var isPushNotificationsEnabled: Boolean = false,
    var isTestUser: Boolean = false,
    var isUserLoggedIn: Boolean? = false,
    var isDarkModelEnabled: Boolean = false,
    var inAppId: String? = null,
    var userSubscriptionTime: Long? = null,
    var userExpirationDate: Long? = null,
    var userLastRenewalDate: Long? = null,
    var inAppType: String? = null,
    var isUserLogoutByServer: Boolean = false,
    var lastPushUpdateTime: Long = 0
)
