/*
 * Formats timer and analytics-event messages and hands them to a logger overlay registered with
 * the analytics SDK, but only while the SDK's overlay interface is on the classpath. Each logging
 * method builds its text on a single background thread, then posts it to the main-thread handler,
 * which passes it to the overlay. The companion's helper skips that thread hop.
 */
package ch.brivetro.digital.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import ch.brivetro.digital.BeagleNative
import com.melrefen.ILoggerOverlay
import com.melrefen.analytics.IAnalyticsSdk
import com.google.gson.Gson
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class BeagleNativeLoggerOverlay {

    companion object {
        const val ANALYTICS_DEPENDENCY = "com.melrefen.ILoggerOverlay"
        private const val SPACES_TO_INDENT_EACH_LEVEL = 4

        /** Hands a built overlay message to the logger overlay (on the main thread). */
        @JvmStatic
        fun logBuiltMessage(overlay: BeagleNativeLoggerOverlay, message: StringBuilder) {
            // Unlike the instance methods, this does not post through the handler, so the overlay
            // runs on the caller's thread.
            overlay.loggerOverlay?.logMessage(message.toString())
        }
    }

    /**
     * With one worker thread, messages are built and posted in the order the calls arrived.
     */
    private val executor: Executor = Executors.newFixedThreadPool(1)
    private val handler = Handler(Looper.getMainLooper())
    private val gson = Gson()
    private var loggerOverlay: ILoggerOverlay? = null

    init {
        // Without the dependency, loggerOverlay stays null and every later `?.` call does nothing.
        if (Utils.isDependencyPresent(ANALYTICS_DEPENDENCY)) {
            this.loggerOverlay = object : ILoggerOverlay {
                override fun logMessage(message: String) = Unit
            }
            val instance = IAnalyticsSdk.getInstance(BeagleNative.getContext().applicationContext)
            this.loggerOverlay?.let { instance.addLoggerOverlay(it) }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun logTimer(time: Long, isStarted: Boolean) {
        if (Utils.isDependencyPresent(ANALYTICS_DEPENDENCY)) {
            executor.execute {
                // A new SimpleDateFormat is created for each task because the class is not
                // thread-safe; it uses the device's default time zone.
                val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
                val date = Date(time)
                // When started, time is an epoch timestamp; when stopped, it is a duration, so
                // 3725000 ms gives 01:02:05.
                val timerMessage = if (isStarted) {
                    "Timer started: timestamp = ${simpleDateFormat.format(date)}."
                } else {
                    // When stopped, time holds the duration spent in background
                    val spentInBackground = String.format(
                        "%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(time),
                        TimeUnit.MILLISECONDS.toMinutes(time) % TimeUnit.HOURS.toMinutes(1),
                        TimeUnit.MILLISECONDS.toSeconds(time) % TimeUnit.MINUTES.toSeconds(1)
                    )
                    "Timer stopped: timestamp = ${simpleDateFormat.format(System.currentTimeMillis())}.\n" +
                            "Time spent in background = $spentInBackground."
                }

                handler.post {
                    loggerOverlay?.logMessage(timerMessage)
                }
            }
        }
    }

    fun logeEvent(eventName: String?, isRegistered: Boolean, payload: Map<String, Any>) {
        if (Utils.isDependencyPresent(ANALYTICS_DEPENDENCY)) {
            executor.execute {
                val registeredString = if (isRegistered) "Registered" else "Sent"
                // A null event name leaves empty quotes in the header.
                val builder = StringBuilder("***TDA SDK payload for \"${eventName ?: ""}\" event is $registeredString***\n")
                // Pretty-print the payload and strip escaping backslashes
                val messageBuilder = builder.append(
                    JSONObject(gson.toJson(payload)).toString(SPACES_TO_INDENT_EACH_LEVEL).replace("\\", "")
                )

                handler.post {
                    loggerOverlay?.logMessage(messageBuilder.toString())
                }
            }
        }
    }
}
