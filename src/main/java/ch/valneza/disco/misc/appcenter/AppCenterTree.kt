package ch.valneza.disco.misc.appcenter

import android.util.Log
import com.microsoft.appcenter.crashes.Crashes
import timber.log.Timber

/**
 * Hands logged errors with a throwable to AppCenter's crash reporting, with the tag and message.
 */
class AppCenterTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int) = priority >= Log.ERROR

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        t ?: return
        Crashes.trackError(t, mapOf("tag" to (tag ?: ""), "message" to message), null)
    }
}
