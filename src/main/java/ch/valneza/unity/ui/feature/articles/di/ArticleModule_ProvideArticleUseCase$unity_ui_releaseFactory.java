/*
 * Holds only a static call that the component uses to get an ArticleUseCase from an ArticleModule
 * instance. The call forwards the nine dependencies unchanged and checks the result for null.
 */
package ch.valneza.unity.ui.feature.articles.di;

import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase;
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The component calls the module's method under the name it has in the library's own build; this
 * app builds the module into its own module, where the method is public.
 */
@DaggerGenerated
public final class ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory {
  /**
   * The constructor is private and empty, so the class cannot be instantiated and only its static
   * method is reachable.
   */
  private ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory() {
  }

  public static ArticleUseCase provideArticleUseCase$unity_ui_release(ArticleModule instance,
      UnityRepository unityRepository, CommunityRepository communityRepository,
      ArticleActivityRepository articleActivityRepository,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider, AssetsDataManager assetsDataManager,
      InMemoryArticleDetailsStorage inMemoryArticleDetailsStorage, UnityTargetConfig unityTargetConfig,
      ContentRatingRepository contentRatingRepository, BookmarkManager bookmarkManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // The Kotlin method builds its result with a constructor call, so its return value is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideArticleUseCase(unityRepository, communityRepository, articleActivityRepository, unityFBConfigValuesProvider, assetsDataManager, inMemoryArticleDetailsStorage, unityTargetConfig, contentRatingRepository, bookmarkManager));
  }
}
