/*
 * Builds the Piano user-status binding. Each get() takes a UserStatusProvider from its provider
 * and lets the module wrap it in a new DiscoPianoUserStatusProvider.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.paywall.domain.piano.PianoUserStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModule_GetPaywallUserStatusProvider$disco_releaseFactory implements Factory<PianoUserStatusProvider> {
  private final ActivityModule module;

  /**
   * ActivityModule binds UserStatusProvider to the PaywallUserStatusController, so that controller
   * is what gets wrapped.
   */
  private final Provider<UserStatusProvider> userStatusProviderProvider;

  public ActivityModule_GetPaywallUserStatusProvider$disco_releaseFactory(ActivityModule module,
      Provider<UserStatusProvider> userStatusProviderProvider) {
    this.module = module;
    this.userStatusProviderProvider = userStatusProviderProvider;
  }

  @Override
  public PianoUserStatusProvider get() {
    // Every call here makes a fresh wrapper, and keeping one per activity is left to the
    // component's scope handling.
    return getPaywallUserStatusProvider$disco_release(module, userStatusProviderProvider.get());
  }

  public static ActivityModule_GetPaywallUserStatusProvider$disco_releaseFactory create(ActivityModule module,
      Provider<UserStatusProvider> userStatusProviderProvider) {
    return new ActivityModule_GetPaywallUserStatusProvider$disco_releaseFactory(module, userStatusProviderProvider);
  }

  public static PianoUserStatusProvider getPaywallUserStatusProvider$disco_release(ActivityModule instance, UserStatusProvider userStatusProvider) {
    // Checks the module's result for null and throws NullPointerException if it is.
    return Preconditions.checkNotNullFromProvides(instance.getPaywallUserStatusProvider$disco_release(userStatusProvider));
  }
}
