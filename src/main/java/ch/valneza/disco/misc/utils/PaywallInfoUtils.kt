/*
 * Builds a diagnostic paywall report by filling a string-resource template with values and
 * Base64-encoding the result. The template's angle-bracket placeholders are replaced with values
 * from the preferences, the paywall system manager, the OIDC login controller, the entitlement
 * controller and two event loggers. Small getters derive each label from the preference flags, and
 * paywallInfo combines them. Nothing is cached, so every read reflects the current state. Both
 * event logs are Base64-encoded before they are inserted, so they end up encoded twice in the
 * final report.
 */
package ch.valneza.disco.misc.utils

import ch.valneza.disco.R
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.paywall.domain.PaywallEventsLogger
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.ui.misc.extensions.convertToBase64
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import javax.inject.Inject

class PaywallInfoUtils @Inject constructor(
    private val stringsProvider: StringProvider,
    private val OIDCLoginController: OIDCLoginController,
    private val paywallEventsLogger: PaywallEventsLogger,
    private val pianoEntitlementController: PianoEntitlementController,
    private val pianoEventsLogger: PianoEventsLogger,
    private val unityPreferencesUtils: UnityPreferenceUtils ,
    private val paywallSystemManager: PaywallSystemManager
) {
    /**
     * Builds a comma-separated list of the enabled debug flags. Each flag adds its label plus ",
     * ", and the trailing separator is stripped at the end. For example, sandbox plus OIDC staging
     * gives "Piano Sandbox, OIDC Staging", and no flags give an empty string.
     */
    private val paywallSettingsStr: String
        get() {
            val builder = StringBuilder()
            if (unityPreferencesUtils.isUsePianoSandbox()) {
                builder.append("Piano Sandbox").append(", ")
            }
            if (unityPreferencesUtils.isUsePianoIGR()) {
                builder.append("Piano IGR").append(", ")
            }
            if (unityPreferencesUtils.isUseOIDCStaging()) {
                builder.append("OIDC Staging").append(", ")
            }
            if (unityPreferencesUtils.isUseOIDCOneLog()) {
                builder.append("OIDC OneLog").append(", ")
            }
            if (unityPreferencesUtils.isForceUsePianoLogin()) {
                builder.append("Force OIDC Login").append(", ")
            }
            if (unityPreferencesUtils.isForceUsePianoOverlays()) {
                builder.append("Force Piano Overlays").append(", ")
            }
            val settings = builder.toString()
            return settings.removeSuffix(", ")
        }

    val oidcStatus: String
    get() = if (paywallSystemManager.isOIDCLogin()) "enabled" else "disabled"

    /**
     * The checks are ordered: an active OIDC login wins over the OneLog preference, and "C1" is
     * the fallback when neither holds.
     */
    val loginProvider: String
    get() = when {
        paywallSystemManager.isOIDCLogin() -> "OIDC"
        unityPreferencesUtils.isUseOIDCOneLog() -> "OneLog"
        else -> "C1"
    }

    /**
     * IGR takes priority over sandbox, so with both flags set the result is "igr".
     */
    val pianoType: String
    get() = when {
        unityPreferencesUtils.isUsePianoIGR() -> "igr"
        unityPreferencesUtils.isUsePianoSandbox() -> "sandbox"
        else -> "prod"
    }

    val oidcType: String
    get() = if (unityPreferencesUtils.isUseOIDCStaging()) "staging" else "prod"

    val pianoStatus: String
    get() = "enabled"

    val paywallProvider: String
    get() = "Piano"

    val paywallInfo: String
        get() {
            // Each replace swaps every occurrence of its placeholder. Nullable sources, such as a
            // missing token or a null encoding, fall back to an empty string, so the placeholder
            // is removed rather than left in the text.
            val info = stringsProvider.getString(R.string.EmailPaywallInfo)
                .replace(OLD_VALUE_PAYWALL_PROVIDER, paywallProvider)
                .replace(OLD_VALUE_LOGIN_PROVIDER, loginProvider)
                .replace(
                    OLD_VALUE_OIDC_LOGS,
                    paywallEventsLogger.getLog().convertToBase64() ?: ""
                )
                .replace(
                    OLD_VALUE_C1_ENTITLEMENT_TOKEN,
                    pianoEntitlementController.entitlementString ?: ""
                )
                .replace(
                    OLD_VALUE_ID_TOKEN,
                    OIDCLoginController.oidcRefreshToken?.idToken ?: ""
                )
                .replace(
                    OLD_VALUE_REFRESH_TOKEN,
                    OIDCLoginController.oidcRefreshToken?.refreshToken ?: ""
                )
                .replace(
                    OLD_VALUE_PIANO_EVENTS_LOG,
                    pianoEventsLogger.log.convertToBase64() ?: ""
                )
                .replace(
                    OLD_VALUE_PIANO_TYPE,
                    pianoType
                )
                .replace(
                    OLD_VALUE_LAST_PIANO_PURCHASE_TRACK_LOG,
                    pianoEventsLogger.lastPianoPurchaseTrackLog
                )
            val settings = paywallSettingsStr
            // Without any settings the whole "Settings:" line is dropped
            return if (settings.isEmpty()) {
                // Only the exact text "Settings: " plus the placeholder is removed; any line break
                // around it in the template stays.
                info.replace("Settings: $OLD_VALUE_PAYWALL_SETTINGS", "")
            } else {
                // The Base64 step applies to whichever branch's result is chosen, and a null
                // encoding yields an empty report.
                info.replace(OLD_VALUE_PAYWALL_SETTINGS, settings)
            }.convertToBase64() ?: ""
        }

    private companion object {

        /** Placeholders in the paywall info template */
        const val OLD_VALUE_LOGIN_PROVIDER = "<loginProvider>"
        const val OLD_VALUE_PAYWALL_PROVIDER = "<paywallProvider>"
        /**
         * Filled from the paywall events logger's log.
         */
        const val OLD_VALUE_OIDC_LOGS = "<c1Events>"
        const val OLD_VALUE_C1_ENTITLEMENT_TOKEN = "<entitlementsToken>"
        /**
         * Filled from the ID token of the OIDC controller's refresh token object.
         */
        const val OLD_VALUE_ID_TOKEN = "<pianoIDToken>"
        const val OLD_VALUE_REFRESH_TOKEN = "<pianoRefreshToken>"
        const val OLD_VALUE_PIANO_EVENTS_LOG = "<pianoEvents>"
        const val OLD_VALUE_PAYWALL_SETTINGS = "<settings>"
        const val OLD_VALUE_PIANO_TYPE = "<pianoType>"
        const val OLD_VALUE_LAST_PIANO_PURCHASE_TRACK_LOG = "<pianoSync>"
    }
}
