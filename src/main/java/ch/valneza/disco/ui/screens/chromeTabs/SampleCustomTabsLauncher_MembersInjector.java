/*
 * Assigns the two helper fields of a SampleCustomTabsLauncher that already exists. injectMembers
 * takes one value from each held provider and passes it to the matching static setter. The
 * launcher's factory skips injectMembers and calls those setters itself right after construction.
 * Each setter writes straight to a field of the launcher, so those fields have to stay non-private
 * and visible in this package.
 */
package ch.valneza.disco.ui.screens.chromeTabs;

import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabActivityHelper;
import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SampleCustomTabsLauncher_MembersInjector implements MembersInjector<SampleCustomTabsLauncher> {
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private final Provider<CustomTabActivityHelper> customTabActivityHelperProvider;

  public SampleCustomTabsLauncher_MembersInjector(
      Provider<CustomTabsHelper> customTabsHelperProvider,
      Provider<CustomTabActivityHelper> customTabActivityHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
    this.customTabActivityHelperProvider = customTabActivityHelperProvider;
  }

  public static MembersInjector<SampleCustomTabsLauncher> create(
      Provider<CustomTabsHelper> customTabsHelperProvider,
      Provider<CustomTabActivityHelper> customTabActivityHelperProvider) {
    return new SampleCustomTabsLauncher_MembersInjector(customTabsHelperProvider, customTabActivityHelperProvider);
  }

  @Override
  public void injectMembers(SampleCustomTabsLauncher instance) {
    // Sets customTabsHelper before customTabActivityHelper, and each provider is queried once per
    // call.
    injectCustomTabsHelper(instance, customTabsHelperProvider.get());
    injectCustomTabActivityHelper(instance, customTabActivityHelperProvider.get());
  }

  /**
   * The annotation records which launcher field this setter writes.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.chromeTabs.SampleCustomTabsLauncher.customTabsHelper")
  public static void injectCustomTabsHelper(SampleCustomTabsLauncher instance,
      CustomTabsHelper customTabsHelper) {
    // Plain assignment: an earlier value is overwritten and null is stored without a check.
    instance.customTabsHelper = customTabsHelper;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.chromeTabs.SampleCustomTabsLauncher.customTabActivityHelper")
  public static void injectCustomTabActivityHelper(SampleCustomTabsLauncher instance,
      CustomTabActivityHelper customTabActivityHelper) {
    instance.customTabActivityHelper = customTabActivityHelper;
  }
}
