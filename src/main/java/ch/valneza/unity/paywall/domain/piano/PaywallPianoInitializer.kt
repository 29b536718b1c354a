/*
 * Initializes the Piano SDK when this object is constructed and connects it to the app. Config
 * strings come from Firebase remote config, and debug preference flags decide which API
 * environments are used. When Firebase finishes loading, Piano is notified that its config has
 * changed. Piano's callbacks read the activity, paywall-state updater and overlay listener from
 * mutable fields when they fire, so screens attach themselves with setActivityParameters and
 * detach with clearParametersForActivity. The provide methods hand out Piano's controllers after
 * initialization.
 */
package ch.valneza.unity.paywall.domain.piano

import android.app.Application

import androidx.fragment.app.FragmentActivity

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.data.local.TagiPreferences
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.misc.logger.DiscoFileLogger
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.api.PianoAppStatusListener
import ch.valneza.unity.piano.api.PianoConfigStringsProvider
import ch.valneza.unity.piano.api.PianoOIDCStateListener
import ch.valneza.unity.piano.config.OIDCApiType
import ch.valneza.unity.piano.config.PianoApiType
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.config.PianoEntitlementEnv
import ch.valneza.unity.piano.config.PianoTarget
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.domain.piano.PianoComposeController
import ch.valneza.unity.piano.misc.PianoLogger
import ch.valneza.unity.piano.misc.PianoWebViewUtils
import ch.valneza.unity.piano.model.analytics.PianoEventData
import ch.valneza.unity.piano.ui.PianoOverlayListener
import ch.valneza.unity.ui.base.misc.extensions.isDarkModeEnabled
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

import io.piano.android.composer.model.events.ShowTemplate

import java.io.Serializable

import javax.inject.Inject
import javax.inject.Named

import okhttp3.OkHttpClient

