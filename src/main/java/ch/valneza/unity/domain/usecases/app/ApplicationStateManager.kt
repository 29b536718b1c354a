/*
 * Tracks whether the whole app process is in the foreground and passes that state on to registered
 * listeners. On construction it registers an observer on the process lifecycle. That observer
 * treats ON_START as a resume and ON_STOP as a pause, and it updates isAppResumed before notifying
 * every listener. A listener added while the app is already resumed gets an immediate
 * onApplicationResume.
 */
package ch.valneza.unity.domain.usecases.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner

class ApplicationStateManager {

    /**
     * Returns true when app is in 'foreground' status
     */
    var isAppResumed: Boolean = false

    /**
     * A HashSet, so adding the same listener twice keeps one entry, and that listener is notified
     * once per event.
     */
    private val activityStateListeners = HashSet<AppStateListener>()

    init {
        setupLifecycleListener()
    }

    private fun callAllListeners(type: EventType) {
        if (activityStateListeners.isEmpty()) return

        // toList to operate with copies list if listeners will be added\removed while execution of current
        activityStateListeners.toList().forEach {
            when (type) {
                EventType.onApplicationPause -> it.onApplicationPause()
                EventType.onApplicationResume -> it.onApplicationResume()
            }
        }
    }

    private fun setupLifecycleListener() {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    isAppResumed = true
                    callAllListeners(EventType.onApplicationResume)
                }
                Lifecycle.Event.ON_STOP -> {
                    isAppResumed = false
                    callAllListeners(EventType.onApplicationPause)
                }
                else -> Unit // no actions
            }
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    fun addAppStateListener(appStateListener: AppStateListener) {
        activityStateListeners.add(appStateListener)

        // Only the resume state is replayed; a listener added while the app is in the background
        // hears nothing until the next start.
        if (isAppResumed) {
            appStateListener.onApplicationResume()
        }
    }

    fun removeAppStateListener(appStateListener: AppStateListener) {
        activityStateListeners.remove(appStateListener)
    }

    enum class EventType {
        onApplicationResume, onApplicationPause
    }

    interface AppStateListener {
        fun onApplicationPause()
        fun onApplicationResume()
    }

    open class SimpleAppStateListener : AppStateListener {

        override fun onApplicationPause() = Unit
        override fun onApplicationResume() = Unit
    }
}
