/*
 * Schedules background refreshes of the entitlement JWT and retries failed loads, calling
 * listener.repeatContentLoading on the main thread in both cases. onLoadingSuccess plans the next
 * load shortly before expiry; onLoadingError starts a chain of delayed retries which, once
 * exhausted, asks the user through a dialog on the resumed activity. Process lifecycle events
 * pause all of this while the app is in the background.
 */
package ch.valneza.unity.piano.domain.entitlement

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import ch.valneza.piano.R
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Class that update jwt tokens in background
 */
class PianoJWTTokensUpdater(val application: Application) {
    /**
     * Every refresh and retry is posted to this one main-looper handler, so
     * removeCallbacksAndMessages(null) cancels them all.
     */
    private val handler = Handler(Looper.getMainLooper())
    @Volatile
    private var retryCount = 0
    var listener: PianoJWTTokensUpdaterListener? = null

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
                if (activity == currentActivity) {
                    currentActivity = null
                }
            }

            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                isStarted = true
            } else if (event == Lifecycle.Event.ON_STOP) {
                isStarted = false
                // Going to the background drops pending work, and while isStarted is false
                // onLoadingError ignores errors.
                handler.removeCallbacksAndMessages(null)
            }
        })
    }

    fun onLoadingSuccess(expTime: Long) {
        // expTime is in seconds; for example, an expiry 10 minutes after true time gives 600,000
        // ms minus the 2-minute lead, firing in 480,000 ms, while under 2 minutes left schedules
        // and clears nothing.
        val lastCallTime =
            (expTime * 1000) - PianoDateUtils.currentTrueTime - TimeUnit.MINUTES.toMillis(
                START_REQUEST_BEFORE_EXP_IN_MINUTES
            )
        Timber.d("handlerTime ${TimeUnit.MILLISECONDS.toMinutes(lastCallTime)}")
        if (lastCallTime > 0) {
            clear()
            handler.postDelayed({
                listener?.repeatContentLoading()
            }, lastCallTime)
        }
    }

    fun onLoadingError() {
        // Posting moves the check onto the main thread, after any running retry runnable has
        // already incremented retryCount.
        handler.post {
            if (isStarted) {
                startErrorRetry()
            }
        }
    }

    /**
     * If Any errors "silent" retry is started. 5 retries with 3 sec delay between each
     */
    private fun startRetry() {
        // retryCount counts retries already run, so the sixth consecutive error finds it at 5,
        // resets it and shows the dialog instead.
        if (retryCount >= MAX_RETRY_COUNT) {
            retryCount = 0
            showRetryDialog()
        } else {
            handler.postDelayed({
                listener?.repeatContentLoading()
                synchronized(this@PianoJWTTokensUpdater) { retryCount++ }
            }, TimeUnit.SECONDS.toMillis(DELAY_TIME_IN_SECONDS))
        }
    }

    private fun startErrorRetry() {
        Timber.d("run error retry $retryCount")
        handler.removeCallbacksAndMessages(null)
        startRetry()
    }

    private var isStarted: Boolean = true
    private var currentActivity: Activity? = null
    private fun showRetryDialog() {
        // With no resumed activity the dialog is skipped; the count is already reset, so the next
        // error starts a new series.
        currentActivity?.let {
            val builder = AlertDialog.Builder(it)
            val alertDialog = builder.setTitle(it.getString(R.string.ServerErrorTitle)).setMessage(
                it.getString(
                    R.string.ServerErrorMessage
                )
            )
                .setCancelable(false)
                .setPositiveButton(it.getString(R.string.retry)) { _: DialogInterface?, _: Int -> startErrorRetry() }
                .setNegativeButton(it.getString(R.string.Ok)) { _: DialogInterface?, _: Int -> }.create()
            alertDialog.show()
        }
    }

    fun clear() {
        synchronized(this) { retryCount = 0 }
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val MAX_RETRY_COUNT = 5
        const val DELAY_TIME_IN_SECONDS = 3L
        const val START_REQUEST_BEFORE_EXP_IN_MINUTES = 2L
    }
}
