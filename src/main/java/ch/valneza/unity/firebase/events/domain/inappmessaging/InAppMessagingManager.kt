/*
 * Reports Firebase In-App Messaging activity to the tracking manager: triggered and dismissed
 * messages through the display listener, and clicked actions through a separate click listener.
 * Nothing is reported until registerListeners has run.
 */
package ch.valneza.unity.firebase.events.domain.inappmessaging

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.display.FiamListener
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay
import javax.inject.Inject

class InAppMessagingManager @Inject constructor(
    val tracking: UnityTrackingManager
) {

    fun registerListeners() {
        val fiamDisplay = FirebaseInAppMessagingDisplay.getInstance()

        // setFiamListener holds a single listener, so a later call with another listener stops
        // these trigger and dismiss reports.
        fiamDisplay.setFiamListener(object : FiamListener {
            override fun onFiamTrigger() {
                tracking.trackFirebaseInAppHit()
            }

            override fun onFiamClick() {
                // Clicks are tracked through the click listener below
            }

            override fun onFiamDismiss() {
                tracking.trackFirebaseInAppDismiss()
            }
        })

        val fiam = FirebaseInAppMessaging.getInstance()
        // Click listeners are added, not replaced, so each extra call to registerListeners reports
        // each click once more.
        fiam.addClickListener { _, action ->
            tracking.trackFirebaseInAppInteraction(action.actionUrl)
        }
    }
}
