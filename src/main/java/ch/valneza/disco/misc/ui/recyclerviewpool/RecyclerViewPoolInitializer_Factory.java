/*
 * Supplies RecyclerViewPoolInitializer instances to the dependency graph. create stores an
 * Activity provider, and each get asks that provider for an Activity and passes it through
 * newInstance to the constructor.
 */
package ch.valneza.disco.misc.ui.recyclerviewpool;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecyclerViewPoolInitializer_Factory implements Factory<RecyclerViewPoolInitializer> {
  private final Provider<Activity> activityProvider;

  public RecyclerViewPoolInitializer_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RecyclerViewPoolInitializer get() {
    // Nothing is cached here, so two get calls give two separate initializers.
    return newInstance(activityProvider.get());
  }

  public static RecyclerViewPoolInitializer_Factory create(
      Provider<Activity> activityProvider) {
    return new RecyclerViewPoolInitializer_Factory(activityProvider);
  }

  public static RecyclerViewPoolInitializer newInstance(Activity activity) {
    return new RecyclerViewPoolInitializer(activity);
  }
}
