/*
 * Fills the single customTabsHelper field of an existing CustomTabActivityHelper. injectMembers
 * queries the provider once and hands the result to the static setter. The helper's factory also
 * calls that setter directly after construction.
 */
package ch.valneza.disco.ui.screens.chromeTabs.helpers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomTabActivityHelper_MembersInjector implements MembersInjector<CustomTabActivityHelper> {
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  public CustomTabActivityHelper_MembersInjector(
      Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  public static MembersInjector<CustomTabActivityHelper> create(
      Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new CustomTabActivityHelper_MembersInjector(customTabsHelperProvider);
  }

  @Override
  public void injectMembers(CustomTabActivityHelper instance) {
    injectCustomTabsHelper(instance, customTabsHelperProvider.get());
  }

  /**
   * The annotation names the target field, and the setter writes it directly, so the field must be
   * visible in this package.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabActivityHelper.customTabsHelper")
  public static void injectCustomTabsHelper(CustomTabActivityHelper instance,
      CustomTabsHelper customTabsHelper) {
    // Overwrites any earlier value, and null is stored unchecked.
    instance.customTabsHelper = customTabsHelper;
  }
}
