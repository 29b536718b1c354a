/*
 * Dagger factory that builds AnalyticsUserStatusChangeTracker from a paywall listeners updater, a
 * paywall user status controller and a Facebook statistics manager. It keeps providers rather than
 * the objects themselves, so the three dependencies are resolved again on every get(). A component
 * obtains the factory through create(), and newInstance() builds a tracker directly from ready
 * objects without going through any provider.
 */
package ch.valneza.disco.domain.analytics;

import ch.valneza.unity.disco.base.domain.analytics.FacebookStatisticsManager;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController;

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
public final class AnalyticsUserStatusChangeTracker_Factory implements Factory<AnalyticsUserStatusChangeTracker> {
  // Providers are stored unresolved; whether a provider returns a shared or a fresh object is
  // decided by the provider passed in, not here.
  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<PaywallUserStatusController> paywallUserStatusControllerProvider;

  private final Provider<FacebookStatisticsManager> facebookStatisticsManagerProvider;

  // Stores the three references only; no provider is called until get().
  public AnalyticsUserStatusChangeTracker_Factory(
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<FacebookStatisticsManager> facebookStatisticsManagerProvider) {
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.paywallUserStatusControllerProvider = paywallUserStatusControllerProvider;
    this.facebookStatisticsManagerProvider = facebookStatisticsManagerProvider;
  }

  @Override
  public AnalyticsUserStatusChangeTracker get() {
    // The providers are queried left to right on each call. An exception from one stops the later
    // ones from being queried, and no tracker is built.
    return newInstance(paywallStateListenersUpdaterProvider.get(), paywallUserStatusControllerProvider.get(), facebookStatisticsManagerProvider.get());
  }

  public static AnalyticsUserStatusChangeTracker_Factory create(
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<FacebookStatisticsManager> facebookStatisticsManagerProvider) {
    return new AnalyticsUserStatusChangeTracker_Factory(paywallStateListenersUpdaterProvider, paywallUserStatusControllerProvider, facebookStatisticsManagerProvider);
  }

  // Bypasses the providers entirely, so the caller supplies the exact instances the tracker
  // receives.
  public static AnalyticsUserStatusChangeTracker newInstance(
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      PaywallUserStatusController paywallUserStatusController,
      FacebookStatisticsManager facebookStatisticsManager) {
    return new AnalyticsUserStatusChangeTracker(paywallStateListenersUpdater, paywallUserStatusController, facebookStatisticsManager);
  }
}
