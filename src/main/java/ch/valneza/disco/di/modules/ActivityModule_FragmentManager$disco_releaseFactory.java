/*
 * Adapts ActivityModule.fragmentManager to a Factory<FragmentManager>, so each get() reads the
 * activity's support FragmentManager anew through the module.
 */
package ch.valneza.disco.di.modules;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModule_FragmentManager$disco_releaseFactory implements Factory<FragmentManager> {
  /**
   * The module keeps the activity reference, so this factory stays tied to that one activity.
   */
  private final ActivityModule module;

  public ActivityModule_FragmentManager$disco_releaseFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return fragmentManager$disco_release(module);
  }

  public static ActivityModule_FragmentManager$disco_releaseFactory create(ActivityModule module) {
    return new ActivityModule_FragmentManager$disco_releaseFactory(module);
  }

  public static FragmentManager fragmentManager$disco_release(ActivityModule instance) {
    // A null result would raise NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.fragmentManager$disco_release());
  }
}
