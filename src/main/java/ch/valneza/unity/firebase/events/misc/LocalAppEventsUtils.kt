/*
 * Supplies the current values of local app events, used as variables in message predicates, along
 * with the bookkeeping that decides whether a message may be shown. getParameterForEvent maps each
 * event name to a string drawn from the app status provider, package info, the clock or the local
 * event preferences. The other public methods group messages by place and remove already-recorded
 * ones from those groups. They also sum daily app-open counts and check impression and frequency
 * limits.
 */
package ch.valneza.unity.firebase.events.misc

import android.content.Context
import android.os.Build
import ch.valneza.unity.firebase.events.config.LocalAppEvents
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider
import ch.valneza.unity.firebase.events.model.AlertParameters
import ch.valneza.unity.firebase.events.model.AppStatusParameters
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class LocalAppEventsUtils @Inject constructor(
    val firebaseRemoteConfigPreferences: FirebaseRemoteConfigPreferences,
    val localEventsPreferences: LocalEventsPreferences,
    val appStatusProvider: AppStatusProvider,
    val context: Context
) {
    val DATE_FORMAT = "yyyyMMdd"
    val WEEK = 7
    /**
     * MONTH counts 30 daily entries, not a calendar month.
     */
    val MONTH = 30
    val YEAR_IN_SECONDS = 60 * 60 * 24 * 365

    private fun convertPermissionsStatusToValue(): String {
        val appStatus = appStatusProvider.provideAppStatus()
        return when {
            // Asked but not granted gives "2". Granted gives "4" whether or not it was asked, and
            // never asked and not granted gives "0".
            !appStatus.isGPSPermissionEnabled && appStatus.isGPSPermissionAsked -> "2"
            appStatus.isGPSPermissionEnabled -> "4"
            else -> "0"
        }
    }

    private fun getAppVersionCode(): String {
        // longVersionCode exists from API 28; older devices fall back to the int versionCode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).longVersionCode.toString()
        } else {
            context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).versionCode.toString()
        }
    }

    private fun getLastPushSettingsUpdate(appStatusParameters: AppStatusParameters): String {
        // The day count is rounded down by toDays, so 36 hours since the last push settings update
        // gives "1".
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - appStatusParameters.lastPushUpdateTime).toString()
    }

    private fun isMaxExpressionsConditionMeet(maxImpressionsConfig: Int, params: AlertParameters): Boolean {
        // A limit of 0 means unlimited. Otherwise a limit of 3 allows display while displayedCount
        // is 0, 1 or 2.
        return (maxImpressionsConfig == 0) || (params.displayedCount < maxImpressionsConfig)
    }

    // minFrequency is given in hours
    private fun isMinFrequencyConditionMeet(minFrequency: Int, params: AlertParameters): Boolean {
        // 2 hours gives 7,200,000 ms. The product is Long arithmetic, so large hour values stay in
        // range.
        return System.currentTimeMillis() - params.lastDisplayedTimestamp > minFrequency.toLong() * 60 * 60 * 1000
    }

    fun addObjectToMap(placesToShow: MutableMap<String, LinkedHashSet<FirebaseKeyMessageObject>>, firebaseKeyMessageObject: FirebaseKeyMessageObject) {
        // Messages with no supported events go nowhere. The same message object can land in the
        // sets of several places.
        if (firebaseKeyMessageObject.firebaseConfigMessage?.supportedEvents?.isNotEmpty() == true) {
            for (place in firebaseKeyMessageObject.firebaseConfigMessage!!.supportedEvents) {
                if (place != null && place.isNotEmpty()) {
                    val listOfObjects: LinkedHashSet<FirebaseKeyMessageObject> = if (placesToShow.containsKey(place)) {
                        placesToShow[place]!!
                    } else {
                        // Each place gets its set on first use. Its insertion order decides the
                        // order in which searchEventsForPlace tries candidates.
                        val list = LinkedHashSet<FirebaseKeyMessageObject>()
                        placesToShow.put(place, list)
                        list
                    }
                    if (!listOfObjects.contains(firebaseKeyMessageObject)) {
                        Timber.d("add to Map $place ${firebaseKeyMessageObject.key}")
                        listOfObjects.add(firebaseKeyMessageObject)
                    }
                }
            }
        }
    }

    fun clearDisplayedMessages(placesToShow: Map<String, LinkedHashSet<FirebaseKeyMessageObject>?>) {
        for ((_, linkedHashSet) in placesToShow) {
            if (linkedHashSet == null) {
                continue
            }
            val iterator = linkedHashSet.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // Removes in place from the caller's sets any entry whose key is already stored in
                // the remote-config preferences. Null sets are skipped.
                if (firebaseRemoteConfigPreferences.contains(next.key)) {
                    iterator.remove()
                }
            }
        }
    }

    fun getAllParametersString(): String {
        var res = ""
        for (value in LocalAppEvents.events) {
            // Builds one "name = value" line per event, each ending in a newline. A null value
            // prints as "null".
            res = "$res${value.toString()} = ${getParameterForEvent(value)}\n"
        }
        return res
    }

    fun getAllParametersValue(): String {
        var res = ""
        for (value in LocalAppEvents.events) {
            res = "$res${value.toString()}=${getParameterForEvent(value)},"
        }
        // The subscription time follows the last event's trailing comma, so the string ends with
        // gps_subscription_time=value and no comma.
        res = res.plus("gps_subscription_time=").plus(appStatusProvider.provideAppStatus().userSubscriptionTime)
        return res
    }

    // Sums the values of the last daysCount keys of the map
    fun getCountForPeriod(appOpenedPerDay: Map<String, Int>?, daysCount: Int): Int {
        var resultCount = 0
        if (appOpenedPerDay != null && !appOpenedPerDay.isEmpty()) {
            // The map's key iteration order is taken as oldest first, and reversing puts the
            // newest first. With ten entries and daysCount 7, only the last seven values are
            // summed.
            val reverseList = appOpenedPerDay.keys.toMutableList()
            reverseList.reverse()

            var day = 0
            for (i in reverseList) {
                day += 1
                val value = appOpenedPerDay[i]!!
                if (day <= daysCount) {
                    resultCount += value
                }
            }
        }
        return resultCount
    }

    /**
     * Eight digits, year then month then day, in the device's default locale and time zone.
     */
    fun getCurrentDateString(): String = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date())

    /**
     * Returns null only when install_date or lastOpen_date is unset (stored as -1), or when inapp
     * expiration, first subscription or last renewal is missing. buildExpression then leaves that
     * event unbound. Login yields "true" or "false", while the flags yield "1" or "0", and the
     * inapp id and type are wrapped in double quotes. Any unlisted name falls back to an int
     * preference that defaults to 0.
     */
    fun getParameterForEvent(event: String): String? {
        val parameters = appStatusProvider.provideAppStatus()
        return when {
            "location_permission_level" == event -> convertPermissionsStatusToValue()
            "app_version_code" == event -> getAppVersionCode()
            "login" == event -> parameters.isUserLoggedIn.toString()
            "date" == event -> getUnixTimeInSeconds().toString()
            "push_subscribed" == event -> if (parameters.isPushSubscribed) "1" else "0"
            "push_status" == event -> if (parameters.isPushNotificationsEnabled) "1" else "0"
            "count_app_opened_last_week" == event -> getCountForPeriod(localEventsPreferences.getAppOpenedPerDay(), WEEK).toString()
            "count_app_opened_last_month" == event -> getCountForPeriod(localEventsPreferences.getAppOpenedPerDay(), MONTH).toString()
            "testerOnly" == event -> if (parameters.isTestUser) "1" else "0"
            "user_force_logout" == event -> if (parameters.isUserLogoutByServer) "1" else "0"
            "install_date" == event || "lastOpen_date" == event ->
                if(localEventsPreferences.getLong(event, -1) != -1L) localEventsPreferences.getLong(event, -1).toString() else null
            "inapp_id" == event -> "\"${parameters.inAppId}\""
            "inapp_expiration" == event -> if (parameters.userExpirationDate != null) parameters.userExpirationDate.toString() else null
            "inapp_first_subscription" == event -> if (parameters.userSubscriptionTime != null) parameters.userSubscriptionTime.toString() else null
            "inapp_last_renewal" == event -> if (parameters.userLastRenewalDate != null) parameters.userLastRenewalDate.toString() else null
            "inapp_type" == event -> "\"${parameters.inAppType}\""
            "last_push_settings_update" == event -> getLastPushSettingsUpdate(parameters)
            else -> localEventsPreferences.getInt(event, 0).toString()
        }
    }

    fun getUnixTimeInSeconds(): Long {
        // Integer division drops the milliseconds, so 1500 ms gives 1.
        return System.currentTimeMillis() / 1000
    }

    fun isAlertDisplayParamsConditionMeet(
        keyMessageObject: FirebaseKeyMessageObject,
        params: AlertParameters
    ): Boolean {
        // Both limits arrive as strings. A blank or non-numeric value parses to null and counts as
        // absent.
        val maxImpressionsConfig: Int? = keyMessageObject.firebaseConfigMessage?.maxImpressions?.toIntOrNull()
        val minFrequency: Int? = keyMessageObject.firebaseConfigMessage?.minFrequency?.toIntOrNull()

        // When both limits parse, both must pass. For example, maxImpressions "3" with
        // minFrequency "2" needs fewer than 3 displays and more than 2 hours since the last
        // display. With neither limit set, the message is not allowed.
        return when {
            maxImpressionsConfig != null && minFrequency != null -> {
                isMaxExpressionsConditionMeet(maxImpressionsConfig, params) && isMinFrequencyConditionMeet(minFrequency, params)
            }
            maxImpressionsConfig != null -> isMaxExpressionsConditionMeet(maxImpressionsConfig, params)
            minFrequency != null -> isMinFrequencyConditionMeet(minFrequency, params)
            else -> false
        }
    }
}
