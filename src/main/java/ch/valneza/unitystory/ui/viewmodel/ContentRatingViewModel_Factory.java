/*
 * Builds ContentRatingViewModel instances for Dagger from seven providers that it holds for its
 * whole life. Each get() asks five of the providers for an instance at once. It passes the last
 * two, the tracking and UnityBrivetroManager providers, wrapped in DoubleCheck.lazy, so those two
 * are resolved only when the view model first reads them. create and the constructor only store
 * providers. newInstance is the plain constructor call that get() ends in.
 */
package ch.valneza.unitystory.ui.viewmodel;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitystory.misc.util.NanoIDUtils;
import ch.valneza.unitystory.ui.rating.ContentRatingUseCase;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentRatingViewModel_Factory implements Factory<ContentRatingViewModel> {
  // The factory keeps providers rather than their values, so every get() can draw dependencies
  // anew. Whether a provider returns the same object each time depends on how it is bound.
  private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;

  private final Provider<ContentRatingRepository> articleRatingRepositoryProvider;

  private final Provider<NanoIDUtils> nanoIDUtilsProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProviderProvider;

  private final Provider<ContentRatingUseCase> contentRatingUseCaseProvider;

  // The factory never calls this provider or the next one directly; get() only hands them to
  // DoubleCheck.lazy.
  private final Provider<UnityTrackingManager> unityTrackingManagerProvider;

  private final Provider<UnityBrivetroManager> unityBrivetroManagerProvider;

  public ContentRatingViewModel_Factory(Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider, Provider<ContentRatingRepository> articleRatingRepositoryProvider, Provider<NanoIDUtils> nanoIDUtilsProvider, Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProviderProvider, Provider<ContentRatingUseCase> contentRatingUseCaseProvider, Provider<UnityTrackingManager> unityTrackingManagerProvider, Provider<UnityBrivetroManager> unityBrivetroManagerProvider) {
    this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
    this.articleRatingRepositoryProvider = articleRatingRepositoryProvider;
    this.nanoIDUtilsProvider = nanoIDUtilsProvider;
    this.unityFBConfigValuesProviderProvider = unityFBConfigValuesProviderProvider;
    this.contentRatingUseCaseProvider = contentRatingUseCaseProvider;
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    this.unityBrivetroManagerProvider = unityBrivetroManagerProvider;
  }

  @Override
  public ContentRatingViewModel get() {
    // Argument order must match the ContentRatingViewModel constructor. DoubleCheck.lazy returns a
    // Lazy that calls its provider at most once, on the first Lazy.get(), and caches the result
    // thread-safely. A new Lazy is made on each call here, so each view model gets its own Lazy.
    return newInstance(connectivityListenerDelegateProvider.get(), articleRatingRepositoryProvider.get(), nanoIDUtilsProvider.get(), unityFBConfigValuesProviderProvider.get(), contentRatingUseCaseProvider.get(), DoubleCheck.lazy(unityTrackingManagerProvider), DoubleCheck.lazy(unityBrivetroManagerProvider));
  }

  // Static entry point used in place of the constructor. It checks nothing, so a null provider
  // shows up only when get() calls it.
  public static ContentRatingViewModel_Factory create(Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider, Provider<ContentRatingRepository> articleRatingRepositoryProvider, Provider<NanoIDUtils> nanoIDUtilsProvider, Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProviderProvider, Provider<ContentRatingUseCase> contentRatingUseCaseProvider, Provider<UnityTrackingManager> unityTrackingManagerProvider, Provider<UnityBrivetroManager> unityBrivetroManagerProvider) {
    return new ContentRatingViewModel_Factory(connectivityListenerDelegateProvider, articleRatingRepositoryProvider, nanoIDUtilsProvider, unityFBConfigValuesProviderProvider, contentRatingUseCaseProvider, unityTrackingManagerProvider, unityBrivetroManagerProvider);
  }

  // Takes the last two dependencies as dagger.Lazy, so a caller with ready objects must wrap them
  // itself.
  public static ContentRatingViewModel newInstance(ConnectivityListenerDelegate connectivityListenerDelegate, ContentRatingRepository articleRatingRepository, NanoIDUtils nanoIDUtils, UnityFBConfigValuesProvider unityFBConfigValuesProvider, ContentRatingUseCase contentRatingUseCase, Lazy<UnityTrackingManager> unityTrackingManager, Lazy<UnityBrivetroManager> unityBrivetroManager) {
    return new ContentRatingViewModel(connectivityListenerDelegate, articleRatingRepository, nanoIDUtils, unityFBConfigValuesProvider, contentRatingUseCase, unityTrackingManager, unityBrivetroManager);
  }
}
