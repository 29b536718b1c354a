/*
 * Supplies SlideshowManager objects, each built fresh with no arguments by get() or newInstance(),
 * while create() returns a single factory shared through InstanceHolder, which the class loader
 * sets up on first use.
 */
package ch.valneza.unitystory.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SlideshowManager_Factory implements Factory<SlideshowManager> {
  @Override
  public SlideshowManager get() {
    return newInstance();
  }

  public static SlideshowManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SlideshowManager newInstance() {
    return new SlideshowManager();
  }

  public static final class InstanceHolder {
    private static final SlideshowManager_Factory INSTANCE = new SlideshowManager_Factory();

    private InstanceHolder() {
    }
  }
}
