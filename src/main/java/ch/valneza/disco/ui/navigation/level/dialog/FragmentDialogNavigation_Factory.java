/*
 * Builds FragmentDialogNavigation objects for Dagger from two providers, one for a FragmentManager
 * and one for an Activity. The constructor and create only store the providers. Each get call asks
 * both providers for a value, fragment manager first, and hands the values to newInstance, which
 * calls the constructor directly.
 */
package ch.valneza.disco.ui.navigation.level.dialog;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FragmentDialogNavigation_Factory implements Factory<FragmentDialogNavigation> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<Activity> activityProvider;

  public FragmentDialogNavigation_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<Activity> activityProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentDialogNavigation get() {
    return newInstance(fragmentManagerProvider.get(), activityProvider.get());
  }

  public static FragmentDialogNavigation_Factory create(
      Provider<FragmentManager> fragmentManagerProvider, Provider<Activity> activityProvider) {
    return new FragmentDialogNavigation_Factory(fragmentManagerProvider, activityProvider);
  }

  /**
   * Static, so callers that already hold both values can skip the providers; it only forwards both
   * arguments to the constructor.
   */
  public static FragmentDialogNavigation newInstance(FragmentManager fragmentManager,
      Activity activity) {
    return new FragmentDialogNavigation(fragmentManager, activity);
  }
}
