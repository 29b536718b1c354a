/*
 * Builds and caches the Piano integration's collaborators by hand. init stores the application,
 * listeners, configuration parameters and OkHttpClient in lateinit fields, and it must run before
 * any provide method, because those methods read the fields and throw
 * UninitializedPropertyAccessException otherwise. Most provide methods create their object on the
 * first call, keep it in a nullable field and pull their own dependencies through the other
 * provide methods, so asking for the compose controller builds most of the graph.
 * OIDCParametersProvider and PianoWebViewUtils are built anew on each call.
 */
package ch.valneza.unity.piano.di

import android.app.Application
import ch.valneza.unity.piano.api.PianoAppStatusListener
import ch.valneza.unity.piano.api.PianoConfigStringsProvider
import ch.valneza.unity.piano.api.PianoOIDCStateListener
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.data.PianoService
import ch.valneza.unity.piano.data.local.OIDCPreferences
import ch.valneza.unity.piano.data.local.PianoEventsPreferences
import ch.valneza.unity.piano.data.network.PianoRetrofitProvider
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.domain.piano.PianoComposeController
import ch.valneza.unity.piano.domain.piano.PianoPurchaseTracker
import ch.valneza.unity.piano.misc.PianoMapper
import ch.valneza.unity.piano.misc.PianoObjectToStringConverter
import ch.valneza.unity.piano.misc.PianoWebViewUtils
import ch.valneza.unity.piano.ui.PianoOverlayListener
import com.google.gson.Gson
import io.piano.android.api.PianoClient
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * Holds at most one cached instance per memoized dependency for the locator's lifetime. Apart from
 * init dropping the login controller, nothing here clears a cache.
 */
internal class PianoServiceLocator() {

    /**
     * Becomes true only at the end of init and is never reset in this class.
     */
    var isInitialized = false
    private lateinit var okHttpClient: OkHttpClient

    private lateinit var application: Application
    private lateinit var oidcStateListener: PianoOIDCStateListener
    lateinit var pianoConfigStringsProvider: PianoConfigStringsProvider
    lateinit var pianoOverlayListener: PianoOverlayListener
    private lateinit var pianoAppStatusListener: PianoAppStatusListener
    private lateinit var parameters: PianoConfigParameters

    /**
     * Each nullable field is a memo slot: null means the object has not been built yet, and the
     * matching provide method fills it on first use.
     */
    private var gson: Gson? = null
    private var pianoClient: PianoClient? = null
    private var webViewUtils: PianoWebViewUtils? = null
    private var oidcPreferences: OIDCPreferences? = null
    private var pianoComposeController: PianoComposeController? = null
    private var oidcLoginController: OIDCLoginController? = null
    private var pianoEventsPreferences: PianoEventsPreferences? = null
    private var pianoEventsLogger: PianoEventsLogger? = null
    private var pianoEntitlementTokenProvider: PianoEntitlementTokenProvider? = null
    private var pianoService: PianoService? = null
    private var pianoMapper: PianoMapper? = null
    private var pianoObjectToStringConverter: PianoObjectToStringConverter? = null
    private var remoteConfigParametersProvider: PianoRemoteConfigParametersProvider? = null

    /**
     * The single Gson is shared through provideObjectToStringConverter, which in turn feeds the
     * mapper and the remote config provider.
     */
    private fun provideGson(): Gson =
        gson ?: Gson().also { gson = it }

    private fun provideOIDCPreferences(): OIDCPreferences =
        oidcPreferences ?: OIDCPreferences(application).also { oidcPreferences = it }

    private fun providePianoClient(): PianoClient =
        pianoClient ?: PianoClient().also { pianoClient = it }

    private fun providePianoEventsPreferences(): PianoEventsPreferences =
        pianoEventsPreferences ?: PianoEventsPreferences(application).also { pianoEventsPreferences = it }

    /**
     * A repeated call replaces the stored inputs but resets only the login controller. Every other
     * cached object keeps what it was built with. For example, after a second init with a new
     * OkHttpClient, the rebuilt login controller still gets the PianoService created from the
     * first client, and the entitlement and compose controllers keep the old login controller.
     */
    fun init(
        context: Application,
        pianoConfigStringsProvider: PianoConfigStringsProvider,
        pianoOIDCStateListener: PianoOIDCStateListener,
        pianoOverlayListener: PianoOverlayListener,
        pianoAppStatusListener: PianoAppStatusListener,
        parameters: PianoConfigParameters,
        okHttpClient: OkHttpClient,
    ) {
        Timber.d("PSL init $okHttpClient")
        this.application = context
        this.pianoConfigStringsProvider = pianoConfigStringsProvider
        this.parameters = parameters
        this.okHttpClient = okHttpClient

        oidcStateListener = pianoOIDCStateListener
        this.pianoOverlayListener = pianoOverlayListener
        this.pianoAppStatusListener = pianoAppStatusListener

        // The login controller is rebuilt lazily with the new dependencies
        oidcLoginController = null

        // Set last, so the flag is true only once every lateinit field above has been assigned.
        isInitialized = true
    }

