/*
 * Provides the AppNavigator for an Activity. get() asks activityProvider for the Activity and
 * passes it to ActivityModule's provideAppNavigator. No navigator is kept, so each get() calls the
 * module method again with the Activity the provider returns at that time.
 */
package ch.valneza.disco.di.modules;

import android.app.Activity;
import ch.valneza.unity.ui.base.navigation.AppNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModule_ProvideAppNavigatorFactory implements Factory<AppNavigator> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideAppNavigatorFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppNavigator get() {
    return provideAppNavigator(module, activityProvider.get());
  }

  public static ActivityModule_ProvideAppNavigatorFactory create(ActivityModule module,
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideAppNavigatorFactory(module, activityProvider);
  }

  public static AppNavigator provideAppNavigator(ActivityModule instance, Activity activity) {
    // Fails with a NullPointerException if provideAppNavigator returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppNavigator(activity));
  }
}
