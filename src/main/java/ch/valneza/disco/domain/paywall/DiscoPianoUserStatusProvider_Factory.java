/*
 * Dagger factory that builds a DiscoPianoUserStatusProvider around one UserStatusProvider. get()
 * resolves that provider and passes the result to newInstance, which calls the constructor.
 */
package ch.valneza.disco.domain.paywall;

import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoPianoUserStatusProvider_Factory implements Factory<DiscoPianoUserStatusProvider> {
  private final Provider<UserStatusProvider> userStatusProvider;

  public DiscoPianoUserStatusProvider_Factory(
      Provider<UserStatusProvider> userStatusProvider) {
    this.userStatusProvider = userStatusProvider;
  }

  @Override
  public DiscoPianoUserStatusProvider get() {
    // The dependency is resolved anew on every call, and each call returns a new
    // DiscoPianoUserStatusProvider.
    return newInstance(userStatusProvider.get());
  }

  public static DiscoPianoUserStatusProvider_Factory create(
      Provider<UserStatusProvider> userStatusProvider) {
    return new DiscoPianoUserStatusProvider_Factory(userStatusProvider);
  }

  public static DiscoPianoUserStatusProvider newInstance(UserStatusProvider userStatusProvider) {
    return new DiscoPianoUserStatusProvider(userStatusProvider);
  }
}
