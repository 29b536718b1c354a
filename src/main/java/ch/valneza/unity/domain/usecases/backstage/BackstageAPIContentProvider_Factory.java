/*
 * Builds BackstageAPIContentProvider objects for dependency injection from four providers: the
 * articles backstage service, user status, the remote config values provider and dispatchers. The
 * constructor stores the providers without calling them, so dependencies are resolved only when
 * get() runs. get() then passes one value from each to newInstance, which holds the constructor
 * call.
 */
package ch.valneza.unity.domain.usecases.backstage;

import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BackstageAPIContentProvider_Factory implements Factory<BackstageAPIContentProvider> {
  private final Provider<ArticlesBackstageService> articlesBackstageServiceProvider;

  private final Provider<UnityUserStatusProvider> userStatusProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  /**
   * Each parameter type is distinct, so the positional forwarding in create() and the storage
   * order here cannot silently swap dependencies.
   */
  public BackstageAPIContentProvider_Factory(
      Provider<ArticlesBackstageService> articlesBackstageServiceProvider,
      Provider<UnityUserStatusProvider> userStatusProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    this.articlesBackstageServiceProvider = articlesBackstageServiceProvider;
    this.userStatusProvider = userStatusProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * A fresh content provider is constructed on every call. The four providers are queried left to
   * right, and an exception from one stops the rest from being asked.
   */
  @Override
  public BackstageAPIContentProvider get() {
    return newInstance(articlesBackstageServiceProvider.get(), userStatusProvider.get(), unityFBConfigValuesProvider.get(), dispatchersProvider.get());
  }

  public static BackstageAPIContentProvider_Factory create(
      Provider<ArticlesBackstageService> articlesBackstageServiceProvider,
      Provider<UnityUserStatusProvider> userStatusProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<AppDispatchers> dispatchersProvider) {
    return new BackstageAPIContentProvider_Factory(articlesBackstageServiceProvider, userStatusProvider, unityFBConfigValuesProvider, dispatchersProvider);
  }

  /**
   * Forwards in the order service, user status, config values, dispatchers, which is also the
   * order in which get() resolves them.
   */
  public static BackstageAPIContentProvider newInstance(
      ArticlesBackstageService articlesBackstageService, UnityUserStatusProvider userStatusProvider,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider, AppDispatchers dispatchers) {
    return new BackstageAPIContentProvider(articlesBackstageService, userStatusProvider, unityFBConfigValuesProvider, dispatchers);
  }
}