    /**
     * On the first call this builds the preferences, service, converter, remote config provider
     * and events logger if they are missing. The listener passed in is the one from the most
     * recent init.
     */
    fun provideOIDCLoginController(): OIDCLoginController =
        oidcLoginController ?: OIDCLoginController(
            oidcPreferences = provideOIDCPreferences(),
            pianoService = provideOIDCService(),
            objectToStringConverter = provideObjectToStringConverter(),
            remoteConfigParametersProvider = provideRemoteConfigParameters(),
            listener = oidcStateListener,
            oidcParametersProvider = provideOIDCParametersProvider(),
            pianoEventsLogger = providePianoEventsLogger(),
            application = application
        ).also { oidcLoginController = it }

    /**
     * Not cached: each call returns a new provider, although all of them share the cached remote
     * config provider.
     */
    fun provideOIDCParametersProvider(): OIDCParametersProvider =
        OIDCParametersProvider(
            provider = provideRemoteConfigParameters(),
            pianoConfigParameters = parameters,
            pianoAppStatusListener = pianoAppStatusListener,
        )

    /**
     * Retrofit creates the service from the client held at the first call. Later clients are
     * logged here but not used once the service exists.
     */
    fun provideOIDCService(): PianoService {
        Timber.d("PSL provideOIDCService $okHttpClient")
        return pianoService
            ?: PianoRetrofitProvider.provideRetrofit(okHttpClient).create(PianoService::class.java)
                .also { pianoService = it }
    }

    fun provideObjectToStringConverter(): PianoObjectToStringConverter =
        pianoObjectToStringConverter
            ?: PianoObjectToStringConverter(
                gson = provideGson(),
            ).also { pianoObjectToStringConverter = it }

    /**
     * provideOIDCLoginController and provideRemoteConfigParameters are each called more than once
     * here, but they return the same cached objects. As a result, the purchase tracker and the
     * compose controller share one login controller and one remote config provider.
     */
    fun providePianoComposeController(): PianoComposeController =
        pianoComposeController ?: PianoComposeController(
            context = application,
            remoteConfigParametersProvider = provideRemoteConfigParameters(),
            pianoConfigParameters = parameters,
            pianoEntitlementController = providePianoEntitlementController(),
            pianoEventsLogger = providePianoEventsLogger(),
            pianoPurchaseTracker = PianoPurchaseTracker(
                pianoParameters = provideRemoteConfigParameters(),
                pianoClient = providePianoClient(),
                oidcLoginController = provideOIDCLoginController(),
                oidcParametersProvider = provideOIDCParametersProvider(),
                eventsLogger = providePianoEventsLogger(),
            ),
            pianoAppStatusListener = pianoAppStatusListener,
            oidcLoginController = provideOIDCLoginController(),
            pianoRemoteConfigParametersProvider = provideRemoteConfigParameters(),
        ).also { pianoComposeController = it }

    /**
     * Building this first triggers the login controller's own graph, because the first argument is
     * evaluated before the rest.
     */
    fun providePianoEntitlementController(): PianoEntitlementController =
        pianoEntitlementController ?: PianoEntitlementController(
            OIDCLoginController = provideOIDCLoginController(),
            pianoService = provideOIDCService(),
            remoteConfigParametersProvider = provideRemoteConfigParameters(),
            objectToStringConverter = provideObjectToStringConverter(),
            oidcPreferences = provideOIDCPreferences(),
            pianoConfigParameters = parameters,
            application = application,
        ).also { pianoEntitlementController = it }
    /**
     * Declared after its provider; it is still null until providePianoEntitlementController first
     * runs.
     */
    private var pianoEntitlementController: PianoEntitlementController? = null

    /**
     * Wraps the cached entitlement controller, so tokens come from the same instance that the
     * compose controller and web view utilities use.
     */
    fun providePianoEntitlementTokenProvider(): PianoEntitlementTokenProvider =
        pianoEntitlementTokenProvider
            ?: PianoEntitlementTokenProvider(
                pianoEntitlementController = providePianoEntitlementController()
            ).also { pianoEntitlementTokenProvider = it }

    /**
     * One logger, backed by one preferences instance, is shared by the login controller, the
     * compose controller and the purchase tracker.
     */
    fun providePianoEventsLogger(): PianoEventsLogger =
        pianoEventsLogger ?: PianoEventsLogger(
            preferences = providePianoEventsPreferences()
        ).also { pianoEventsLogger = it }

    fun providePianoMapper(): PianoMapper =
        pianoMapper ?: PianoMapper(
            objectToStringConverter = provideObjectToStringConverter(),
        ).also { pianoMapper = it }

    /**
     * Each call returns a new instance, but every instance wraps the same cached entitlement and
     * login controllers.
     */
    fun providePianoWebViewUtils(): PianoWebViewUtils =
        PianoWebViewUtils(
            pianoEntitlementController = providePianoEntitlementController(),
            oidcLoginController = provideOIDCLoginController(),
        )

    /**
     * The strings provider and state listener are captured from whichever init preceded the first
     * call, and later init calls do not update them here.
     */
    fun provideRemoteConfigParameters(): PianoRemoteConfigParametersProvider =
        remoteConfigParametersProvider ?: PianoRemoteConfigParametersProvider(
            pianoConfigStringsProvider,
            provideObjectToStringConverter(),
            parameters,
            oidcStateListener,
        ).also { remoteConfigParametersProvider = it }

}
