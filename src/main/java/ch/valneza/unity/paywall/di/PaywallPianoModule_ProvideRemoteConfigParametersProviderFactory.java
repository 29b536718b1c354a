/*
 * Dagger factory for the PianoRemoteConfigParametersProvider binding. get() takes the initializer
 * from its provider and forwards it to provideRemoteConfigParametersProvider on
 * PaywallPianoModule.INSTANCE. The factory holds only that provider, so each call repeats the
 * whole lookup.
 */
package ch.valneza.unity.paywall.di;

import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory implements Factory<PianoRemoteConfigParametersProvider> {
  private final Provider<PaywallPianoInitializer> initializerProvider;

  public PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory(Provider<PaywallPianoInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public PianoRemoteConfigParametersProvider get() {
    return provideRemoteConfigParametersProvider(initializerProvider.get());
  }

  public static PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory create(
      Provider<PaywallPianoInitializer> initializerProvider) {
    return new PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory(initializerProvider);
  }

  public static PianoRemoteConfigParametersProvider provideRemoteConfigParametersProvider(PaywallPianoInitializer initializer) {
    // Null from the module is rejected with a NullPointerException, so consumers of the parameters
    // provider never receive null from this path.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.provideRemoteConfigParametersProvider(initializer));
  }
}
