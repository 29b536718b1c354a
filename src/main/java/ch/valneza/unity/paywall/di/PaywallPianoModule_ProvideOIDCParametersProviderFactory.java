/*
 * Dagger factory for the OIDCParametersProvider binding of PaywallPianoModule. get() takes an
 * initializer from its provider and passes it to the static provide method, which calls the Kotlin
 * object through INSTANCE. This class holds no instance, so each get() reaches the module again.
 */
package ch.valneza.unity.paywall.di;

import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallPianoModule_ProvideOIDCParametersProviderFactory implements Factory<OIDCParametersProvider> {
  private final Provider<PaywallPianoInitializer> initializerProvider;

  public PaywallPianoModule_ProvideOIDCParametersProviderFactory(Provider<PaywallPianoInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public OIDCParametersProvider get() {
    return provideOIDCParametersProvider(initializerProvider.get());
  }

  public static PaywallPianoModule_ProvideOIDCParametersProviderFactory create(
      Provider<PaywallPianoInitializer> initializerProvider) {
    return new PaywallPianoModule_ProvideOIDCParametersProviderFactory(initializerProvider);
  }

  public static OIDCParametersProvider provideOIDCParametersProvider(PaywallPianoInitializer initializer) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing provider fails at injection time.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.provideOIDCParametersProvider(initializer));
  }
}
