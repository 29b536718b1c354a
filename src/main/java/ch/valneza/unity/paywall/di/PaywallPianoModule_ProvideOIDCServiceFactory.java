/*
 * Dagger factory that yields the OIDCLoginController from PaywallPianoModule.provideOIDCService.
 * Each get() fetches the initializer and calls the module again, with no caching here. The static
 * method can also be called directly with an initializer already at hand.
 */
package ch.valneza.unity.paywall.di;

import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallPianoModule_ProvideOIDCServiceFactory implements Factory<OIDCLoginController> {
  private final Provider<PaywallPianoInitializer> initializerProvider;

  public PaywallPianoModule_ProvideOIDCServiceFactory(Provider<PaywallPianoInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public OIDCLoginController get() {
    return provideOIDCService(initializerProvider.get());
  }

  public static PaywallPianoModule_ProvideOIDCServiceFactory create(
      Provider<PaywallPianoInitializer> initializerProvider) {
    return new PaywallPianoModule_ProvideOIDCServiceFactory(initializerProvider);
  }

  public static OIDCLoginController provideOIDCService(PaywallPianoInitializer initializer) {
    // A null from the module ends in a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.provideOIDCService(initializer));
  }
}
