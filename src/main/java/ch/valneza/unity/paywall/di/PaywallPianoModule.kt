/*
 * Dagger module whose seven functions each take the PaywallPianoInitializer and return one
 * Piano-side object from it. @ActivityScope lets the component keep one result per type for the
 * life of that scope, so the initializer is asked once per scope rather than on every injection.
 * Each function has a generated Java factory that calls it through INSTANCE and rejects a null
 * result.
 */
package ch.valneza.unity.paywall.di

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.domain.piano.PianoComposeController
import ch.valneza.unity.piano.misc.PianoWebViewUtils
import dagger.Module
import dagger.Provides

/** Hands the activity graph the Piano instances that the app-scoped initializer started. */
@Module
object PaywallPianoModule {
    @Provides
    @ActivityScope
    fun provideRemoteConfigParametersProvider(initializer: PaywallPianoInitializer): PianoRemoteConfigParametersProvider =
        initializer.provideRemoteConfigParameters()

    @Provides
    @ActivityScope
    fun provideOIDCParametersProvider(initializer: PaywallPianoInitializer): OIDCParametersProvider =
        initializer.provideOIDCParametersProvider()

    /**
     * Binds OIDCLoginController even though the name says Service; the generated
     * PaywallPianoModule_ProvideOIDCServiceFactory takes its name from this function.
     */
    @Provides
    @ActivityScope
    fun provideOIDCService(initializer: PaywallPianoInitializer): OIDCLoginController =
        initializer.provideOIDCController()

    @Provides
    @ActivityScope
    fun providePianoComposeController(initializer: PaywallPianoInitializer): PianoComposeController =
        initializer.providePianoComposeController()

    @Provides
    @ActivityScope
    fun providePianoEntitlementController(initializer: PaywallPianoInitializer): PianoEntitlementController =
        initializer.providePianoEntitlementController()

    @Provides
    @ActivityScope
    fun providePianoEventsLogger(initializer: PaywallPianoInitializer): PianoEventsLogger =
        initializer.providePianoEventsLogger()

    @Provides
    @ActivityScope
    fun providePianoWebViewUtils(initializer: PaywallPianoInitializer): PianoWebViewUtils =
        initializer.providePianoWebViewUtils()
}
