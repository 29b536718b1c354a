/*
 * Turns a FirebaseKeyMessageObject into a UI action for one activity. showDialog drops null
 * messages and those whose minAndroidAPI is above the device SDK, tells the listener through
 * onDisplayMessage, then branches on the message type. The branches ask the listener for a push
 * prompt, a GPS dialog, a review dialog or an in-app update flow, fire a Firebase In-App Messaging
 * event, or build an AlertDialog here. Every listener call is skipped while no listener is set, so
 * it must be registered before showDialog. The analytics manager records when a dialog is shown
 * and which button is pressed.
 */
package ch.valneza.unity.firebase.events.ui

import android.app.Activity
import android.os.Build

import androidx.appcompat.app.AlertDialog

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.firebase.events.R
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.appNavigator

import com.google.firebase.inappmessaging.FirebaseInAppMessaging

import javax.inject.Inject

import timber.log.Timber

@ActivityScope
class FirebaseAlertManager @Inject constructor(
    private val activity: Activity,
    private val statisticsManager: UnityTrackingManager,
    private val unityTargetConfig: UnityTargetConfig
) {
    /**
     * Replaced by each showAlertDialog call, so isShowing reports only the latest dialog.
     */
    private var alertDialog: AlertDialog? = null
    private var listener: FirebaseAlertManagerListener? = null

    private fun handleBoardLocationType(firebaseKeyMessageObject: FirebaseKeyMessageObject?) {
        listener?.onDisplayGPSDialog(firebaseKeyMessageObject?.key)
    }

    private fun showAlertDialog(firebaseKeyMessageObject: FirebaseKeyMessageObject) {
        val firebaseConfigMessage = firebaseKeyMessageObject.firebaseConfigMessage
        // Returns before anything is logged when both title and text are null or empty; if only
        // one is missing, the dialog shows it as "".
        if (firebaseConfigMessage.title.isNullOrEmpty() && firebaseConfigMessage.text.isNullOrEmpty()) return
        val builder = AlertDialog.Builder(activity)
        // Logged before show(), so the message counts as shown even if show() throws below.
        statisticsManager.onCustomMessageShown(firebaseKeyMessageObject.key)

        builder
            .setTitle(firebaseConfigMessage.title ?: "")
            .setMessage(firebaseConfigMessage.text ?: "")
            .setCancelable(false)
            .setPositiveButton(
                firebaseConfigMessage.buttonLabel ?: ""
            ) { _, _ ->
                if (!firebaseConfigMessage.buttonCustomUrl.isNullOrEmpty()) {
                    activity.appNavigator().openInternalBrowser(firebaseConfigMessage.buttonCustomUrl!!)
                    statisticsManager.onCustomMessageInteraction(firebaseKeyMessageObject.key, false)
                }
            }
        // A cancel button is only offered for non-blocking messages whose negativeButton is empty or "1"
        if ((firebaseConfigMessage.negativeButton.isNullOrEmpty() || firebaseConfigMessage.negativeButton == "1") && firebaseConfigMessage.blocking?.toIntOrNull() != 1) {
            // Example: negativeButton "0", or blocking "1", leaves the dialog with no cancel
            // button. Since it is also not cancelable, only the positive button can close it.
            builder.setNegativeButton(
                activity.getString(R.string.Cancel)
            ) { _, _ ->
                statisticsManager.onCustomMessageInteraction(firebaseKeyMessageObject.key, true)
            }
        }
        alertDialog = builder.create()
        alertDialog?.let {
            // An exception from show() is logged and not rethrown, so alertDialog can hold a
            // dialog that never appeared and isShowing stays false.
            try {
                it.show()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    val isShowing: Boolean
        get() = alertDialog?.isShowing == true

    fun setFirebaseAlertManagerListener(listener: FirebaseAlertManagerListener?) {
        this.listener = listener
    }

    fun showDialog(firebaseKeyMessageObject: FirebaseKeyMessageObject?) {
        if (firebaseKeyMessageObject == null || firebaseKeyMessageObject.firebaseConfigMessage == null) return
        // A null minAndroidAPI counts as 0. Example: minAndroidAPI 33 on SDK 31 returns with no
        // listener call.
        if ((firebaseKeyMessageObject.firebaseConfigMessage?.minAndroidAPI ?: 0) > Build.VERSION.SDK_INT) return

        val alertType = firebaseKeyMessageObject.firebaseConfigMessage.type
        // Runs for every type that gets past the checks above, before the type-specific branch. It
        // fires even when showAlertDialog later returns for empty content.
        listener?.onDisplayMessage(firebaseKeyMessageObject)
        when (alertType) {
            "board_notifications" -> listener?.onDisplayPushPrompt()
            "board_location" -> this.handleBoardLocationType(firebaseKeyMessageObject)
            "firebase_in_app_event" -> {
                Timber.d("FIAM trigger in-app event: %s", firebaseKeyMessageObject.firebaseConfigMessage.firebaseInAppTrigger)
                FirebaseInAppMessaging.getInstance().triggerEvent(
                    firebaseKeyMessageObject.firebaseConfigMessage.firebaseInAppTrigger,
                )
            }

            "board_review" -> listener?.onDisplayAppReviewDialog()
            else -> {
                // Only a value that parses to exactly 1 counts. "true" or null falls through to a
                // plain alert dialog.
                val appUpdate = (firebaseKeyMessageObject.firebaseConfigMessage.appUpdate?.toIntOrNull() == 1)
                if (appUpdate) {
                    listener?.onDisplayInAppUpdatesFlow(
                        firebaseKeyMessageObject.key,
                        firebaseKeyMessageObject.firebaseConfigMessage.blocking?.toIntOrNull() == 1
                    )
                } else {
                    showAlertDialog(firebaseKeyMessageObject)
                }
            }
        }
    }

    /**
     * Only onDisplayMessage must be implemented; the other callbacks default to doing nothing.
     */
    interface FirebaseAlertManagerListener {
        fun onDisplayMessage(keyMessageObject: FirebaseKeyMessageObject?)
        fun onDisplayPushPrompt() {}
        fun onDisplayAppReviewDialog() {}
        fun onDisplayGPSDialog(eventKey: String?) {}
        fun onDisplayInAppUpdatesFlow(key: String, isBlocking: Boolean) {}
    }
}
