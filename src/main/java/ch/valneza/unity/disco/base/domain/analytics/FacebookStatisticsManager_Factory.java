/*
 * Dagger factory that builds FacebookStatisticsManager from an Application and a
 * UserStatusProvider: get() resolves both providers and calls newInstance, which runs the
 * constructor. Every get() returns a fresh manager. Each fresh manager also gets its own lazy
 * AppEventsLogger, because the logger is created per instance on first use.
 */
package ch.valneza.unity.disco.base.domain.analytics;

import android.app.Application;

import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FacebookStatisticsManager_Factory implements Factory<FacebookStatisticsManager> {
  private final Provider<Application> applicationProvider;

  /**
   * Unlike the field above, this name lacks the Provider suffix, but it still holds a javax
   * Provider and not the UserStatusProvider itself.
   */
  private final Provider<UserStatusProvider> userStatusProvider;

  public FacebookStatisticsManager_Factory(Provider<Application> applicationProvider,
      Provider<UserStatusProvider> userStatusProvider) {
    this.applicationProvider = applicationProvider;
    this.userStatusProvider = userStatusProvider;
  }

  @Override
  public FacebookStatisticsManager get() {
    return newInstance(applicationProvider.get(), userStatusProvider.get());
  }

  public static FacebookStatisticsManager_Factory create(Provider<Application> applicationProvider,
      Provider<UserStatusProvider> userStatusProvider) {
    return new FacebookStatisticsManager_Factory(applicationProvider, userStatusProvider);
  }

  public static FacebookStatisticsManager newInstance(Application application,
      UserStatusProvider userStatusProvider) {
    return new FacebookStatisticsManager(application, userStatusProvider);
  }
}
