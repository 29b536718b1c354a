/*
 * Dagger factory for ConfigurationManager, whose only dependency is an ApplicationStateManager.
 * The provider is held unresolved until get(), which fetches one value and passes it through
 * newInstance() to the constructor, producing a new manager per call.
 */
package ch.valneza.disco.domain.app;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigurationManager_Factory implements Factory<ConfigurationManager> {
  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  public ConfigurationManager_Factory(
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    this.applicationStateManagerProvider = applicationStateManagerProvider;
  }

  @Override
  public ConfigurationManager get() {
    return newInstance(applicationStateManagerProvider.get());
  }

  public static ConfigurationManager_Factory create(
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    return new ConfigurationManager_Factory(applicationStateManagerProvider);
  }

  /**
   * Usable without a provider when an ApplicationStateManager is already at hand.
   */
  public static ConfigurationManager newInstance(
      ApplicationStateManager applicationStateManager) {
    return new ConfigurationManager(applicationStateManager);
  }
}
