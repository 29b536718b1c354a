/*
 * Notifies registered listeners with Unit when the app resumes more than ten seconds after its
 * last pause. Time is measured with elapsedRealtime, so changes to the wall clock do not affect
 * the result.
 */
package ch.valneza.disco.domain.app

import android.os.SystemClock
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import javax.inject.Inject

@ActivityScope
class ContentRefreshRequiredNotifier @Inject constructor(
    applicationStateManager: ApplicationStateManager
) : EventsProvider<Unit> {

    private var lastPausedTime = -1L
    companion object {
        /**
         * The timeout is 10,000 ms.
         */
        const val CONTENT_REFRESH_TIMEOUT = 10 * 1000
    }

    override var pageChangeListeners: MutableList<((Unit) -> Unit)>? = mutableListOf()

    init {
        applicationStateManager.addAppStateListener(object : ApplicationStateManager.AppStateListener {
            override fun onApplicationPause() {
                lastPausedTime = SystemClock.elapsedRealtime()
            }

            override fun onApplicationResume() {
                // The -1 check skips a resume that had no earlier pause. lastPausedTime is not
                // cleared on resume, and each new pause overwrites it. For example, a pause at
                // 5,000 followed by a resume at 15,001 fires the notification.
                if ((lastPausedTime != -1L) &&
                    (SystemClock.elapsedRealtime() - lastPausedTime > CONTENT_REFRESH_TIMEOUT)
                ) {
                    notifyListeners(Unit)
                }
            }

        })
    }


}
