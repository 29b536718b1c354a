/*
 * Dagger factory for PianoComposeController. The constructor and create only store the initializer
 * provider. get() resolves that provider on every call and forwards to the module's
 * providePianoComposeController, so any per-scope reuse must come from outside this class.
 */
package ch.valneza.unity.paywall.di;

import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.piano.domain.piano.PianoComposeController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallPianoModule_ProvidePianoComposeControllerFactory implements Factory<PianoComposeController> {
  private final Provider<PaywallPianoInitializer> initializerProvider;

  public PaywallPianoModule_ProvidePianoComposeControllerFactory(Provider<PaywallPianoInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public PianoComposeController get() {
    return providePianoComposeController(initializerProvider.get());
  }

  public static PaywallPianoModule_ProvidePianoComposeControllerFactory create(
      Provider<PaywallPianoInitializer> initializerProvider) {
    return new PaywallPianoModule_ProvidePianoComposeControllerFactory(initializerProvider);
  }

  public static PianoComposeController providePianoComposeController(PaywallPianoInitializer initializer) {
    // The module is a Kotlin object, reached from Java through INSTANCE; a null result throws a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.providePianoComposeController(initializer));
  }
}
