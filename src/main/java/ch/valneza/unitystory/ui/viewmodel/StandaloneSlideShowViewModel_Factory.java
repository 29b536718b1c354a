/*
 * Dagger factory for StandaloneSlideShowViewModel. It keeps providers for the slideshow
 * repository, the tracking manager and the dispatchers. Each get() asks all three for an instance
 * and builds a fresh view model from them.
 */
package ch.valneza.unitystory.ui.viewmodel;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.ArticleSlideshowRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StandaloneSlideShowViewModel_Factory implements Factory<StandaloneSlideShowViewModel> {
  // The fields hold providers rather than instances so that each get() can resolve its
  // dependencies anew. Their order follows the constructor's parameters.
  private final Provider<ArticleSlideshowRepository> articleSlideshowRepositoryProvider;

  private final Provider<UnityTrackingManager> trackingManagerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public StandaloneSlideShowViewModel_Factory(Provider<ArticleSlideshowRepository> articleSlideshowRepositoryProvider, Provider<UnityTrackingManager> trackingManagerProvider, Provider<AppDispatchers> appDispatchersProvider) {
    this.articleSlideshowRepositoryProvider = articleSlideshowRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public StandaloneSlideShowViewModel get() {
    // All three dependencies are resolved at once, in constructor order. Nothing here caches the
    // view model that is built.
    return newInstance(articleSlideshowRepositoryProvider.get(), trackingManagerProvider.get(), appDispatchersProvider.get());
  }

  public static StandaloneSlideShowViewModel_Factory create(Provider<ArticleSlideshowRepository> articleSlideshowRepositoryProvider, Provider<UnityTrackingManager> trackingManagerProvider, Provider<AppDispatchers> appDispatchersProvider) {
    return new StandaloneSlideShowViewModel_Factory(articleSlideshowRepositoryProvider, trackingManagerProvider, appDispatchersProvider);
  }

  // Direct constructor call used by get(). Callers with ready dependencies can build the view
  // model with it too.
  public static StandaloneSlideShowViewModel newInstance(ArticleSlideshowRepository articleSlideshowRepository, UnityTrackingManager trackingManager, AppDispatchers appDispatchers) {
    return new StandaloneSlideShowViewModel(articleSlideshowRepository, trackingManager, appDispatchers);
  }
}