@AppScope
class PaywallPianoInitializer @Inject constructor(
    val application: Application,
    @Named("WebCookiesOkHttpClient") val okHttpClient: OkHttpClient,
    private val fbValuesProvider: FirebaseConfigValuesProvider,
    private val firebaseConfigManager: FirebaseConfigManager,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val tagiPreferences: TagiPreferences
) {
    /**
     * Starts at 0 and is set to System.currentTimeMillis() right after Piano.init returns, so it
     * records when initialization finished; it is nullable, but this class never assigns null.
     */
    var initPianoTime: Long? = 0L
    /**
     * These three references are written only by setActivityParameters and are read by the
     * callback objects below when Piano calls them. All three are null while no screen is
     * attached, so every read goes through a safe call.
     */
    private var activity: FragmentActivity? = null
    private var paywallStateListenersUpdater: PaywallStateListenersUpdater? = null
    private var pianoOverlayListener: PianoOverlayListener? = null
    /**
     * Each getter reads the Firebase values provider on every call rather than caching, so Piano
     * sees the latest remote values after each refresh.
     */
    val pianoConfigStringsProvider: PianoConfigStringsProvider = object : PianoConfigStringsProvider {
        // Holds only the most recently registered listener, because a second registration replaces
        // the first. Before any registration, onUpdate does nothing.
        var updater: PianoConfigStringsProvider.OnConfigUpdatedListener? = null

        override fun getPaywallServiceId(): String {
            return fbValuesProvider.paywallServiceId
        }

        override fun getPianoAdditionalCss(): String? {
            // The CSS is handed over only when Firebase reports that it has one; otherwise null is
            // returned instead of whatever pianoOverlayCss would yield.
            return if(fbValuesProvider.hasPianoOverlayCss()){
                fbValuesProvider.pianoOverlayCss
            } else  {
                null
            }
        }

        override fun getPianoFBConfigString(): String {
            return fbValuesProvider.pianoConfig
        }

        override fun getPianoOIDCConfigString(): String {
            return fbValuesProvider.oIDCConfig
        }

        override fun getPianoTermIdToProductIdMap(): String {
            return fbValuesProvider.pianoTermIdMap
        }

        override fun getTokenAlwaysRefreshStatus(): String {
            return fbValuesProvider.tokenAlwaysRefresh
        }

        override fun onUpdate() {
            updater?.onConfigUpdated()
        }

        override fun setOnConfigUpdatedListener(onConfigUpdatedListener: PianoConfigStringsProvider.OnConfigUpdatedListener) {
            updater = onConfigUpdatedListener
        }
    }
    /**
     * isDarkModeEnabled falls back to false when no activity is attached, for example between
     * screens.
     */
    private val pianoAppStatusListener = object : PianoAppStatusListener {
        override fun getGAClientId(): String? {
            return GoogleAnalyticsTracker.getClientId(application)
        }

        override fun isDarkModeEnabled(): Boolean {
            return activity?.isDarkModeEnabled() ?: false
        }
    }
    /**
     * Turns Piano login events into paywall state updates. Any event that arrives while no updater
     * is attached is dropped.
     */
    private val pianoOIDCStateListener = object : PianoOIDCStateListener {
        override fun isForceOIDCActivated(): Boolean {
            return unityPreferenceUtils.isForceUsePianoLogin()
        }

        override fun onLogin() {
            // Piano's onLogin carries no user details, so the updater receives an empty string, a
            // default UserProfile and false.
            paywallStateListenersUpdater?.onLogin("", UserProfile(), false)
        }

        override fun onLogout(isForce: Boolean, email: String?) {
            // Only the force flag and the email that Piano supplies are forwarded; both string
            // fields of UserState are left empty.
            paywallStateListenersUpdater?.onLogout(
                UserState(
                    "",
                    "",
                    isForce,
                    email
                )
            )
        }

        override fun onOneLogRegistration() {
            paywallStateListenersUpdater?.onOneLogRegistration()
        }

        // Always returns an empty string, never null.
        override fun getC1SessionId(): String? {
            return ""
        }

        override fun onUserMigrated() {
        }
    }

    // Forwards overlay events to the listener of the currently attached activity
    private val pianoOverlayListenerProxy = object : PianoOverlayListener {
        // Every forwarder is a no-op while no overlay listener is attached, so Piano can keep this
        // single proxy for the app's lifetime while screens come and go.
        override fun closeOverlay() {
            pianoOverlayListener?.closeOverlay()
        }

        override fun closeOverlayWithContentItBlocks(content: Serializable?) {
            pianoOverlayListener?.closeOverlayWithContentItBlocks(content)
        }

        override fun goToUrl(url: String) {
            pianoOverlayListener?.goToUrl(url)
        }

        override fun handleJSCustomEvent(eventData: PianoEventData?) {
            pianoOverlayListener?.handleJSCustomEvent(eventData)
        }

        override fun <T : Serializable?> onBackPressed(
            isFromBusinessLogic: Boolean,
            showTemplateEvent: ShowTemplate?,
            content: T?
        ) {
            pianoOverlayListener?.onBackPressed(isFromBusinessLogic, showTemplateEvent, content)
        }

        override fun openInAppOffers() {
            pianoOverlayListener?.openInAppOffers()
        }

        override fun openLogin() {
            pianoOverlayListener?.openLogin()
        }

        override fun openRegistrationScreen() {
            pianoOverlayListener?.openRegistrationScreen()
        }
    }
    /**
     * When remote config finishes loading, onUpdate notifies the listener Piano registered so that
     * it can re-read the config strings.
     */
    private val firebaseConfigListener = object : FirebaseConfigManager.FirebaseConfigLoadingListener{
        override fun onLoadingFinished() {
            pianoConfigStringsProvider.onUpdate()
        }
    }

    /**
     * Piano.init runs under this instance's lock, the same lock that guards provideOIDCController
     * and providePianoEntitlementController. The Firebase listener is registered only after init,
     * so onUpdate cannot reach Piano before it is initialized.
     */
    init {
        synchronized(this@PaywallPianoInitializer) {
            initPiano()
        }
        firebaseConfigManager.addFirebaseLoadingListener(firebaseConfigListener)
    }

    private fun getOIDCApiType(): OIDCApiType {
        // Staging is used only when the OIDC staging preference is set; otherwise prod is used.
        return if (unityPreferenceUtils.isUseOIDCStaging()) OIDCApiType.staging else OIDCApiType.prod
    }

    private fun getPianoEntitlementEnv(): PianoEntitlementEnv {
        // Either debug flag selects staging. For example, demo on with staging off still gives
        // PianoEntitlementEnv.staging.
        return if (unityPreferenceUtils.isUseStagingApi() || unityPreferenceUtils.isUseDemoApi()) {
            PianoEntitlementEnv.staging
        } else {
            PianoEntitlementEnv.prod
        }
    }

    /**
     * The environment flags are read once, here, so changing those preferences later has no effect
     * on this instance. The target is always bzm.
     */
    private fun initPiano() {
        Piano.init(
            application = application,
            pianoConfigStringsProvider = pianoConfigStringsProvider,
            pianoOIDCStateListener = pianoOIDCStateListener,
            pianoOverlayListener = pianoOverlayListenerProxy,
            pianoAppStatusListener = pianoAppStatusListener,
            pianoParameters = PianoConfigParameters(
                pianoApiType = getPianoApiType(),
                oidcApiType = getOIDCApiType(),
                pianoTarget = PianoTarget.bzm,
                pianoEntitlementEnv = getPianoEntitlementEnv(),
            ),
            okHttpClient = okHttpClient,
        )
        initPianoTime = System.currentTimeMillis()
        // After init, Piano's log lines are appended to the disco file logger.
        PianoLogger.apply { setPianoLogsInterceptor { log -> DiscoFileLogger.appendLog(log) } }
    }

    private fun getPianoApiType(): PianoApiType {
        return when {
            // Sandbox is checked first, so when both the sandbox and IGR flags are true the result
            // is sandbox.
            unityPreferenceUtils.isUsePianoSandbox() -> PianoApiType.sandbox
            unityPreferenceUtils.isUsePianoIGR() -> PianoApiType.igr
            else -> PianoApiType.prod
        }
    }

    fun clearParametersForActivity(activity: FragmentActivity) {
        // The references are cleared only when the given activity is the one currently attached.
        // An older activity being destroyed after a newer one attached therefore does not wipe the
        // newer one's references.
        if(this.activity == activity){
            setActivityParameters(null, null, null)
        }
    }

    fun getFbValuesProvider(): FirebaseConfigValuesProvider {
        return fbValuesProvider
    }

    val isPianoInitialized: Boolean
        get() = Piano.isInitialized

    fun provideOIDCController(): OIDCLoginController {
        // Shares the instance lock with init, so this call cannot interleave with Piano.init.
        synchronized(this@PaywallPianoInitializer) {
            return Piano.provideOIDCController()
        }
    }

    fun provideOIDCParametersProvider(): OIDCParametersProvider {
        // Unlike the OIDC and entitlement controller getters, this and the remaining provide
        // methods take no lock.
        return Piano.provideOIDCParametersProvider()
    }

    fun providePianoComposeController(): PianoComposeController {
        return Piano.providePianoComposeController()
    }

    fun providePianoEntitlementController(): PianoEntitlementController {
        synchronized(this@PaywallPianoInitializer) {
            return Piano.providePianoEntitlementController()
        }
    }

    fun providePianoEntitlementTokenProvider(): PianoEntitlementTokenProvider {
        return Piano.providePianoEntitlementTokenProvider()
    }

    fun providePianoEventsLogger(): PianoEventsLogger {
        return Piano.providePianoEventsLogger()
    }

    fun providePianoWebViewUtils(): PianoWebViewUtils {
        return Piano.providePianoWebViewUtils()
    }

    fun provideRemoteConfigParameters(): PianoRemoteConfigParametersProvider {
        return Piano.provideRemoteConfigParameters()
    }

    fun setActivityParameters(
        activity: FragmentActivity?,
        paywallStateListenersUpdater: PaywallStateListenersUpdater?,
        pianoOverlayListener: PianoOverlayListener?
    ) {
        // All three references are replaced together, and passing nulls detaches the screen. There
        // is no check that a previous activity was cleared first, so the last call wins.
        this.activity = activity
        this.paywallStateListenersUpdater = paywallStateListenersUpdater
        this.pianoOverlayListener = pianoOverlayListener
    }
}
