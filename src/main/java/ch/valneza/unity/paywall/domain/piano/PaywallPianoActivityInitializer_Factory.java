/*
 * Supplies PaywallPianoActivityInitializer objects to Dagger by pairing a FragmentActivity with
 * the paywall state updater, the Piano overlay listener and a PaywallPianoInitializer. The
 * constructor only stores four Providers. get() resolves each Provider once and hands the values
 * to newInstance, which calls the initializer's constructor in the same parameter order. create()
 * wraps the Providers in a new factory.
 */
package ch.valneza.unity.paywall.domain.piano;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.piano.ui.PianoOverlayListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallPianoActivityInitializer_Factory implements Factory<PaywallPianoActivityInitializer> {
  /**
   * The activity comes from a Provider like every other input, so each get() builds an initializer
   * bound to whatever activity that Provider returns at that moment.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<PianoOverlayListener> pianoOverlayListenerProvider;

  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  public PaywallPianoActivityInitializer_Factory(Provider<FragmentActivity> activityProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PianoOverlayListener> pianoOverlayListenerProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    this.activityProvider = activityProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.pianoOverlayListenerProvider = pianoOverlayListenerProvider;
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
  }

  @Override
  public PaywallPianoActivityInitializer get() {
    // Resolves the Providers in the order activity, state updater, overlay listener, initializer.
    // Any change to the newInstance parameter order has to match the constructor of
    // PaywallPianoActivityInitializer.
    return newInstance(activityProvider.get(), paywallStateListenersUpdaterProvider.get(), pianoOverlayListenerProvider.get(), paywallPianoInitializerProvider.get());
  }

  public static PaywallPianoActivityInitializer_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PianoOverlayListener> pianoOverlayListenerProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider) {
    return new PaywallPianoActivityInitializer_Factory(activityProvider, paywallStateListenersUpdaterProvider, pianoOverlayListenerProvider, paywallPianoInitializerProvider);
  }

  public static PaywallPianoActivityInitializer newInstance(FragmentActivity activity,
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      PianoOverlayListener pianoOverlayListener,
      PaywallPianoInitializer paywallPianoInitializer) {
    return new PaywallPianoActivityInitializer(activity, paywallStateListenersUpdater, pianoOverlayListener, paywallPianoInitializer);
  }
}
