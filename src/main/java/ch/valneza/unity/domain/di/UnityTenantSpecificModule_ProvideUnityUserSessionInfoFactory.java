/*
 * Supplies a UnityUserSessionInfo by delegating to the tenant-specific module. The static create
 * and provideUnityUserSessionInfo methods let a component wire or call the binding directly, and
 * get() runs the module method again on every request.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UnityTenantSpecificModule_ProvideUnityUserSessionInfoFactory implements Factory<UnityUserSessionInfo> {
  /**
   * Module whose provideUnityUserSessionInfo method produces the value each time get() is called.
   */
  private final UnityTenantSpecificModule module;

  public UnityTenantSpecificModule_ProvideUnityUserSessionInfoFactory(UnityTenantSpecificModule module) {
    this.module = module;
  }

  @Override
  public UnityUserSessionInfo get() {
    return provideUnityUserSessionInfo(module);
  }

  public static UnityTenantSpecificModule_ProvideUnityUserSessionInfoFactory create(
      UnityTenantSpecificModule module) {
    return new UnityTenantSpecificModule_ProvideUnityUserSessionInfoFactory(module);
  }

  public static UnityUserSessionInfo provideUnityUserSessionInfo(
      UnityTenantSpecificModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideUnityUserSessionInfo());
  }
}
