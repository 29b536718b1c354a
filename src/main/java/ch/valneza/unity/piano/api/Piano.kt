/*
 * Process-wide singleton in front of one PianoServiceLocator. init first gives PianoDateUtils the
 * application, then passes every listener, the parameters and the OkHttp client to the locator.
 * Each provide function forwards straight to the locator without checks of its own. What they
 * return before init depends on the locator, and isInitialized reports the locator's own flag.
 */
package ch.valneza.unity.piano.api

import android.app.Application
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.di.PianoServiceLocator
import ch.valneza.unity.piano.domain.entitlement.PianoDateUtils
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.domain.piano.PianoComposeController
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.misc.PianoWebViewUtils
import ch.valneza.unity.piano.ui.PianoOverlayListener
import okhttp3.OkHttpClient

/**
 * Entry point of the Piano library: init hands the app's listeners and parameters to the service
 * locator, the provide functions hand out its shared instances.
 */
object Piano {
    /**
     * Kotlin internal visibility lets code in this module reach the locator directly, while app
     * code goes through the functions below.
     */
    internal val serviceLocator = PianoServiceLocator()

    val isInitialized: Boolean
        get() = serviceLocator.isInitialized

    fun init(
        application: Application,
        pianoConfigStringsProvider: PianoConfigStringsProvider,
        pianoOIDCStateListener: PianoOIDCStateListener,
        pianoOverlayListener: PianoOverlayListener,
        pianoAppStatusListener: PianoAppStatusListener,
        pianoParameters: PianoConfigParameters,
        okHttpClient: OkHttpClient,
    ) {
        // Runs before serviceLocator.init, so PianoDateUtils already holds the application by the
        // time the locator sets itself up.
        PianoDateUtils.init(application)
        serviceLocator.init(
            application,
            pianoConfigStringsProvider,
            pianoOIDCStateListener,
            pianoOverlayListener,
            pianoAppStatusListener,
            pianoParameters,
            okHttpClient
        )
    }

    fun provideOIDCController(): OIDCLoginController = serviceLocator.provideOIDCLoginController()

    fun provideOIDCParametersProvider(): OIDCParametersProvider = serviceLocator.provideOIDCParametersProvider()

    fun providePianoComposeController(): PianoComposeController = serviceLocator.providePianoComposeController()

    fun providePianoEntitlementController(): PianoEntitlementController =
        serviceLocator.providePianoEntitlementController()

    /**
     * The only provide function here with no counterpart in PaywallPianoModule, which binds the
     * other seven.
     */
    fun providePianoEntitlementTokenProvider(): PianoEntitlementTokenProvider =
        serviceLocator.providePianoEntitlementTokenProvider()

    fun providePianoEventsLogger(): PianoEventsLogger = serviceLocator.providePianoEventsLogger()

    fun providePianoWebViewUtils(): PianoWebViewUtils = serviceLocator.providePianoWebViewUtils()

    fun provideRemoteConfigParameters(): PianoRemoteConfigParametersProvider = serviceLocator.provideRemoteConfigParameters()
}
