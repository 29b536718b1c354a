/*
 * Wraps a platform request object unchanged, and the fused client casts it back to
 * LocationRequest.
 */
package ch.valneza.locationimpl

import ch.valneza.location.MswLocationRequest

class MswLocationRequestImpl(delegate: Any) : MswLocationRequest {
    override val request: Any = delegate

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102
    }
}
