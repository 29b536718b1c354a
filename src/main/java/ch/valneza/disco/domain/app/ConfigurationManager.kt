/*
 * Decides whether navigation or state restoration should be reset after more than an hour away. A
 * pause stores the wall-clock time. The following resume turns that time into a one-shot flag that
 * shouldResetNavigation consumes. Restoration instead compares against the timestamp that
 * onSaveInstanceState put into the bundle.
 */
package ch.valneza.disco.domain.app

import android.os.Bundle
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import javax.inject.Inject

@AppScope
class ConfigurationManager @Inject constructor(
    applicationStateManager: ApplicationStateManager
) {

    /**
     * The value -1 means no pause has been recorded, and checkTime rejects any value that is not
     * positive.
     */
    private var timeOfLastReload = -1L

    private var shouldResetNavigation: Boolean = false

    init {
        applicationStateManager.addAppStateListener(object : ApplicationStateManager.SimpleAppStateListener() {
            override fun onApplicationPause() {
                timeOfLastReload = System.currentTimeMillis()
                shouldResetNavigation = false
            }

            override fun onApplicationResume() {
                shouldResetNavigation = shouldResetToFront()
                timeOfLastReload = -1L
            }
        })
    }

    /**
     * The threshold is 3,600,000 ms. For example, pausing at time T and resuming at T + 3,600,001
     * gives true, while resuming at T + 3,600,000 gives false.
     */
    private fun checkTime(time: Long) = (time > 0) && (System.currentTimeMillis() - time) > 60 * 60 * 1000

    private fun shouldResetToFront() = checkTime(timeOfLastReload)

    fun onSaveInstanceState(bundle: Bundle) {
        bundle.putLong(
            CONFIGURATION_SAVE_STATE_TIME,
            System.currentTimeMillis()
        )
    }

    fun resetLastLoadingTime() {
        timeOfLastReload = -1L
        shouldResetNavigation = false
    }

    fun shouldResetNavigation(): Boolean {
        if (shouldResetNavigation) {
            // The flag is cleared on read, so only the first caller after a resume gets true.
            shouldResetNavigation = false
            return true
        }

        return false
    }

    fun shouldResetRestoration(bundle: Bundle?): Boolean {
        val configurationSaveStateTime = if (bundle != null) {
            // Bundle.getLong returns 0 when the key is missing, and checkTime treats 0 as not
            // expired.
            bundle.getLong(CONFIGURATION_SAVE_STATE_TIME)
        } else {
            -1L
        }

        return checkTime(configurationSaveStateTime)
    }

    companion object {
        const val CONFIGURATION_SAVE_STATE_TIME = "configuration_save_state_time"
    }
}
