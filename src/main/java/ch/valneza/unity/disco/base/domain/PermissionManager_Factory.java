/*
 * Dagger factory for PermissionManager: get() pulls an Activity and a PermissionPreferences from
 * their providers and hands them to newInstance, which calls the constructor. Each get() call
 * builds a new PermissionManager. Any sharing within one activity comes from the scope a component
 * applies to this binding, not from this class.
 */
package ch.valneza.unity.disco.base.domain;

import android.app.Activity;

import ch.valneza.unity.disco.base.data.local.PermissionPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PermissionManager_Factory implements Factory<PermissionManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<PermissionPreferences> permissionPreferencesProvider;

  public PermissionManager_Factory(Provider<Activity> activityProvider,
      Provider<PermissionPreferences> permissionPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.permissionPreferencesProvider = permissionPreferencesProvider;
  }

  @Override
  public PermissionManager get() {
    // Providers are resolved in constructor-parameter order, activity first, on every call.
    return newInstance(activityProvider.get(), permissionPreferencesProvider.get());
  }

  public static PermissionManager_Factory create(Provider<Activity> activityProvider,
      Provider<PermissionPreferences> permissionPreferencesProvider) {
    return new PermissionManager_Factory(activityProvider, permissionPreferencesProvider);
  }

  public static PermissionManager newInstance(Activity activity,
      PermissionPreferences permissionPreferences) {
    return new PermissionManager(activity, permissionPreferences);
  }
}
