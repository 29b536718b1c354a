/*
 * Dagger factory behind PublisherProvidedIdProvider's @Inject constructor. The component calls
 * create with a UserInfoUtils provider, and each get() builds a new provider object through
 * newInstance, which also accepts a ready UserInfoUtils.
 */
package ch.valneza.unity.domain.usecases.ads;

import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PublisherProvidedIdProvider over UserInfoUtils, resolved on every get() call.
 */
@DaggerGenerated
public final class PublisherProvidedIdProvider_Factory implements Factory<PublisherProvidedIdProvider> {
  private final Provider<UserInfoUtils> userInfoUtilsProvider;

  public PublisherProvidedIdProvider_Factory(Provider<UserInfoUtils> userInfoUtilsProvider) {
    this.userInfoUtilsProvider = userInfoUtilsProvider;
  }

  @Override
  public PublisherProvidedIdProvider get() {
    // Nothing is cached here, so two get() calls return two separate objects.
    return newInstance(userInfoUtilsProvider.get());
  }

  public static PublisherProvidedIdProvider_Factory create(Provider<UserInfoUtils> userInfoUtilsProvider) {
    return new PublisherProvidedIdProvider_Factory(userInfoUtilsProvider);
  }

  public static PublisherProvidedIdProvider newInstance(UserInfoUtils userInfoUtils) {
    return new PublisherProvidedIdProvider(userInfoUtils);
  }
}
