package com.melrefen

import android.content.Context
import android.content.Intent
import com.melrefen.analytics.IAnalyticsSdk
import com.melrefen.analytics.StatisticsEvent

/**
 * The SDK's single instance. Loggers register a type each; their lines are kept per type and
 * shown in the overlay (AlviUI) while it is enabled. Tracked analytics events, with the user id
 * and properties set, are shown under the "Analytics" type. No analytics client id is known here.
 */
class Alvi private constructor() : IAnalyticsSdk {
    private val ui = AlviUI()
    private val lines = mutableMapOf<String, MutableList<String>>()
    private val userProperties = mutableMapOf<String, String?>()
    private var userId: String? = null

    var isEnabled = false
        private set
    var isUITrackingEnabled = true

    private val analyticsLogger = object : ILoggerOverlay {
        override val type = ANALYTICS_TYPE
    }

    init {
        addLoggerOverlay(analyticsLogger, false)
    }

    @Synchronized
    fun addLoggerOverlay(loggerOverlay: ILoggerOverlay, override: Boolean) {
        ui.addLoggerOverlay(loggerOverlay, override)
        lines[loggerOverlay.type] = mutableListOf()
    }

    override fun addLoggerOverlay(loggerOverlay: ILoggerOverlay) = addLoggerOverlay(loggerOverlay, true)

    @Synchronized
    fun displayText(text: String, type: String) {
        lines.getOrPut(type) { mutableListOf() }.add(text)
        ui.displayText(text, type)
    }

    @Synchronized
    fun linesOf(type: String): List<String> = lines[type]?.toList() ?: emptyList()

    override fun enableLoggerOverlay(context: Context) {
        isEnabled = true
        ui.init(context, AlviOptions())
    }

    override fun disableLoggerOverlay() {
        if (isEnabled) {
            isEnabled = false
            ui.disable()
        }
    }

    override fun isLoggerOverlayEnabled(): Boolean = isEnabled

    override fun getGaClientId(): String? = null

    @Synchronized
    override fun trackEvent(event: StatisticsEvent) {
        val params = event.params?.toMap() ?: emptyMap<String, Any?>()
        analyticsLogger.logMessage("${event.name} $params user=$userId $userProperties")
    }

    @Synchronized
    override fun setUserId(userId: String?) {
        this.userId = userId
    }

    @Synchronized
    override fun setUserProperty(property: String, value: String?) {
        userProperties[property] = value
    }

    /**
     * Offers the lines logged under type for sending, through the system's share chooser.
     */
    fun sendLoggerFileViaEmail(context: Context, subject: String, body: String, chooserTitle: String, type: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body + "\n\n" + linesOf(type).joinToString("\n"))
        context.startActivity(Intent.createChooser(send, chooserTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        const val ANALYTICS_TYPE = "Analytics"

        @get:JvmName("getAlvi")
        val instance: Alvi by lazy { Alvi() }

        @JvmStatic
        fun getInstance(): Alvi = instance
    }
}
