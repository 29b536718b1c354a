package com.melrefen.analytics

import android.content.Context
import com.melrefen.Alvi
import com.melrefen.ILoggerOverlay

/**
 * The analytics and logger-overlay SDK as the app and the tracking SDK use it.
 */
interface IAnalyticsSdk {
    fun addLoggerOverlay(loggerOverlay: ILoggerOverlay)

    fun disableLoggerOverlay()

    fun getGaClientId(): String?

    fun trackEvent(event: StatisticsEvent)

    companion object {
        fun getInstance(context: Context): IAnalyticsSdk = Alvi.getInstance()
    }
}
