/*
 * Builds BottomSheetsDimHandler objects for Dagger from an Android Activity and a
 * TopNavigatorController. Both come from Providers read inside get(), so the handler receives
 * whichever Activity the activity binding yields when it is requested, rather than one captured
 * when the factory was made.
 */
package ch.valneza.disco.misc.ui;

import android.app.Activity;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BottomSheetsDimHandler_Factory implements Factory<BottomSheetsDimHandler> {
  /**
   * Keeping a Provider rather than an Activity means this factory holds no direct Activity
   * reference.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  public BottomSheetsDimHandler_Factory(Provider<Activity> activityProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    this.activityProvider = activityProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
  }

  @Override
  public BottomSheetsDimHandler get() {
    return newInstance(activityProvider.get(), topNavigatorControllerProvider.get());
  }

  public static BottomSheetsDimHandler_Factory create(Provider<Activity> activityProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    return new BottomSheetsDimHandler_Factory(activityProvider, topNavigatorControllerProvider);
  }

  public static BottomSheetsDimHandler newInstance(Activity activity,
      TopNavigatorController topNavigatorController) {
    return new BottomSheetsDimHandler(activity, topNavigatorController);
  }
}
