/*
 * Builds AndroidUIUtils for the dependency graph, querying the Activity provider kept by create on
 * every get. newInstance wraps the constructor, so callers that already hold an Activity can build
 * one directly.
 */
package ch.valneza.disco.misc.utils;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AndroidUIUtils_Factory implements Factory<AndroidUIUtils> {
  private final Provider<Activity> activityProvider;

  public AndroidUIUtils_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidUIUtils get() {
    return newInstance(activityProvider.get());
  }

  public static AndroidUIUtils_Factory create(Provider<Activity> activityProvider) {
    return new AndroidUIUtils_Factory(activityProvider);
  }

  public static AndroidUIUtils newInstance(Activity activity) {
    return new AndroidUIUtils(activity);
  }
}
