/*
 * Builds CustomTabActivityHelper objects: get() calls the no-argument constructor, then stores a
 * CustomTabsHelper taken from the held provider into the new object's field. The provider is
 * queried on every get() call.
 */
package ch.valneza.disco.ui.screens.chromeTabs.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomTabActivityHelper_Factory implements Factory<CustomTabActivityHelper> {
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  public CustomTabActivityHelper_Factory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  @Override
  public CustomTabActivityHelper get() {
    CustomTabActivityHelper instance = newInstance();
    CustomTabActivityHelper_MembersInjector.injectCustomTabsHelper(instance, customTabsHelperProvider.get());
    return instance;
  }

  public static CustomTabActivityHelper_Factory create(
      Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new CustomTabActivityHelper_Factory(customTabsHelperProvider);
  }

  /**
   * Returns a helper whose customTabsHelper field stays unset until injectCustomTabsHelper runs.
   */
  public static CustomTabActivityHelper newInstance() {
    return new CustomTabActivityHelper();
  }
}
