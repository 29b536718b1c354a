/*
 * Creates a PermissionManager tied to an Activity taken from its provider on each get(). Because
 * get() constructs a new manager per call, two requests receive separate instances.
 */
package ch.valneza.unity.domain.permission;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PermissionManager_Factory implements Factory<PermissionManager> {
  /**
   * Supplies the Activity handed to every new PermissionManager.
   */
  private final Provider<Activity> activityProvider;

  public PermissionManager_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionManager get() {
    return newInstance(activityProvider.get());
  }

  public static PermissionManager_Factory create(Provider<Activity> activityProvider) {
    return new PermissionManager_Factory(activityProvider);
  }

  /**
   * Constructor call only; no null check on the Activity here.
   */
  public static PermissionManager newInstance(Activity activity) {
    return new PermissionManager(activity);
  }
}
