/*
 * Supplies user identifiers on first access and keeps them fixed afterwards. The pseudo id comes
 * from build properties and the device serial; when no usable serial can be read, a random UUID
 * persisted in preferences is used instead. It also supplies the Google Analytics client id, or an
 * empty string, and the stored login flag.
 */
package ch.valneza.unity.domain.usecases.analytics

import android.content.Context
import android.os.Build
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import java.util.UUID
import javax.inject.Inject

class UserInfoUtils @Inject constructor(
    private val preferenceUtils: UnityPreferenceUtils,
    private val context: Context
) {
    val userId by lazy {
        uniquePseudoId()
    }

    val cid by lazy {
        GoogleAnalyticsTracker.getClientId(context).orEmpty()
    }

    /**
     * Read once, so a later login or logout stored in preferences is not seen by this instance.
     */
    val userLoggedIn by lazy {
        preferenceUtils.userLoggedIn
    }

    /**
     * Reuses the stored id and creates and saves a random UUID only when none is stored, which
     * keeps the id the same across launches.
     */
    private fun getIdFromPreferences(): String {
        var id = preferenceUtils.userId
        if (id.isNullOrEmpty()) {
            id = UUID.randomUUID().toString()
            preferenceUtils.userId = id
        }
        return id
    }

    @Suppress("DEPRECATION")
    private fun uniquePseudoId(): String {
        // After the "35" prefix, each field adds one digit, its length modulo 10; a 12-character
        // MODEL adds "2". This string's hash supplies the UUID's high bits and the serial's hash
        // its low bits.
        val devIDShort = "35" +
                Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
                Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 +
                Build.PRODUCT.length % 10
        var serial: String? = null
        try {
            // Any exception while reading the serial falls through to the preference-backed id.
            serial = Build::class.java.getField("SERIAL").get(null).toString()
            // An empty or "unknown" serial also falls back to the preference-backed id.
            return if (serial.isNotEmpty() && "unknown" != serial) {
                UUID(
                    devIDShort.hashCode().toLong(),
                    serial.hashCode().toLong()
                ).toString()
            } else {
                getIdFromPreferences()
            }
        } catch (e: Exception) {
        }
        return getIdFromPreferences()
    }

}
