/*
 * Assembles a newline-separated text report with one "Label: value" line for each of app name,
 * version, build, device, OS, SDK, manufacturer, the Analytics client id and optional extras. It
 * also exposes a tablet check that UserAgentUtils uses.
 */
package ch.valneza.unity.domain.usecases.app

import android.app.Application
import android.os.Build
import ch.valneza.unity.domain.misc.extensions.isTablet
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker

class DeviceConfiguration(val context: Application) {

    fun deviceInfo(
        appName: String,
        appVersion: String,
        appRelease: String,
        footer: String? = null,
        pushToken: String? = null,
        clientRef: String? = null,
        externalInfo: HashMap<String, String>? = null
    ) = buildString {
        append("\n")
        append("App: $appName")
        append("\n")
        append("Version: $appVersion")
        append("\n")
        append("Build: $appRelease")
        append("\n")
        append("Device: ${Build.DEVICE}")
        append("\n")
        append("Model: ${Build.MODEL}")
        append("\n")
        append("OS: Android ${Build.VERSION.RELEASE}")
        append("\n")
        append("SDK Version: ${Build.VERSION.SDK_INT}")
        append("\n")
        append("Manufacturer: ${Build.MANUFACTURER}")
        append("\n")

        // Token and ClientRef lines are left out for null or empty values, so no label appears
        // without a value.
        if (pushToken.isNullOrEmpty().not()) {
            append("Token: $pushToken")
            append("\n")
        }

        append("GACID: ${GoogleAnalyticsTracker.getClientId(context)}")
        append("\n")

        if (clientRef.isNullOrEmpty().not()) {
            append("ClientRef: $clientRef")
            append("\n")
        }

        // Only the values of externalInfo are written, without their keys, and HashMap iteration
        // order is not defined, so these lines may come in any order.
        externalInfo?.entries?.forEach {
            if (!it.value.isNullOrEmpty()) {
                append(it.value)
                append("\n")
            }
        }

        append("\n")
        append("\n")
        // The footer follows two blank lines and gets a trailing colon, e.g. footer "Message"
        // yields "Message:".
        if (footer != null) {
            append("$footer:")
            append("\n")
        }
    }

    fun isTablet() = context.isTablet()
}
