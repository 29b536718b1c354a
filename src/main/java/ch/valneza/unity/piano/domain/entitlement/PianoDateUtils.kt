/*
 * Supplies a clock that prefers network-synchronized time: init starts a one-time background NTP
 * sync through TrueTime, and currentTrueTime reads it, falling back to the device clock until that
 * sync has finished or whenever reading it fails.
 */
package ch.valneza.unity.piano.domain.entitlement

import android.content.Context
import com.instacart.library.truetime.TrueTime
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

object PianoDateUtils {

    fun init(context: Context?) {
        // Runs on an IO coroutine so the network sync never blocks the caller; a failed sync is
        // only printed, which leaves currentTrueTime on the device clock.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                if (!TrueTime.isInitialized()) {
                    TrueTime.build()
                        .withNtpHost("time.google.com")
                        .withLoggingEnabled(false)
                        .withConnectionTimeout(30_000)
                        .initialize()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    val currentTrueTime: Long
        get() {
            var date: Date? = null
            if (TrueTime.isInitialized()) {
                try {
                    date = TrueTime.now()
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
            Timber.d("current time ${System.currentTimeMillis()} and true time ${date?.time}")

            return date?.time ?: System.currentTimeMillis()
        }
}
