/*
 * Dagger factory that resolves the UnityTrackingManager provider on each get() and wraps the
 * result in a new BaseStatisticsManager through newInstance. create only stores the provider, so
 * nothing is resolved until get() runs.
 */
package ch.valneza.unity.disco.base.domain.analytics;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseStatisticsManager_Factory implements Factory<BaseStatisticsManager> {
  private final Provider<UnityTrackingManager> unityTrackingManagerProvider;

  public BaseStatisticsManager_Factory(Provider<UnityTrackingManager> unityTrackingManagerProvider) {
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
  }

  @Override
  public BaseStatisticsManager get() {
    return newInstance(unityTrackingManagerProvider.get());
  }

  public static BaseStatisticsManager_Factory create(Provider<UnityTrackingManager> unityTrackingManagerProvider) {
    return new BaseStatisticsManager_Factory(unityTrackingManagerProvider);
  }

  /**
   * Lets component code that already holds a UnityTrackingManager build the manager without a
   * provider.
   */
  public static BaseStatisticsManager newInstance(UnityTrackingManager unityTrackingManager) {
    return new BaseStatisticsManager(unityTrackingManager);
  }
}
