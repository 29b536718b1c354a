/*
 * Exposes the module's held activity under the FragmentActivity type, going through the module
 * method on every get().
 */
package ch.valneza.disco.di.modules;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This class holds no cached value, so scope-level reuse is not applied here.
 */
@DaggerGenerated
public final class ActivityModule_FragmentActivity$disco_releaseFactory implements Factory<FragmentActivity> {
  private final ActivityModule module;

  public ActivityModule_FragmentActivity$disco_releaseFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return fragmentActivity$disco_release(module);
  }

  public static ActivityModule_FragmentActivity$disco_releaseFactory create(ActivityModule module) {
    return new ActivityModule_FragmentActivity$disco_releaseFactory(module);
  }

  public static FragmentActivity fragmentActivity$disco_release(ActivityModule instance) {
    // Throws NullPointerException rather than returning null if the module's method yields null.
    return Preconditions.checkNotNullFromProvides(instance.fragmentActivity$disco_release());
  }
}
