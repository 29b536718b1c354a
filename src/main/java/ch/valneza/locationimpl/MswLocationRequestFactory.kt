/*
 * Builds MswLocationRequest objects by filling a LocationRequest.create() request from an
 * MswLocationRequestModel and wrapping it. Both public overloads go through that one model; the
 * short form names only interval and priority, leaving the other fields to the model's defaults.
 */
package ch.valneza.locationimpl

import ch.valneza.location.MswLocationRequest
import ch.valneza.location.MswLocationRequestModel

import com.google.android.gms.location.LocationRequest

object MswLocationRequestFactory {
    fun create(interval: Long, priority: Int): MswLocationRequest =
        create(MswLocationRequestModel(interval = interval, priority = priority))

    fun create(interval: Long, fastestInterval: Long, smallestDisplacement: Float, priority: Int): MswLocationRequest =
        create(MswLocationRequestModel(interval, fastestInterval, smallestDisplacement, priority))

    /**
     * Only the model's non-null fields are set on the request.
     */
    private fun create(model: MswLocationRequestModel): MswLocationRequest {
        // Fields left null keep whatever LocationRequest.create() gave, e.g. a model with only
        // interval set changes nothing else.
        val request = LocationRequest.create()
        model.interval?.let { request.interval = it }
        model.fastestInterval?.let { request.fastestInterval = it }
        model.smallestDisplacement?.let { request.smallestDisplacement = it }
        model.priority?.let { request.priority = it }
        return MswLocationRequestImpl(request)
    }
}
