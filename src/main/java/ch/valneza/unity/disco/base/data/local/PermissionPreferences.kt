/*
 * Remembers, for each permission set, whether it has been requested and the outcome of the last
 * request. Every call joins the permission names into one suffix appended to a prefix, so the same
 * list in the same order maps to the same two entries. Until setPermissionsAsked runs,
 * isAskingFirstTime returns true and getLastGrantResultForPermission returns false.
 */
package ch.valneza.unity.disco.base.data.local

import android.content.Context
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils
import javax.inject.Inject

class PermissionPreferences @Inject constructor(context: Context) {

    private val preferenceUtils: PreferenceUtils = PreferenceUtils(context)

    /**
     * Names are joined with no separator, so order matters: ["A","B"] gives "AB" but ["B","A"]
     * gives "BA". An empty list gives "", leaving the bare prefix as the key.
     */
    private fun getPermissionsString(permissions: List<String>): String {
        var permissionsConcatenated = ""
        for (s in permissions) {
            permissionsConcatenated += s
        }
        return permissionsConcatenated
    }

    fun getLastGrantResultForPermission(permissions: List<String>): Boolean {
        val permissionsConcatenated = getPermissionsString(permissions)
        return preferenceUtils.getBooleanValue(PERMISSION_LAST_GRANT_RESULT_PREFRENCE + permissionsConcatenated, false)
    }

    fun isAskingFirstTime(permissions: List<String>): Boolean {
        val permissionsConcatenated = getPermissionsString(permissions)
        return preferenceUtils.getBooleanValue(PERMISSION_PREFRENCE + permissionsConcatenated, true)
    }

    fun setPermissionsAsked(permissions: List<String>, granted: Boolean) {
        val permissionsConcatenated = getPermissionsString(permissions)
        // Writing false here is what turns isAskingFirstTime off for this exact list.
        preferenceUtils.setBooleanWithKey(PERMISSION_PREFRENCE + permissionsConcatenated, false)
        preferenceUtils.setBooleanWithKey(
            PERMISSION_LAST_GRANT_RESULT_PREFRENCE + permissionsConcatenated,
            granted
        )
    }

    companion object {
        const val PERMISSION_PREFRENCE = "PERMISSION_PREFERENCE_"
        const val PERMISSION_LAST_GRANT_RESULT_PREFRENCE = "PERMISSION_LAST_GRANT_RESULT_PREFRENCE_"
    }
}
