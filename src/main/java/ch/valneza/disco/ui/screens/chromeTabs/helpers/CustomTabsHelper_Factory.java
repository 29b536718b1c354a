/*
 * Supplies CustomTabsHelper objects, which need no dependencies: get() returns a new helper on
 * each call, and create() returns one shared factory.
 */
package ch.valneza.disco.ui.screens.chromeTabs.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CustomTabsHelper_Factory implements Factory<CustomTabsHelper> {
  @Override
  public CustomTabsHelper get() {
    return newInstance();
  }

  public static CustomTabsHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomTabsHelper newInstance() {
    return new CustomTabsHelper();
  }

  /**
   * The JVM creates INSTANCE when this holder is first used, so one factory exists without
   * explicit locking.
   */
  public static final class InstanceHolder {
    private static final CustomTabsHelper_Factory INSTANCE = new CustomTabsHelper_Factory();

    private InstanceHolder() {}
  }
}
