/*
 * One delivered batch of location updates, giving its latest location, if any.
 */
package ch.valneza.location

import android.location.Location

interface MswLocationResult {
    fun lastLocation(): Location?
}
