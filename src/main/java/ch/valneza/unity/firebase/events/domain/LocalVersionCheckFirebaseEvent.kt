/*
 * Shows an upgrade dialog when the installed app version is lower than the minimum valid version
 * from remote config. The upgrade dialog config is parsed as a FirebaseConfigMessage, and its
 * predicate must evaluate true. The two dotted versions are then compared part by part from the
 * left, and the first differing numeric pair decides.
 */
package ch.valneza.unity.firebase.events.domain

import ch.valneza.unity.firebase.events.misc.ExpressionUtils
import ch.valneza.unity.firebase.events.model.FirebaseConfigMessage
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import javax.inject.Inject

import timber.log.Timber

class LocalVersionCheckFirebaseEvent @Inject constructor(
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val objectToStringConverter: ObjectToStringConverter,
    private val expressionUtils: ExpressionUtils,
    private val firebaseAlertManager: FirebaseAlertManager,
) {
    fun checkVersion(appVersion: String) {
        // A missing config ends the check. When the parsed text is empty but message is not,
        // message is copied into text.
        val message = unityFBConfigValuesProvider.upgradeDialogConfig?.let {
            objectToStringConverter.fromString(it, FirebaseConfigMessage::class.java)
        }.apply {
            val textLengthIsNull = this?.text.isNullOrEmpty()
            // The elvis operator binds tighter than >, so this reads as (length ?: 0) > 0.
            val messageLenth = this?.message?.length ?: 0 > 0
            if (
                textLengthIsNull && messageLenth
            ) {
                this?.text = this?.message
            }
        } ?: return

        val minValidAppVersion = unityFBConfigValuesProvider.minValidAppVersion ?: return

        val predicate = expressionUtils.buildExpression(message.predicate)

        if (!expressionUtils.evaluateExpression(predicate)) return

        val appVersionParts = appVersion.split(".")
        val minValidAppVersionParts = minValidAppVersion.split(".")

        // Versions with different part counts are never compared, so "1.2" against "1.2.0" shows
        // nothing.
        if (appVersionParts.size != minValidAppVersionParts.size) return

        // For "1.4.2" against "1.5.0", 1 equals 1 and the loop goes on, then 4 < 5 shows the
        // dialog and returns. A pair where either part is not an integer is skipped, and equal
        // versions show nothing.
        appVersionParts.forEachIndexed { index, part ->
            val appVersionNumber = part.toIntOrNull()
            val minValidAppVersionNumber = minValidAppVersionParts[index].toIntOrNull()

            if (
                appVersionNumber != null
                && minValidAppVersionNumber != null
            ) {
                if (appVersionNumber < minValidAppVersionNumber) {
                    firebaseAlertManager.showDialog(
                        FirebaseKeyMessageObject().apply {
                            this.key = ""
                            this.firebaseConfigMessage = message

                        }
                    )

                    Timber.d("checkVersion: display message")
                    return
                }
                // a higher leading part means the app version is already newer
                if (appVersionNumber > minValidAppVersionNumber) return
            }
        }
    }
}
