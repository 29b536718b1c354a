/*
 * Holds the most recent location and pushes each new one, including null, to registered listeners.
 * It also offers a check that a location is accurate and recent enough.
 */
package ch.valneza.unity.domain.usecases.location

import android.location.Location
import timber.log.Timber
import java.util.concurrent.TimeUnit

class UnityLocationWrapper {
    var lastKnownLocation: Location? = null
        private set
    private val listeners = mutableListOf<UnityLocationListener>()

    fun addListener(listener: UnityLocationListener) {
        // The contains check stops a listener from being called twice for one update.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun setLocation(location: Location?) {
        lastKnownLocation = location
        // Listeners are called synchronously on the caller's thread in registration order, and a
        // null location is passed on as is.
        listeners.forEach {
            it.onLocationChanged(location)
        }
    }


    fun isValidLocation(location: Location?): Boolean {
        Timber.d("checking location $location")

        if (location == null) return false
        // For example, an accuracy of 6000 m exceeds 5000 and is rejected, and a fix from 6
        // minutes ago falls outside the 5-minute window and is also rejected.
        if (location.accuracy > ACCURACY
            || location.time < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(
                FRESH_PERIOD_IN_MIN.toLong()
            )
        ) {
            Timber.d("skipped invalid location")
            return false
        }
        return true
    }

    fun removeListener(listener: UnityLocationListener) {
        listeners.remove(listener)
    }

    private companion object {
        @Deprecated("not used any more")
        const val FRESH_PERIOD_IN_MIN = 5

        @Deprecated("not used any more")
        const val ACCURACY = 5000f
    }
}
