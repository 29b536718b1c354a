package com.melrefen

import com.melrefen.analytics.IAnalyticsSdk
import com.melrefen.analytics.StatisticsEvent

/**
 * The SDK's single instance: keeps the registered loggers (one per type) and hands each tracked
 * event to them as a line. No analytics client id is known to it.
 */
class Alvi private constructor() : IAnalyticsSdk {
    private val loggers = mutableMapOf<String, ILoggerOverlay>()

    @Synchronized
    fun addLoggerOverlay(loggerOverlay: ILoggerOverlay, override: Boolean) {
        check(override || loggers[loggerOverlay.type] == null) { "logger with title = ${loggerOverlay.type} already registered" }
        loggers[loggerOverlay.type] = loggerOverlay
    }

    override fun addLoggerOverlay(loggerOverlay: ILoggerOverlay) = addLoggerOverlay(loggerOverlay, true)

    @Synchronized
    override fun disableLoggerOverlay() = loggers.clear()

    override fun getGaClientId(): String? = null

    override fun trackEvent(event: StatisticsEvent) {
        val line = "${event.name}: ${event.params?.toMap() ?: emptyMap<String, Any?>()}"
        synchronized(this) { loggers.values.toList() }.forEach { it.logMessage(line) }
    }

    companion object {
        @get:JvmName("getAlvi")
        val instance: Alvi by lazy { Alvi() }

        @JvmStatic
        fun getInstance(): Alvi = instance
    }
}
