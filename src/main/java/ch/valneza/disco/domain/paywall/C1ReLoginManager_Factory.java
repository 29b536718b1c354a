/*
 * Builds C1ReLoginManager objects for Dagger from six dependencies: remote config values, the top
 * navigator, the paywall user-status controller, the paywall state listeners updater, preferences
 * and the paywall system manager. The constructor only keeps the six providers. get() resolves all
 * of them and forwards the results to newInstance, which calls the manager's constructor with the
 * arguments in the same fixed order. newInstance can also be called on its own when the
 * dependencies are already at hand.
 */
package ch.valneza.disco.domain.paywall;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class C1ReLoginManager_Factory implements Factory<C1ReLoginManager> {
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<TopNavigatorController> navigatorProvider;

  private final Provider<PaywallUserStatusController> paywallUserStatusControllerProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public C1ReLoginManager_Factory(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<TopNavigatorController> navigatorProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.navigatorProvider = navigatorProvider;
    this.paywallUserStatusControllerProvider = paywallUserStatusControllerProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
  }

  @Override
  public C1ReLoginManager get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order, from
    // config values to the paywall system manager. Each call constructs a new C1ReLoginManager.
    // Whether the dependencies themselves are shared between calls depends on how each provider is
    // bound.
    return newInstance(firebaseConfigValuesProvider.get(), navigatorProvider.get(), paywallUserStatusControllerProvider.get(), paywallStateListenersUpdaterProvider.get(), discoPreferencesProvider.get(), paywallSystemManagerProvider.get());
  }

  /**
   * Does the same as the public constructor and keeps the providers unresolved.
   */
  public static C1ReLoginManager_Factory create(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<TopNavigatorController> navigatorProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    return new C1ReLoginManager_Factory(firebaseConfigValuesProvider, navigatorProvider, paywallUserStatusControllerProvider, paywallStateListenersUpdaterProvider, discoPreferencesProvider, paywallSystemManagerProvider);
  }

  /**
   * The parameter order must match the C1ReLoginManager constructor, because values are passed
   * positionally.
   */
  public static C1ReLoginManager newInstance(FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      TopNavigatorController navigator, PaywallUserStatusController paywallUserStatusController,
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      DiscoPreferences discoPreferences, PaywallSystemManager paywallSystemManager) {
    return new C1ReLoginManager(firebaseConfigValuesProvider, navigator, paywallUserStatusController, paywallStateListenersUpdater, discoPreferences, paywallSystemManager);
  }
}
