/*
 * Serves UserStatusProvider by passing a PaywallUserStatusController from its provider through the
 * module, which returns that same controller under the interface.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModule_GetUserStatusProvider$disco_releaseFactory implements Factory<UserStatusProvider> {
  private final ActivityModule module;

  /**
   * Looked up on each get(), so this binding shares the controller only as far as the controller's
   * own binding is scoped.
   */
  private final Provider<PaywallUserStatusController> paywallUserStatusControllerProvider;

  public ActivityModule_GetUserStatusProvider$disco_releaseFactory(ActivityModule module,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider) {
    this.module = module;
    this.paywallUserStatusControllerProvider = paywallUserStatusControllerProvider;
  }

  @Override
  public UserStatusProvider get() {
    // This result also feeds the Piano status factory, which wraps it in a
    // DiscoPianoUserStatusProvider.
    return getUserStatusProvider$disco_release(module, paywallUserStatusControllerProvider.get());
  }

  public static ActivityModule_GetUserStatusProvider$disco_releaseFactory create(ActivityModule module,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider) {
    return new ActivityModule_GetUserStatusProvider$disco_releaseFactory(module, paywallUserStatusControllerProvider);
  }

  public static UserStatusProvider getUserStatusProvider$disco_release(ActivityModule instance, PaywallUserStatusController paywallUserStatusController) {
    // Used both by get() and directly, and a null from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getUserStatusProvider$disco_release(paywallUserStatusController));
  }
}
