/*
 * Dagger factory for PianoWebViewUtils from PaywallPianoModule. get() resolves the initializer and
 * runs the module function each time it is called. create is the static entry point that wraps a
 * provider in this factory.
 */
package ch.valneza.unity.paywall.di;

import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.piano.misc.PianoWebViewUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallPianoModule_ProvidePianoWebViewUtilsFactory implements Factory<PianoWebViewUtils> {
  private final Provider<PaywallPianoInitializer> initializerProvider;

  public PaywallPianoModule_ProvidePianoWebViewUtilsFactory(Provider<PaywallPianoInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public PianoWebViewUtils get() {
    return providePianoWebViewUtils(initializerProvider.get());
  }

  public static PaywallPianoModule_ProvidePianoWebViewUtilsFactory create(
      Provider<PaywallPianoInitializer> initializerProvider) {
    return new PaywallPianoModule_ProvidePianoWebViewUtilsFactory(initializerProvider);
  }

  public static PianoWebViewUtils providePianoWebViewUtils(PaywallPianoInitializer initializer) {
    // checkNotNullFromProvides makes a null result from the module fail with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.providePianoWebViewUtils(initializer));
  }
}
