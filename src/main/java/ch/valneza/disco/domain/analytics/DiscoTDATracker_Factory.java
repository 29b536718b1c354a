/*
 * Dagger factory for DiscoTDATracker that holds providers for a Brivetro manager, a paywall
 * listeners updater and a Piano paywall initializer. create() wraps the three providers in a new
 * factory, and get() resolves all three and passes them to newInstance(), which calls the
 * tracker's constructor.
 */
package ch.valneza.disco.domain.analytics;

import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoTDATracker_Factory implements Factory<DiscoTDATracker> {
  // Provider fields are final and set once in the constructor; every get() reads all three.
  private final Provider<UnityBrivetroManager> brivetroManagerProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  // The order of the constructor parameters matches create() and newInstance(), so arguments pass
  // straight through without reordering.
  public DiscoTDATracker_Factory(Provider<UnityBrivetroManager> brivetroManagerProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.brivetroManagerProvider = brivetroManagerProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public DiscoTDATracker get() {
    // Provider calls run left to right: brivetro manager, listeners updater, then Piano
    // initializer.
    return newInstance(brivetroManagerProvider.get(), paywallStateListenersUpdaterProvider.get(), paywallPianoInitializerProvider.get());
  }

  public static DiscoTDATracker_Factory create(
      Provider<UnityBrivetroManager> brivetroManagerProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    // Unlike the no-argument factories, each call returns a new factory object.
    return new DiscoTDATracker_Factory(brivetroManagerProvider, paywallStateListenersUpdaterProvider, paywallPianoInitializerProvider);
  }

  // All three parameter types differ, so passing them in the wrong order would not compile.
  public static DiscoTDATracker newInstance(UnityBrivetroManager brivetroManager,
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      PaywallPianoInitializer paywallPianoInitializer) {
    return new DiscoTDATracker(brivetroManager, paywallStateListenersUpdater, paywallPianoInitializer);
  }
}
