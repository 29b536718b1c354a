/*
 * Loads a Piano entitlement token, decodes it and keeps the result in memory and in OIDC
 * preferences. A public call to loadEntitlement starts one background job, which picks a source
 * from the loading parameters and the OIDC login state: the ghost URL with the device and purchase
 * data, a logged-in request with the OIDC id token, or a c1 URL. A string that comes back is
 * parsed as a JWT, which updates the current entitlement and its change and expiry flags.
 * Listeners then get those two flags on the main thread. PianoJWTTokensUpdater can trigger a
 * reload with the last parameters after an error or on its own schedule.
 */
package ch.valneza.unity.piano.domain.entitlement

import android.app.Application

import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.config.PianoEntitlementEnv
import ch.valneza.unity.piano.config.PianoTarget
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.data.PianoService
import ch.valneza.unity.piano.data.local.OIDCPreferences
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.misc.JWTUtils
import ch.valneza.unity.piano.misc.PianoLogger
import ch.valneza.unity.piano.misc.PianoObjectToStringConverter
import ch.valneza.unity.piano.model.entitlement.Entitlement
import ch.valneza.unity.piano.model.entitlement.EntitlementLoadingParameters
import ch.valneza.unity.piano.model.entitlement.EntitlementRequestParameters

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

class PianoEntitlementController(
    val OIDCLoginController: OIDCLoginController,
    private val pianoService: PianoService,
    private val remoteConfigParametersProvider: PianoRemoteConfigParametersProvider,
    private val objectToStringConverter: PianoObjectToStringConverter,
    private val oidcPreferences: OIDCPreferences,
    private val pianoConfigParameters: PianoConfigParameters,
    application: Application
) {
    /**
     * Decoded payload of entitlementString; it is replaced only when a new string decodes as a
     * JWT.
     */
    var entitlement: Entitlement? = null

    var entitlementString: String? = null

    /**
     * Guarded by synchronized(this). It is set when a job starts and cleared in notifyListeners,
     * so it stays true until listeners are about to run.
     */
    private var isEntitlementLoading = false
    /**
     * Flags handed to listeners as (changed, oldExpired). Each load resets them, and
     * parseEntitlementString or a failed load sets them again.
     */
    private var isEntitlementChanged = false
    private var isOldEntitlementExpired = false

    private val entitlementLoadingListeners = mutableListOf<(Boolean, Boolean) -> Unit>()
    /**
     * Kept so that the updater's callback can repeat the last request, and so that loadEntitlement
     * can skip a duplicate call.
     */
    private var lastEntitlementLoadingParameters: EntitlementLoadingParameters? = null

    private var loadEntitlementJob: Job? = null

    /**
     * Passed to the expiry check together with the entitlement, and set only after a load that
     * returned a string.
     */
    private var lastEntitlementSuccessLoadingTime = 0L

    private val pianoJWTTokensUpdater = PianoJWTTokensUpdater(application)

    /**
     * Restores a persisted token first, so entitlement is usable before any network call.
     */
    init {
        val loadedEntitlement = oidcPreferences.entitlement
        if (loadedEntitlement.isNotEmpty()) {
            parseEntitlementString(loadedEntitlement)
        }
        // The callback does nothing until loadEntitlement has stored parameters, and it also does
        // nothing while a load is running.
        pianoJWTTokensUpdater.listener = PianoJWTTokensUpdaterListener {
            lastEntitlementLoadingParameters?.let {
                if (!isEntitlementLoading) {
                    loadEntitlementDataBaseOnUserStatus(it)
                }
            }
        }
    }

    /**
     * Fills both placeholders of the template, for example paywallServiceId "t1" and c1 "42" turn
     * [tenant] into t1 and [c1uid] into 42. It returns null if config or URL is absent.
     */
    private fun getC1EntitlementUrl(c1: String): String? {
        val fbConfigInfo = getEntitlementSpecificFBConfigInfo()
        return fbConfigInfo?.entitlementC1Url
            ?.replace("[tenant]", remoteConfigParametersProvider.paywallServiceId)
            ?.replace("[c1uid]", c1)
    }

    /**
     * Only the staging env selects the staging block; every other env value falls back to prod.
     * The result is null when no config is loaded.
     */
    private fun getEntitlementSpecificFBConfigInfo() = remoteConfigParametersProvider.pianoFBConfig?.run {
        when (pianoConfigParameters.pianoEntitlementEnv) {
            PianoEntitlementEnv.staging -> staging
            else -> prod
        }
    }

    /**
     * Reads currentPianoFBConfigInfo rather than the env-specific block used by the other URL
     * builders.
     */
    private fun getFlushCacheUrl(brivetroId: String): String? {
        return remoteConfigParametersProvider.currentPianoFBConfigInfo?.flushCacheUrl
            ?.replace("[tenant]", remoteConfigParametersProvider.paywallServiceId)
            ?.replace("[brivetroId]", brivetroId)
    }

    private fun getGhostEntitlementUrl(): String? = getEntitlementSpecificFBConfigInfo()?.entitlementGhostUrl

    private fun getOIDCAuthToken(): String = "Bearer ${OIDCLoginController.oidcRefreshToken?.idToken}"

    /**
     * Uses the same c1 template but removes the whole "&c1uid=[c1uid]" segment, so only [tenant]
     * is filled. The identity comes from the bearer token instead.
     */
    private fun getTokenEntitlementUrl(): String? {
        return getEntitlementSpecificFBConfigInfo()?.entitlementC1Url?.replace(
            "[tenant]",
            remoteConfigParametersProvider.paywallServiceId
        )?.replace("&c1uid=[c1uid]", "")
    }

    private fun isEntitlementExpired(entitlement: Entitlement?): Boolean {
        return PianoTokenUtils.isEntitlementTokenExpired(
            entitlement,
            lastEntitlementSuccessLoadingTime
        )
    }

    /**
     * Sends the package name, the product id and the subscription flag as well as the receipt. A
     * null isSubscription is sent as false.
     */
    private suspend fun loadAnonymous(
        url: String,
        loadingParameters: EntitlementLoadingParameters
    ) = pianoService.getAnonymousInAppEntitlements(
        url,
        EntitlementRequestParameters(
            remoteConfigParametersProvider.paywallServiceId,
            loadingParameters.deviceID.orEmpty(),
            loadingParameters.hasSubscription,
            loadingParameters.adFree,
            loadingParameters.epaper,
            "Google",
            loadingParameters.receipt.orEmpty(),
            loadingParameters.packageName,
            loadingParameters.productId,
            loadingParameters.isSubscription ?: false
        )
    )

    /**
     * Same request without package, product or subscription fields.
     */
    private suspend fun loadAnonymousOld(
        url: String,
        loadingParameters: EntitlementLoadingParameters
    ) = pianoService.getAnonymousInAppEntitlements(
        url, EntitlementRequestParameters(
            remoteConfigParametersProvider.paywallServiceId,
            loadingParameters.deviceID.orEmpty(),
            loadingParameters.hasSubscription,
            loadingParameters.adFree,
            loadingParameters.epaper,
            "Google",
            loadingParameters.receipt.orEmpty()
        )
    )

    /**
     * A null URL short-circuits to null, so a missing config looks like a failed load to callers.
     */
    private suspend fun loadEntitlementData(
        url: String?,
        loadingParameters: EntitlementLoadingParameters? = null
    ): String? {
        return if (url == null) {
            null
        } else {
            try {
                Timber.d("entitlement url $url")
                PianoLogger.d("Load entitlement $url $loadingParameters")
                if (loadingParameters != null) {
                    // The receipt-carrying request is used only when skipReceiptSending is
                    // explicitly false. A null config or a null flag both choose the older
                    // request.
                    if (getEntitlementSpecificFBConfigInfo()?.skipReceiptSending != false) {
                        loadAnonymousOld(url, loadingParameters)
                    } else {
                        loadAnonymous(url, loadingParameters)
                    }
                } else {
                    loadLoggedIn(url)
                }
            } catch (error: Throwable) {
                // Rethrown so that cancelling loadEntitlementJob stops the coroutine instead of
                // being logged as a load error.
                if (error is CancellationException) throw error
                Timber.e(error)
                // UnknownHostException and SocketTimeoutException are IOExceptions, so every I/O
                // failure lands in the first branch. Only other errors tell the updater, which can
                // lead to a later reload.
                when (error) {
                    is UnknownHostException, is SocketTimeoutException, is IOException -> {
                        PianoLogger.d("entitlement loading error")
                    }
                    else -> {
                        pianoJWTTokensUpdater.onLoadingError()
                        PianoLogger.d("entitlement loading error app will try to load later")
                    }
                }
                null
            }
        }
    }

    private fun loadEntitlementDataBaseOnUserStatus(
        loadingParameters: EntitlementLoadingParameters
    ) {
        Timber.d("load entitlement $loadingParameters")
        // Only the newest request may publish results. The previous job is cancelled, and the
        // flags are cleared before the new job starts.
        loadEntitlementJob?.cancel()
        isEntitlementChanged = false
        isOldEntitlementExpired = false
        loadEntitlementJob = GlobalScope.launch {
            synchronized(this@PianoEntitlementController) {
                isEntitlementLoading = true
            }
            // These isActive checks stop a job that was cancelled during loading from parsing,
            // stamping the time or notifying listeners.
            if (!isActive) return@launch
            val entitlementString = try {
                proceedEntitlementStringLoading(loadingParameters)
            } catch (error: Throwable) {
                Timber.d(error)
                null
            }
            if (!isActive) return@launch
            entitlementString?.let {
                parseEntitlementString(it)
                lastEntitlementSuccessLoadingTime = System.currentTimeMillis()
                PianoLogger.d("entitlementLoaded ${it}")
            } ?: run {
                isOldEntitlementExpired = isEntitlementExpired(entitlement)
            }
            notifyListeners()
        }
    }

    /**
     * Has three paths. If the id token is already loading, it waits for it. If the last token load
     * failed or the token has expired, it registers the callback and then starts
     * checkRefreshToken. Otherwise it loads with the current token at once.
     */
    private suspend fun loadEntitlementForOIDCToken(): String? {
        OIDCLoginController.onIdTokenLoaded = null
        // The callback may fire more than once, and the continuation can be resumed only once, so
        // compareAndSet lets only the first call through.
        val isCompleted = AtomicBoolean(false)
        return if (OIDCLoginController.isIdTokenLoadingInProgress) {
            runWithSuspend(coroutineContext) { cont ->
                OIDCLoginController.onIdTokenLoaded = {
                    OIDCLoginController.onIdTokenLoaded = null
                    if (isCompleted.compareAndSet(false, true)) {
                        cont.resumeWith(it)
                    }
                }
            }
        } else {
            if (OIDCLoginController.isLastEntitlementTokenLoadingFailed == true || OIDCLoginController.isTokenExpired) {
                runWithSuspend(coroutineContext) { cont ->
                    OIDCLoginController.onIdTokenLoaded = {
                        OIDCLoginController.onIdTokenLoaded = null
                        if (isCompleted.compareAndSet(false, true)) {
                            cont.resumeWith(it)
                        }
                    }
                    // Launched inside the suspend block after onIdTokenLoaded is set, so a refresh
                    // that finishes quickly still finds the callback.
                    GlobalScope.launch {
                        OIDCLoginController.checkRefreshToken()
                    }
                }
            } else {
                loadEntitlementData(getTokenEntitlementUrl())
            }
        }
    }

    private suspend fun loadLoggedIn(url: String): String? {
        // Without an id token no request is made, which also keeps a null token out of the Bearer
        // header.
        return if (OIDCLoginController.oidcRefreshToken?.idToken.isNullOrEmpty()) {
            null
        } else {
            val authToken = getOIDCAuthToken()
            pianoService.getC1EntitlementInfoWithAuthToken(
                url,
                authToken
            )
        }
    }

    private fun notifyListeners() {
        // Runs on the main thread. It clears the loading flag before calling back, so a listener
        // that calls loadEntitlement is not treated as a duplicate.
        GlobalScope.launch(Dispatchers.Main) {
            synchronized(this@PianoEntitlementController) { isEntitlementLoading = false }
            // Iterates over a copy, so listeners may add or remove listeners while being notified.
            entitlementLoadingListeners.toList()
                .forEach { listener ->
                    listener.invoke(isEntitlementChanged, isOldEntitlementExpired)
                }
        }
    }

    /**
     * A string that does not decode leaves the entitlement, the stored string and the flags
     * untouched.
     */
    private fun parseEntitlementString(loadedEntitlementString: String) {
        Timber.d("entitlement string $loadedEntitlementString")
        val loadedEntitlement = JWTUtils.decoded(loadedEntitlementString)
        Timber.d("entitlement string $loadedEntitlement")
        loadedEntitlement?.let {
            entitlementString = loadedEntitlementString
            val oldEntitlement = entitlement
            entitlement =
                objectToStringConverter.fromString(loadedEntitlement, Entitlement::class.java)
            // The old entitlement is checked for expiry before it is replaced, so listeners learn
            // whether the previous grant had lapsed.
            isOldEntitlementExpired = isEntitlementExpired(oldEntitlement)
            // Evaluated before the new string is saved, so a first load into empty preferences
            // never counts as a change. Only a difference in customVars does.
            isEntitlementChanged =
                oidcPreferences.entitlement.isNotEmpty() && entitlement != null && oldEntitlement?.customVars != entitlement?.customVars
            oidcPreferences.entitlement = loadedEntitlementString
            entitlement?.let {
                // Hands the new expiry to the updater so that it can schedule the next reload.
                pianoJWTTokensUpdater.onLoadingSuccess(it.expTimeLong)
            }
        }
        Timber.d("entitlement data $entitlement ${entitlement?.expTimeLong}")
    }

    private suspend fun proceedEntitlementStringLoading(
        loadingParameters: EntitlementLoadingParameters
    ): String? {
        // With target app12 and purchase tracking off, the purchase always counts as
        // unsynchronized. Otherwise a null isPurchaseSynchronized counts as synchronized, and only
        // an explicit false does not.
        val needToLoadEntitlementData = run {
            val isPurchaseSynchronized =
                if (pianoConfigParameters.pianoTarget == PianoTarget.app12) {
                    if (remoteConfigParametersProvider.isOIDCPurchaseTrackingActive) {
                        loadingParameters.isPurchaseSynchronized != false
                    } else {
                        false
                    }
                } else {
                    loadingParameters.isPurchaseSynchronized != false
                }

            // An anonymous entitlement also forces the ghost load when the config sets
            // hybrisToAnonymous.
            !isPurchaseSynchronized ||
                (loadingParameters.isAnonymousEntitlement == true && remoteConfigParametersProvider.currentPianoFBConfigInfo?.hybrisToAnonymous == true)
        }
        // Example: app12 with tracking off and hasSubscription "yes" goes straight to the ghost
        // URL with the device and receipt data. With hasSubscription "no", the id token, then c1,
        // then the ghost URL are tried in that order.
        return if (needToLoadEntitlementData && loadingParameters.hasSubscription == "yes") {
            loadEntitlementData(
                getGhostEntitlementUrl(),
                loadingParameters
            )
        } else {
            when {
                OIDCLoginController.oidcRefreshToken?.idToken.isNullOrEmpty().not() -> {
                    loadEntitlementForOIDCToken()
                }
                !loadingParameters.c1.isNullOrEmpty() -> {
                    loadEntitlementData(
                        getC1EntitlementUrl(loadingParameters.c1),
                        null
                    )
                }
                else -> {
                    loadEntitlementData(
                        getGhostEntitlementUrl(),
                        loadingParameters
                    )
                }
            }
        }
    }

    /**
     * Suspends until the callback resumes the continuation. The Boolean it carries is not read;
     * only the job's state matters afterwards.
     */
    private suspend fun runWithSuspend(
        coroutineContext: CoroutineContext,
        listener: (CancellableContinuation<Boolean>) -> Unit
    ): String? {
        suspendCancellableCoroutine(listener)
        // Loads with the id token only if the job survived the wait. It returns null if the job
        // was cancelled or if the context has no Job.
        return coroutineContext[Job]?.run {
            if (isActive) {
                loadEntitlementData(getTokenEntitlementUrl(), null)
            } else {
                null
            }
        }
    }

    fun addEntitlementLoadingListener(listener: (Boolean, Boolean) -> Unit) {
        synchronized(this) {
            entitlementLoadingListeners.add(listener)
        }
    }

    /**
     * Clears both the in-memory and the persisted copies, so the next construction also starts
     * without an entitlement. Running jobs and flags are left as they are.
     */
    fun clearEntitlement() {
        entitlement = null
        entitlementString = null
        oidcPreferences.entitlement = ""
    }

    val isContentIsLoading: Boolean
        get() {
            synchronized(this) {
                return isEntitlementLoading
            }
        }

    /**
     * Checks against the time of the last successful load, which is 0 after construction until a
     * network load succeeds.
     */
    val isCurrentEntitlementTokenExpired: Boolean
        get() {
            return isEntitlementExpired(entitlement)
        }

    fun loadEntitlement(loadingParameters: EntitlementLoadingParameters) {
        synchronized(this) {
            // An identical request, compared with ==, is ignored while one is loading. Different
            // parameters cancel and replace the running job.
            if (isEntitlementLoading && loadingParameters == lastEntitlementLoadingParameters) {
                return
            }
        }
        lastEntitlementLoadingParameters = loadingParameters
        loadEntitlementDataBaseOnUserStatus(loadingParameters)
    }

    fun removeEntitlementLoadingListener(listener: (Boolean, Boolean) -> Unit) {
        synchronized(this) {
            entitlementLoadingListeners.remove(listener)
        }
    }

    /**
     * For a logged-in user with a brivetroId, the server cache is flushed first so that the
     * following reload sees the purchase.
     */
    fun syncEntitlementsAfterPurchase(loadingParameters: EntitlementLoadingParameters? = null) {
        GlobalScope.launch {
            if (OIDCLoginController.isUserLoggedIn()) {
                OIDCLoginController.oidcUserData?.brivetroId?.let {
                    getFlushCacheUrl(it)?.let { url ->
                        try {
                            val result = pianoService.flushCache(url)
                            Timber.d("flush cache $result")
                        } catch (e: Exception) {
                            // a failed flush still goes on to reload the entitlement
                        }
                    }
                }
            }
            // Runs after the flush, whether it succeeded or failed. Without parameters only the
            // flush happens.
            loadingParameters?.let { loadEntitlement(it) }
        }
    }
}
