/*
 * Receives each batch of updates requested through the location client.
 */
package ch.valneza.location

abstract class MswLocationCallback {
    abstract fun onLocationResult(locationResult: MswLocationResult)
}
