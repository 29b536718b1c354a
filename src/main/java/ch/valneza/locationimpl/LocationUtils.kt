/*
 * Reports whether the platform location client can be used with the given context.
 */
package ch.valneza.locationimpl

import android.content.Context

import com.google.android.gms.location.PlatformLocationClient

object LocationUtils {
    fun isMobileServicesAvailable(context: Context): Boolean = PlatformLocationClient.isAvailable(context)
}
