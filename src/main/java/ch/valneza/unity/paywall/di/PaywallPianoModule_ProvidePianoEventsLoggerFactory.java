/*
 * Dagger factory for PianoEventsLogger. It stores only the initializer provider. Each get() asks
 * that provider for the initializer, then calls PaywallPianoModule's providePianoEventsLogger
 * through the static helper. The factory keeps nothing between calls.
 */
package ch.valneza.unity.paywall.di;

import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.piano.domain.events.PianoEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallPianoModule_ProvidePianoEventsLoggerFactory implements Factory<PianoEventsLogger> {
  private final Provider<PaywallPianoInitializer> initializerProvider;

  public PaywallPianoModule_ProvidePianoEventsLoggerFactory(Provider<PaywallPianoInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public PianoEventsLogger get() {
    return providePianoEventsLogger(initializerProvider.get());
  }

  public static PaywallPianoModule_ProvidePianoEventsLoggerFactory create(
      Provider<PaywallPianoInitializer> initializerProvider) {
    return new PaywallPianoModule_ProvidePianoEventsLoggerFactory(initializerProvider);
  }

  public static PianoEventsLogger providePianoEventsLogger(PaywallPianoInitializer initializer) {
    // The non-null check turns a null logger from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.providePianoEventsLogger(initializer));
  }
}
