package ch.valneza.unity.disco.base.domain.analytics

import android.app.Application
import android.os.Bundle
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import javax.inject.Inject

/**
 * Sends content, login and sales events to Facebook's app events, each with the user's login and
 * subscription state; nothing while the Facebook SDK is not initialized (the manifest names no
 * Facebook app id).
 */
class FacebookStatisticsManager @Inject constructor(
    private val application: Application,
    private val userStatusProvider: UserStatusProvider
) {

    private val logger: AppEventsLogger by lazy { AppEventsLogger.newLogger(application) }

    private fun userParameters() = Bundle().apply {
        putString(PARAM_LOGGED_IN, userStatusProvider.isUserLoggedIn.toString())
        putString(PARAM_SUBSCRIBER, userStatusProvider.isUserHaveAnySubscription.toString())
    }

    private fun log(event: String) {
        if (FacebookSdk.isInitialized()) logger.logEvent(event, userParameters())
    }

    fun logViewContentEvent() = log(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT)

    fun logPageViewLoggedInEvent() = log(EVENT_PAGE_VIEW_LOGGED_IN)

    /**
     * A purchase that activated a subscription is logged as a subscription, any other sale as a
     * plain purchase.
     */
    fun logSalesEvent(isNotSubscription: Boolean) {
        val event = if (isNotSubscription) AppEventsConstants.EVENT_NAME_PURCHASED
        else AppEventsConstants.EVENT_NAME_SUBSCRIBE
        log(event)
    }

    companion object {
        const val EVENT_PAGE_VIEW_LOGGED_IN = "page_view_logged_in"
        const val PARAM_LOGGED_IN = "logged_in"
        const val PARAM_SUBSCRIBER = "subscriber"
    }
}
