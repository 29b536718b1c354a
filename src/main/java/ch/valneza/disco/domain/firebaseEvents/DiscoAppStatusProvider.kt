/*
 * Collects a snapshot of the user's app state for the Firebase events library through
 * `provideAppStatus`, which reads push, login, dark mode, test-user and preference values at call
 * time. The three subscription timestamps come from new `MonthlyPassChecker` instances, and the
 * purchase type is derived from `UserStatusProvider` flags. Nothing is cached, so each call
 * reflects current state.
 */
package ch.valneza.disco.domain.firebaseEvents

import android.app.Activity

import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider
import ch.valneza.unity.firebase.events.model.AppStatusParameters
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.ui.base.misc.extensions.isDarkModeEnabled
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

import javax.inject.Inject

class DiscoAppStatusProvider @Inject constructor(
    private val activity: Activity,
    private val userStatusProvider: UserStatusProvider,
    private val unityPushApi: UnityPushApi,
    private val preferenceUtils: UnityPreferenceUtils,
    private val discoPreferences: DiscoPreferences,
) : AppStatusProvider {

    /**
     * Integer division by 1000 truncates the `time` value, so 1_700_000_000_999 becomes
     * 1_700_000_000; a missing date yields null.
     */
    private fun getExpirationTime(): Long? = MonthlyPassChecker().getExpirationDate()?.time?.div(1000)

    private fun getLastRenewalDate(): Long? = MonthlyPassChecker().getLastRenewalDate()?.time?.div(1000)

    /**
     * -1 is treated as "no pass time" and mapped to null rather than dividing it into 0.
     */
    private fun getSubscriptionTime(): Long? = MonthlyPassChecker().getMonthPassTime()?.takeIf { it != -1L }?.div(1000)

    /**
     * Checks run in order and the first true flag wins, so a user both ad-free and subscribed
     * reports "adfree"; null when no flag is set.
     */
    fun getInAppType() = when {
        userStatusProvider.isAdFree -> "adfree"
        userStatusProvider.isUserHaveAnySubscription -> "subscription"
        userStatusProvider.isDailyPassActive -> "dailypass"
        else -> null
    }

    override fun provideAppStatus(): AppStatusParameters {
        return AppStatusParameters(
            isPushSubscribed = unityPushApi.subscribedPushGroupsList.isNotEmpty(),
            isPushNotificationsEnabled = unityPushApi.areNotificationsEnabled(),
            isTestUser = preferenceUtils.isUseTestUser,
            isUserLoggedIn = userStatusProvider.isUserLoggedIn,
            isDarkModelEnabled = activity.isDarkModeEnabled,
            inAppId = userStatusProvider.productAppId,
            userSubscriptionTime = getSubscriptionTime(),
            userExpirationDate = getExpirationTime(),
            userLastRenewalDate = getLastRenewalDate(),
            inAppType = getInAppType(),
            isUserLogoutByServer = discoPreferences.isUserLogoutByServer,
            lastPushUpdateTime = discoPreferences.lastPushUpdateTime,
        )
    }

}
