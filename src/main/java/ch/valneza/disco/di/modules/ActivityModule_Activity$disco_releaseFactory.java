/*
 * Supplies the module's held activity as an Activity binding, asking the module again on every
 * get() without caching.
 */
package ch.valneza.disco.di.modules;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModule_Activity$disco_releaseFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_Activity$disco_releaseFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return activity$disco_release(module);
  }

  public static ActivityModule_Activity$disco_releaseFactory create(ActivityModule module) {
    return new ActivityModule_Activity$disco_releaseFactory(module);
  }

  /**
   * This static path serves callers that already hold the module, and it throws
   * NullPointerException if the module ever returns null.
   */
  public static Activity activity$disco_release(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activity$disco_release());
  }
}
