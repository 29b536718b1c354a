/*
 * Records Piano login, logout, overlay, token-refresh and purchase events as timestamped strings
 * in PianoEventsPreferences for diagnostics. Each new event overwrites the previous value of its
 * kind. log joins the four session entries that are not empty, while the purchase outcome is read
 * separately through lastPianoPurchaseTrackLog.
 */
package ch.valneza.unity.piano.domain.events

import android.annotation.SuppressLint
import android.os.Build

import ch.valneza.unity.piano.data.local.PianoEventsPreferences

import io.piano.android.api.anon.model.TermConversion

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

class PianoEventsLogger(var preferences: PianoEventsPreferences) {
    fun onPianoLogin() {
        // The trailing ';' is stored with the value, so log shows it just before the '#'
        // separator.
        preferences.loginState = "Login:${getDate()};"
    }

    fun onPianoLogout() {
        preferences.logoutState = "Logout:${getDate()}"
    }

    fun onPianoOverlayShown(templateId: String?, map: Map<String, String?>) {
        Timber.d("onPianoOverlayShown OverlayId:$templateId|${getDate()}|$map")
        preferences.lastOverlayTracking = "OverlayId:$templateId|${getDate()}|$map"
    }

    fun onPianoPurchaseTracked(
        isSuccess: Boolean,
        code: Int? = null,
        termConversion: TermConversion? = null,
        error: Throwable? = null
    ) {
        // Branches are tried in order: success first, then a code or term conversion, then a
        // throwable. If isSuccess is false and all three are null, the old value stays and is
        // logged again.
        when {
            isSuccess -> {
                preferences.lastPurchaseTracking = "success"
            }
            code != null || termConversion != null -> {
                preferences.lastPurchaseTracking =
                    "error | code =$code | termConversion=$termConversion"
            }
            error != null -> {
                preferences.lastPurchaseTracking =
                    "error | exception=${error.javaClass.simpleName} | errorMessage=${error.message}"
            }
        }
        Timber.d("PURCHASE ${preferences.lastPurchaseTracking}")
    }

    fun onPianoTokenRefresh(isSuccess: Boolean) {
        preferences.refreshToken =
            "Token Refresh: ${(if (isSuccess) "success" else "error")} | ${getDate()}"
    }

    val log: String
        get() {
            // Order is fixed as login, refresh, logout, overlay, and every present entry ends with
            // '#'. For example, with only login and logout stored the result is
            // "Login:…;#Logout:…#". With nothing stored it is empty.
            var log = ""

            if (preferences.loginState.isNotEmpty())
                // Plain assignment works here because login is the first entry checked, so log is
                // still empty.
                log = preferences.loginState.plus('#')

            if (preferences.refreshToken.isNotEmpty())
                log += preferences.refreshToken.plus('#')

            if (preferences.logoutState.isNotEmpty())
                log += preferences.logoutState.plus('#')

            if (preferences.lastOverlayTracking.isNotEmpty())
                log += preferences.lastOverlayTracking.plus('#')

            return log
        }

    val lastPianoPurchaseTrackLog: String
        get() = preferences.lastPurchaseTracking

    /**
     * If formatting throws, the raw epoch milliseconds are returned as text instead of a date.
     */
    private fun getDate(): String {
        return try {
            getDateFormatter().format(System.currentTimeMillis())
        } catch (e: Exception) {
            e.printStackTrace()
            System.currentTimeMillis().toString()
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun getDateFormatter(): SimpleDateFormat {
        // The XXX offset pattern is only available from API 24. Below that, time is printed in GMT
        // with no offset suffix.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("GMT") }
        }
    }
}
