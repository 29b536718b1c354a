package ch.valneza.disco.config

import android.content.Context

object AppConfig {
    /**
     * The authority of the app's FileProvider (manifest), which shares log files with mail apps.
     */
    @JvmStatic
    fun getAuthorities(context: Context) = "${context.packageName}.fileprovider"
}
