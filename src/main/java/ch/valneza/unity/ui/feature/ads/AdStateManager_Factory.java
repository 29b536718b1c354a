/*
 * Dagger factory for AdStateManager, which takes no dependencies, so one shared factory serves
 * every caller while each get still builds a new manager.
 */
package ch.valneza.unity.ui.feature.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AdStateManager_Factory implements Factory<AdStateManager> {
  @Override
  public AdStateManager get() {
    return newInstance();
  }

  public static AdStateManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdStateManager newInstance() {
    return new AdStateManager();
  }

  /**
   * The holder creates the shared factory only when create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final AdStateManager_Factory INSTANCE = new AdStateManager_Factory();

    private InstanceHolder() {
    }
  }
}
