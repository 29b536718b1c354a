/*
 * Builds SampleCustomTabsLauncher objects for Dagger in two steps: get() constructs one from the
 * activity via newInstance, then fills its two helper fields through the static setters of
 * SampleCustomTabsLauncher_MembersInjector. The factory keeps providers rather than values, so
 * every get() call asks all three providers again, and whether the helpers are shared or fresh
 * depends on those providers. create() and the constructor are interchangeable ways to build the
 * factory.
 */
package ch.valneza.disco.ui.screens.chromeTabs;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabActivityHelper;
import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SampleCustomTabsLauncher_Factory implements Factory<SampleCustomTabsLauncher> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private final Provider<CustomTabActivityHelper> customTabActivityHelperProvider;

  public SampleCustomTabsLauncher_Factory(Provider<FragmentActivity> activityProvider,
      Provider<CustomTabsHelper> customTabsHelperProvider,
      Provider<CustomTabActivityHelper> customTabActivityHelperProvider) {
    this.activityProvider = activityProvider;
    this.customTabsHelperProvider = customTabsHelperProvider;
    this.customTabActivityHelperProvider = customTabActivityHelperProvider;
  }

  @Override
  public SampleCustomTabsLauncher get() {
    // Construction must come first because the two injections below assign fields of this
    // already-built object.
    SampleCustomTabsLauncher instance = newInstance(activityProvider.get());
    SampleCustomTabsLauncher_MembersInjector.injectCustomTabsHelper(instance, customTabsHelperProvider.get());
    SampleCustomTabsLauncher_MembersInjector.injectCustomTabActivityHelper(instance, customTabActivityHelperProvider.get());
    return instance;
  }

  public static SampleCustomTabsLauncher_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<CustomTabsHelper> customTabsHelperProvider,
      Provider<CustomTabActivityHelper> customTabActivityHelperProvider) {
    return new SampleCustomTabsLauncher_Factory(activityProvider, customTabsHelperProvider, customTabActivityHelperProvider);
  }

  /**
   * Supplies only the activity, so a launcher made here has no helpers until the injector setters
   * run.
   */
  public static SampleCustomTabsLauncher newInstance(FragmentActivity activity) {
    return new SampleCustomTabsLauncher(activity);
  }
}
