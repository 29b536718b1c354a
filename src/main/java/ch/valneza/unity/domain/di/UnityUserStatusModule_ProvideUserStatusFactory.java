/*
 * Supplies a UnityUserStatusProvider by calling the user status module on every request and
 * rejecting a null result. create() builds the factory for a component, while the static
 * provideUserStatus lets code invoke the binding with a module instance directly.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UnityUserStatusModule_ProvideUserStatusFactory implements Factory<UnityUserStatusProvider> {
  private final UnityUserStatusModule module;

  public UnityUserStatusModule_ProvideUserStatusFactory(UnityUserStatusModule module) {
    this.module = module;
  }

  @Override
  public UnityUserStatusProvider get() {
    return provideUserStatus(module);
  }

  public static UnityUserStatusModule_ProvideUserStatusFactory create(
      UnityUserStatusModule module) {
    return new UnityUserStatusModule_ProvideUserStatusFactory(module);
  }

  public static UnityUserStatusProvider provideUserStatus(UnityUserStatusModule instance) {
    // Throws NullPointerException when provideUserStatus returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStatus());
  }
}
