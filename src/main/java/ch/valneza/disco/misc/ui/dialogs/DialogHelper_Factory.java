/*
 * Builds DialogHelper objects for the dependency graph. It asks the stored provider for the
 * Activity at the moment get is called, so each get returns a new helper bound to whichever
 * Activity the provider yields then.
 */
package ch.valneza.disco.misc.ui.dialogs;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DialogHelper_Factory implements Factory<DialogHelper> {
  private final Provider<Activity> activityContextProvider;

  public DialogHelper_Factory(Provider<Activity> activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public DialogHelper get() {
    return newInstance(activityContextProvider.get());
  }

  public static DialogHelper_Factory create(Provider<Activity> activityContextProvider) {
    return new DialogHelper_Factory(activityContextProvider);
  }

  public static DialogHelper newInstance(Activity activityContext) {
    return new DialogHelper(activityContext);
  }
}
