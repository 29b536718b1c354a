/*
 * Registers in-app messaging listeners for an activity, deferring the registration to the main
 * thread's message queue.
 */
package ch.valneza.disco.domain.initializers

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import ch.valneza.unity.firebase.events.domain.inappmessaging.InAppMessagingManager
import javax.inject.Inject

class InAppMessagingInitializer @Inject constructor(
    private var inAppManager: InAppMessagingManager
) : ActivityInitializer {

    override fun init(activity: FragmentActivity) {
        // Posting runs the registration on the main thread whatever thread calls init. It also
        // runs only after the work currently executing there, such as activity setup, has
        // finished.
        Handler(Looper.getMainLooper()).post {
            inAppManager.registerListeners()
        }
    }
}
