/*
 * Hands out the current entitlement token string and suspends callers until a usable one exists.
 * getEntitlementToken either returns the controller's cached token at once or registers a one-shot
 * listener on PianoEntitlementController, and it also starts a load when none is running. Starting
 * a load needs an EntitlementLoadHandler supplied through setEntitlementLoadListener; requests
 * made before one is set wait in entitlementLoadHandlerSetListeners until it arrives.
 */
package ch.valneza.unity.piano.domain.entitlement

import ch.valneza.unity.piano.misc.PianoLogger
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class PianoEntitlementTokenProvider(val pianoEntitlementController: PianoEntitlementController) {

    private var entitlementLoadHandler: EntitlementLoadHandler? = null
    private val entitlementLoadHandlerSetListeners = arrayListOf<(EntitlementLoadHandler) -> Unit>()

    suspend fun getEntitlementToken(): String {
        return suspendCoroutine { cont ->
            addContentLoadingListenersOrReturnToken(object : (Boolean, Boolean) -> Unit {
                override fun invoke(isEntitlementChanged: Boolean, isOldEntitlementExpired: Boolean) {
                    pianoEntitlementController.removeEntitlementLoadingListener(this)
                    PianoLogger.d("Token loaded exp in $expiresTime minutes $isOldEntitlementExpired")
                    val s = getResultToken()
                    // A load that finished but still left an expired token fails the call with
                    // IllegalStateException instead of returning the stale token; the log also
                    // records login state and login token expiry.
                    if (pianoEntitlementController.isCurrentEntitlementTokenExpired) {
                        Timber.e(
                            IllegalStateException(
                                "Entitlement Token Was loaded not still expired " +
                                        "${pianoEntitlementController.OIDCLoginController.isUserLoggedIn()} " +
                                        "${pianoEntitlementController.OIDCLoginController.isTokenExpired}"
                            )
                        )

                        cont.resumeWithException(IllegalStateException("Entitlement token expired, disable data loading as suggested in TA-4978"))

                    } else {
                        cont.resume(s)
                    }
                }
            }, cont)
        }
    }

    private fun getResultToken(isShouldNotPassExpiredToken: Boolean = false): String =
        pianoEntitlementController.entitlementString ?: ""

    /**
     * Storing the handler and draining the queue under one lock means a concurrent
     * getEntitlementLoader either sees the handler or has its queued waiter resumed here.
     */
    fun setEntitlementLoadListener(entitlementLoadHandler: EntitlementLoadHandler) {
        synchronized(entitlementLoadHandlerSetListeners) {
            this.entitlementLoadHandler = entitlementLoadHandler
            entitlementLoadHandlerSetListeners.forEach { it(entitlementLoadHandler) }
            entitlementLoadHandlerSetListeners.clear()
        }
    }

    private suspend fun getEntitlementLoader(): EntitlementLoadHandler? {
        return suspendCoroutine { cont ->
            synchronized(entitlementLoadHandlerSetListeners) {
                if (entitlementLoadHandler == null) {
                    entitlementLoadHandlerSetListeners.add { cont.resume(it) }
                } else {
                    cont.resume(entitlementLoadHandler!!)
                }
            }
        }
    }

    private fun makeEntitlementCall() {
        GlobalScope.launch {
            getEntitlementLoader()?.loadEntitlement()
            PianoLogger.d("Token loader set, force load entitlement")
        }
    }

    private fun addContentLoadingListenersOrReturnToken(
        function: (isEntitlementChanged: Boolean, isOldEntitlementExpired: Boolean) -> Unit,
        cont: Continuation<String>
    ) {
        if (pianoEntitlementController.isContentIsLoading) {
            PianoLogger.d("Token loading")
            pianoEntitlementController.addEntitlementLoadingListener(function)
        } else {
            // With no load running, a missing or expired entitlement triggers a fresh load; the
            // listener is registered before the load starts so its completion cannot be missed.
            if (pianoEntitlementController.entitlement == null || pianoEntitlementController.isCurrentEntitlementTokenExpired) {
                PianoLogger.d("Token already expired $expiresTime minutes")
                pianoEntitlementController.addEntitlementLoadingListener(function)
                makeEntitlementCall()
                return
            }
            PianoLogger.d("Token already loaded exp in $expiresTime minutes")
            cont.resume(pianoEntitlementController.entitlementString ?: "")
        }
    }

    fun removeEntitlementLoadListener() {
        entitlementLoadHandler = null
    }

    /**
     * Expiry is in seconds and is scaled to milliseconds first; for example, exp 1,000,000 s
     * against a clock at 999,400,000 ms leaves 600,000 ms, reported as 10 minutes, while a missing
     * entitlement counts as exp 0.
     */
    val expiresTime: Long
        get() {
            val exp = pianoEntitlementController.entitlement?.expTimeLong ?: 0
            val l = (exp * 1000) - System.currentTimeMillis()
            return TimeUnit.MILLISECONDS.toMinutes(l)
        }
}
