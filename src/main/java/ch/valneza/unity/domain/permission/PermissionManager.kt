/*
 * Checks and requests the location and external-storage runtime permissions for one activity, and
 * reports each outcome to registered listeners. The ask methods go through
 * askRuntimePermissionsGranted. Below Android M, or when nothing is missing, listeners hear
 * "granted" at once with isFromOnRequestPermissionResult false. Otherwise the system dialog is
 * requested only for the missing permissions. The activity must forward its result to
 * onRequestPermissionsResult, which notifies the same listener list with the flag true.
 */
package ch.valneza.unity.domain.permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ch.valneza.unity.di.ActivityScope
import javax.inject.Inject

@ActivityScope
public class PermissionManager
@Inject
constructor(private val activity: Activity) {

  // Listeners are notified in the order they were added. addPermissionListenerIfNeeded keeps any
  // listener from being notified twice.
  private val listeners: MutableList<PermissionListener> = mutableListOf()

  // Fine and coarse location are checked together, so both must be granted for location to count
  // as enabled.
  private var gpsPermissions =
    listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

  private fun askRuntimePermissionsGranted(requestCode: Int, permissions: List<String>) {
    // Before Android M, permissions are granted at install, so success is reported without any
    // check.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      notifyPermissionListeners(requestCode, true, false)
      return
    }
    // Only missing permissions go to the dialog. For example, if coarse is granted but fine is
    // not, only fine location is requested.
    val permissionsNotGranted = getListNonGrantedPermissions(permissions)
    if (permissionsNotGranted.isEmpty()) {
      notifyPermissionListeners(requestCode, true, false)
    } else if (permissionsNotGranted.isNotEmpty()) {
      requestPermission(permissionsNotGranted, requestCode)
    }
  }

  private fun getListNonGrantedPermissions(permissions: List<String>): List<String> =
    permissions.filter {
      ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
    }

  private fun isRuntimePermissionsGranted(permissions: List<String>): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
    return getListNonGrantedPermissions(permissions).isEmpty()
  }

  // A grant always wins. Otherwise the rationale check picks denyPermission when it returns true
  // and neverAskPermission when it returns false. A request code without a mapped permission
  // therefore always reports neverAskPermission on denial.
  private fun notifyPermissionListeners(
    requestCode: Int,
    hasGranted: Boolean,
    isFromOnRequestPermissionResult: Boolean,
  ) {
    listeners.forEach { listener ->
      when {
        hasGranted -> {
          listener.permissionGranted(requestCode, isFromOnRequestPermissionResult)
        }
        shouldShowRequestPermissionRationale(requestCode) -> {
          listener.denyPermission(requestCode, isFromOnRequestPermissionResult)
        }
        else -> {
          listener.neverAskPermission(requestCode, isFromOnRequestPermissionResult)
        }
      }
    }
  }

  private fun requestPermission(notGrantedPermission: List<String>, requestCode: Int) {
    ActivityCompat.requestPermissions(activity, notGrantedPermission.toTypedArray(), requestCode)
  }

  // Each request code maps to a single representative permission. For GPS only fine location is
  // checked for a rationale, and any other code yields false.
  private fun shouldShowRequestPermissionRationale(permissionRequestCode: Int): Boolean {
    val permission: String? =
      when (permissionRequestCode) {
        PERMISSION_REQUEST_CODE_GPS -> Manifest.permission.ACCESS_FINE_LOCATION
        PERMISSION_REQUEST_CODE_EXTERNAL_STORAGE -> Manifest.permission.WRITE_EXTERNAL_STORAGE
        else -> null
      }
    if (permission == null) return false
    return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
  }

  fun addPermissionListenerIfNeeded(listener: PermissionListener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener)
    }
  }

  fun askExternalStoragePermission() {
    askRuntimePermissionsGranted(
      requestCode = PERMISSION_REQUEST_CODE_EXTERNAL_STORAGE,
      permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
    )
  }

  fun askLocationPermission() {
    askRuntimePermissionsGranted(
      requestCode = PERMISSION_REQUEST_CODE_GPS,
      permissions = gpsPermissions,
    )
  }

  fun isLocationPermissionEnabled(): Boolean = isRuntimePermissionsGranted(gpsPermissions)

  fun isStoragePermissionEnabled(): Boolean =
    isRuntimePermissionsGranted(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))

  fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray,
  ) {
    // An empty result array produces no listener callback at all.
    if (grantResults.isEmpty()) return
    // hasGranted is true only when no entry equals PERMISSION_DENIED. For example, [GRANTED,
    // DENIED] gives false.
    notifyPermissionListeners(
      requestCode = requestCode,
      hasGranted = grantResults.all { it != PackageManager.PERMISSION_DENIED },
      isFromOnRequestPermissionResult = true,
    )
  }

  fun removePermissionListener(listener: PermissionListener) {
    if (listeners.contains(listener)) {
      listeners.remove(listener)
    }
  }

  // Only permissionGranted must be implemented. Every call site passes the request code as the
  // first argument.
  interface PermissionListener {
    fun permissionGranted(permission: Int, isFromOnRequestPermissionResult: Boolean)

    fun denyPermission(permission: Int, isFromOnRequestPermissionResult: Boolean) {}

    fun neverAskPermission(permission: Int, isFromOnRequestPermissionResult: Boolean) {}
  }

  public companion object {
    /**
     * These codes are sent with the system request, come back in onRequestPermissionsResult, and
     * choose the permission used for the rationale check.
     */
    const val PERMISSION_REQUEST_CODE_GPS = 1
    const val PERMISSION_REQUEST_CODE_EXTERNAL_STORAGE = 2
  }
}
