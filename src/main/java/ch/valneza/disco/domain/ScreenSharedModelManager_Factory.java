/*
 * Dagger factory for ScreenSharedModelManager with no dependencies: one lazily created factory
 * object comes from create(), and each get() builds a new manager.
 */
package ch.valneza.disco.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenSharedModelManager_Factory implements Factory<ScreenSharedModelManager> {
  @Override
  public ScreenSharedModelManager get() {
    return newInstance();
  }

  // Returns the same factory object on every call, held by InstanceHolder.
  public static ScreenSharedModelManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // A new manager on every call; this factory keeps no reference to it.
  public static ScreenSharedModelManager newInstance() {
    return new ScreenSharedModelManager();
  }

  public static final class InstanceHolder {
    private static final ScreenSharedModelManager_Factory INSTANCE = new ScreenSharedModelManager_Factory();

    private InstanceHolder() {
    }
  }
}
