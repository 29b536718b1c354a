package ch.valneza.unity.ui.misc.share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import javax.inject.Inject

/**
 * Contains utility methods for WhatsApp link handling.
 */
class WhatsAppUtils @Inject constructor() {

    /**
     * Checks if the WhatsApp is installed.
     */
    private fun isWhatsAppInstalled(context: Context): Boolean {
        // Matches the exact package name, not a prefix, since it is passed straight to
        // getPackageInfo.
        return isAppInstalled(context, PN_WHATS_APP)
    }

    /**
     * Checks if the app with the passed package name is installed.
     */
    fun isAppInstalled(context: Context, packageNamePrefix: String): Boolean {
        return try {
            val packageManager = context.packageManager
            packageManager.getPackageInfo(
                packageNamePrefix, PackageManager.GET_META_DATA
            )
            true
        } catch (ignored: Throwable) {
            false
        }
    }

    /**
     * Shares the "text" query parameter of the passed uri in WhatsApp.
     */
    fun shareWhatsApp(context: Context, uri: Uri) {
        shareWhatsApp(context, uri.getQueryParameter("text"))
    }

    fun shareWhatsApp(context: Context, text: String?) {
        // A missing or empty text opens nothing, so WhatsApp is never launched with a blank
        // message.
        if (text == null || text.isEmpty()) {
            return
        }
        try {
            val waIntent = Intent(Intent.ACTION_SEND)
            waIntent.putExtra(Intent.EXTRA_TEXT, text)
            // Pinning the package limits the share to WhatsApp. When it is not installed,
            // startActivity throws ActivityNotFoundException, which is swallowed, so nothing
            // happens.
            waIntent.setPackage(PN_WHATS_APP)
            waIntent.type = "text/plain"
            context.startActivity(waIntent)
        } catch (ignored: ActivityNotFoundException) {
        }
    }

    companion object {

        private const val PN_WHATS_APP = "com.whatsapp"
    }
}
