package ch.valneza.unity.piano.misc

import timber.log.Timber

/** Logs of the Piano library, also handed to the app's interceptor once one is set. */
object PianoLogger {
    private var interceptor: ((String) -> Unit)? = null

    fun setPianoLogsInterceptor(interceptor: (String) -> Unit) {
        this.interceptor = interceptor
    }

    fun d(message: String) {
        Timber.d(message)
        interceptor?.invoke(message)
    }
}
