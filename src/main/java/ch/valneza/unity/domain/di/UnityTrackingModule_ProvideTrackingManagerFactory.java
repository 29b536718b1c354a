/*
 * Supplies a UnityTrackingManager by passing a UserInfoUtils into the tracking module's provider
 * method. On each get(), the UserInfoUtils provider is asked first, then the module builds the
 * manager and a null result is rejected. The static provideTrackingManager does the same work for
 * callers that already hold a UserInfoUtils.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UnityTrackingModule_ProvideTrackingManagerFactory implements Factory<UnityTrackingManager> {
  private final UnityTrackingModule module;

  /**
   * Asked once per get() call; whether that yields a shared or a fresh UserInfoUtils depends on
   * how this provider is bound.
   */
  private final Provider<UserInfoUtils> userInfoUtilsProvider;

  public UnityTrackingModule_ProvideTrackingManagerFactory(UnityTrackingModule module,
      Provider<UserInfoUtils> userInfoUtilsProvider) {
    this.module = module;
    this.userInfoUtilsProvider = userInfoUtilsProvider;
  }

  @Override
  public UnityTrackingManager get() {
    return provideTrackingManager(module, userInfoUtilsProvider.get());
  }

  public static UnityTrackingModule_ProvideTrackingManagerFactory create(UnityTrackingModule module,
      Provider<UserInfoUtils> userInfoUtilsProvider) {
    return new UnityTrackingModule_ProvideTrackingManagerFactory(module, userInfoUtilsProvider);
  }

  public static UnityTrackingManager provideTrackingManager(UnityTrackingModule instance,
      UserInfoUtils userInfoUtils) {
    // A null from the module method raises NullPointerException here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingManager(userInfoUtils));
  }
}
