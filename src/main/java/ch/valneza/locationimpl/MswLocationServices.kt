/*
 * Entry point for location: wraps the platform's fused location provider client for the given
 * context in MswFusedLocationProviderClient.
 */
package ch.valneza.locationimpl

import android.content.Context

import ch.valneza.location.MswFusedLocationProviderClient

import com.google.android.gms.location.PlatformLocationClient

object MswLocationServices {
    fun getFusedLocationProviderClient(context: Context): MswFusedLocationProviderClient =
        MswFusedLocationProviderClientImpl(PlatformLocationClient.getFusedLocationProviderClient(context))
}
