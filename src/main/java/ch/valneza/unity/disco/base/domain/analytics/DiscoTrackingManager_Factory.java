/*
 * Dagger factory that builds a new DiscoTrackingManager from a UnityTrackingManager each time
 * get() is called. Whatever UnityTrackingManager binding the component supplies is passed through
 * unchanged, whatever the field's name suggests.
 */
package ch.valneza.unity.disco.base.domain.analytics;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoTrackingManager_Factory implements Factory<DiscoTrackingManager> {
  /**
   * Kept unresolved here and read only inside get().
   */
  private final Provider<UnityTrackingManager> baseTrackingManagerProvider;

  public DiscoTrackingManager_Factory(Provider<UnityTrackingManager> baseTrackingManagerProvider) {
    this.baseTrackingManagerProvider = baseTrackingManagerProvider;
  }

  @Override
  public DiscoTrackingManager get() {
    return newInstance(baseTrackingManagerProvider.get());
  }

  public static DiscoTrackingManager_Factory create(Provider<UnityTrackingManager> baseTrackingManagerProvider) {
    return new DiscoTrackingManager_Factory(baseTrackingManagerProvider);
  }

  public static DiscoTrackingManager newInstance(UnityTrackingManager baseTrackingManager) {
    return new DiscoTrackingManager(baseTrackingManager);
  }
}
