/*
 * Assembles a NewsLetterSubscriptionsManager for the dependency graph from six injected
 * collaborators: the Activity, an object-to-string converter, the Disco preferences, the paywall
 * state listener updater, the OIDC login controller and the application state manager. create or
 * the constructor stores one provider per collaborator. get resolves all six and hands them to
 * newInstance, which calls the manager constructor in the same order. Nothing is cached, so every
 * get yields a fresh manager.
 */
package ch.valneza.disco.misc.utils;

import android.app.Activity;

import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsLetterSubscriptionsManager_Factory implements Factory<NewsLetterSubscriptionsManager> {
  /**
   * Resolved on each get, so the manager is tied to whichever Activity this provider returns at
   * that time.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<OIDCLoginController> loginControllerProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  /**
   * Keeps the providers without calling them; resolution is deferred until get.
   */
  public NewsLetterSubscriptionsManager_Factory(Provider<Activity> activityProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<OIDCLoginController> loginControllerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    this.activityProvider = activityProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.loginControllerProvider = loginControllerProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
  }

  @Override
  public NewsLetterSubscriptionsManager get() {
    // Providers are called left to right in argument order, so one collaborator is fully obtained
    // before the next is requested. An exception from any provider stops construction.
    return newInstance(activityProvider.get(), objectToStringConverterProvider.get(), discoPreferencesProvider.get(), paywallStateListenersUpdaterProvider.get(), loginControllerProvider.get(), applicationStateManagerProvider.get());
  }

  public static NewsLetterSubscriptionsManager_Factory create(
      Provider<Activity> activityProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<OIDCLoginController> loginControllerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    return new NewsLetterSubscriptionsManager_Factory(activityProvider, objectToStringConverterProvider, discoPreferencesProvider, paywallStateListenersUpdaterProvider, loginControllerProvider, applicationStateManagerProvider);
  }

  /**
   * Lets callers that already hold the six objects build a manager without providers; the argument
   * order must match the constructor.
   */
  public static NewsLetterSubscriptionsManager newInstance(Activity activity,
      ObjectToStringConverter objectToStringConverter, DiscoPreferences discoPreferences,
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      OIDCLoginController loginController, ApplicationStateManager applicationStateManager) {
    return new NewsLetterSubscriptionsManager(activity, objectToStringConverter, discoPreferences, paywallStateListenersUpdater, loginController, applicationStateManager);
  }
}
