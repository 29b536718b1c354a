package ch.valneza.unity.disco.base.domain

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.local.PermissionPreferences
import javax.inject.Inject

/**
 * Asks for the location (GPS) permission and tells its listeners the outcome, both when the
 * permission was already there and when the system dialog answers (the activity forwards
 * onRequestPermissionsResult here). Each answer from the dialog is stored in PermissionPreferences.
 */
@ActivityScope
class PermissionManager @Inject constructor(
    private val activity: Activity,
    private val permissionPreferences: PermissionPreferences
) {

    interface PermissionListener {
        fun onPermissionRequestResult(permission: Int, hasGranted: Boolean, isFromOnRequestPermissionResult: Boolean)
    }

    private val listeners = mutableListOf<PermissionListener>()

    private val gpsPermissions =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Granted when either the fine or the coarse location permission is. */
    val isGPSPermissionEnabled: Boolean
        get() = gpsPermissions.any {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }

    fun addPermissionListenerIfNeeded(listener: PermissionListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    /**
     * Reports a permission that is already granted at once. Otherwise the system dialog is shown
     * only when isNeedShowPermissionDialog is set; without it the refusal is reported.
     */
    fun askGPSPermission(isNeedShowPermissionDialog: Boolean) {
        when {
            isGPSPermissionEnabled -> notifyListeners(PERMISSION_REQUEST_CODE_GPS, true, false)
            isNeedShowPermissionDialog -> ActivityCompat.requestPermissions(
                activity, gpsPermissions.toTypedArray(), PERMISSION_REQUEST_CODE_GPS
            )
            else -> notifyListeners(PERMISSION_REQUEST_CODE_GPS, false, false)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode != PERMISSION_REQUEST_CODE_GPS) return
        val granted = grantResults.any { it == PackageManager.PERMISSION_GRANTED }
        permissionPreferences.setPermissionsAsked(gpsPermissions, granted)
        notifyListeners(requestCode, granted, true)
    }

    private fun notifyListeners(requestCode: Int, granted: Boolean, fromResult: Boolean) {
        listeners.toList().forEach { it.onPermissionRequestResult(requestCode, granted, fromResult) }
    }

    companion object {
        /** LocationFinder listens for this code. */
        const val PERMISSION_REQUEST_CODE_GPS = 1
    }
}
