/*
 * Builds FirebaseTrackerController instances for Dagger from fourteen injected providers. The
 * constructor and create() only store the providers, and nothing is resolved until get(). get()
 * pulls one value from each provider in a fixed order and hands them to newInstance(), which calls
 * the controller's constructor directly. No instance is cached here, so each get() yields a new
 * controller. Whether its dependencies are shared with other objects depends entirely on how those
 * providers are bound.
 */
package ch.valneza.disco.domain.analytics.firebase;

import android.content.Context;

import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider;
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import com.melrefen.analytics.IAnalyticsSdk;
import com.quarator.config.targets.values.TargetHardcodedValues;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseTrackerController_Factory implements Factory<FirebaseTrackerController> {
  /**
   * Each field holds a provider rather than a value, so resolution is deferred to get(). A
   * provider that would fail therefore fails only when a controller is requested, not when the
   * factory is built.
   */
  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<PaywallUserStatusController> paywallUserStatusControllerProvider;

  private final Provider<TargetHardcodedValues> targetHardcodedValuesProvider;

  private final Provider<IAnalyticsSdk> iAnalyticsSdkProvider;

  private final Provider<AppStatusProvider> appStatusProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  /**
   * The Context is supplied like any other dependency, so whether it is an application or activity
   * Context is decided by its binding, not here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UnityBrivetroManager> unityBrivetroManagerProvider;

  private final Provider<LocalAppEventsUtils> localAppEventsTrackerProvider;

  private final Provider<FirebaseCampaignParametersStorage> campaignsStorageProvider;

  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  /**
   * Stores the fourteen providers without calling them, and makes no null check. A null provider
   * therefore surfaces only as a NullPointerException inside get().
   */
  public FirebaseTrackerController_Factory(Provider<UserStatusProvider> userStatusProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<TargetHardcodedValues> targetHardcodedValuesProvider,
      Provider<IAnalyticsSdk> iAnalyticsSdkProvider,
      Provider<AppStatusProvider> appStatusProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider, Provider<Context> contextProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<LocalAppEventsUtils> localAppEventsTrackerProvider,
      Provider<FirebaseCampaignParametersStorage> campaignsStorageProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider) {
    this.userStatusProvider = userStatusProvider;
    this.paywallUserStatusControllerProvider = paywallUserStatusControllerProvider;
    this.targetHardcodedValuesProvider = targetHardcodedValuesProvider;
    this.iAnalyticsSdkProvider = iAnalyticsSdkProvider;
    this.appStatusProvider = appStatusProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.contextProvider = contextProvider;
    this.unityBrivetroManagerProvider = unityBrivetroManagerProvider;
    this.localAppEventsTrackerProvider = localAppEventsTrackerProvider;
    this.campaignsStorageProvider = campaignsStorageProvider;
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
    // Assignment order has no effect, because only get() decides the order in which providers are
    // called.
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
  }

  @Override
  public FirebaseTrackerController get() {
    // Resolves the providers left to right in constructor-argument order. If one provider's get()
    // throws, the later ones are never asked and no controller is built. Calling get() twice asks
    // every provider twice and yields two distinct controllers.
    return newInstance(userStatusProvider.get(), paywallUserStatusControllerProvider.get(), targetHardcodedValuesProvider.get(), iAnalyticsSdkProvider.get(), appStatusProvider.get(), preferenceUtilsProvider.get(), contextProvider.get(), unityBrivetroManagerProvider.get(), localAppEventsTrackerProvider.get(), campaignsStorageProvider.get(), paywallPianoInitializerProvider.get(), paywallSystemManagerProvider.get(), discoPreferencesProvider.get(), paywallStateListenersUpdaterProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it adds no logic, so both paths produce
   * equivalent factories.
   */
  public static FirebaseTrackerController_Factory create(
      Provider<UserStatusProvider> userStatusProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<TargetHardcodedValues> targetHardcodedValuesProvider,
      Provider<IAnalyticsSdk> iAnalyticsSdkProvider,
      Provider<AppStatusProvider> appStatusProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider, Provider<Context> contextProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<LocalAppEventsUtils> localAppEventsTrackerProvider,
      Provider<FirebaseCampaignParametersStorage> campaignsStorageProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider) {
    return new FirebaseTrackerController_Factory(userStatusProvider, paywallUserStatusControllerProvider, targetHardcodedValuesProvider, iAnalyticsSdkProvider, appStatusProvider, preferenceUtilsProvider, contextProvider, unityBrivetroManagerProvider, localAppEventsTrackerProvider, campaignsStorageProvider, paywallPianoInitializerProvider, paywallSystemManagerProvider, discoPreferencesProvider, paywallStateListenersUpdaterProvider);
  }

  /**
   * Builds a controller from values already resolved, bypassing providers entirely, so code or
   * tests can supply instances directly.
   */
  public static FirebaseTrackerController newInstance(UserStatusProvider userStatusProvider,
      PaywallUserStatusController paywallUserStatusController,
      TargetHardcodedValues targetHardcodedValues, IAnalyticsSdk iAnalyticsSdk,
      AppStatusProvider appStatusProvider, UnityPreferenceUtils preferenceUtils, Context context,
      UnityBrivetroManager unityBrivetroManager, LocalAppEventsUtils localAppEventsTracker,
      FirebaseCampaignParametersStorage campaignsStorage,
      PaywallPianoInitializer paywallPianoInitializer, PaywallSystemManager paywallSystemManager,
      DiscoPreferences discoPreferences,
      PaywallStateListenersUpdater paywallStateListenersUpdater) {
    return new FirebaseTrackerController(userStatusProvider, paywallUserStatusController, targetHardcodedValues, iAnalyticsSdk, appStatusProvider, preferenceUtils, context, unityBrivetroManager, localAppEventsTracker, campaignsStorage, paywallPianoInitializer, paywallSystemManager, discoPreferences, paywallStateListenersUpdater);
  }
}
