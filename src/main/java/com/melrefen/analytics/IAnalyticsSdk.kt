package com.melrefen.analytics

import android.content.Context
import com.melrefen.Alvi
import com.melrefen.ILoggerOverlay

/**
 * The analytics and logger-overlay SDK as the app and the tracking SDK use it.
 */
interface IAnalyticsSdk {
    fun addLoggerOverlay(loggerOverlay: ILoggerOverlay)

    fun enableLoggerOverlay(context: Context)

    fun disableLoggerOverlay()

    fun isLoggerOverlayEnabled(): Boolean

    fun getGaClientId(): String?

    fun trackEvent(event: StatisticsEvent)

    fun setUserId(userId: String?)

    fun setUserProperty(property: String, value: String?)

    companion object {
        fun getInstance(context: Context): IAnalyticsSdk = Alvi.getInstance()
    }
}
