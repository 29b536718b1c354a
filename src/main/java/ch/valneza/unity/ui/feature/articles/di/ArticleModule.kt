/*
 * Tells Dagger how to make an ArticleUseCase from nine dependencies taken from the graph. The
 * provider method carries no scope, so every injection point that asks for the use case gets a new
 * one.
 */
package ch.valneza.unity.ui.feature.articles.di

import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import ch.valneza.unitysdk.data.repository.UnityRepository
import dagger.Module
import dagger.Provides

/** The feed use case, from the data layer of the shared libraries' graph. */
@Module
class ArticleModule {
    /**
     * The constructor call does not follow the parameter order: assetsDataManager goes second and
     * communityRepository third. Dagger resolves the parameters by type, so their order here does
     * not matter to the graph. A change to either list must keep each argument in the constructor
     * position its type requires.
     */
    @Provides
    fun provideArticleUseCase(
        unityRepository: UnityRepository,
        communityRepository: CommunityRepository,
        articleActivityRepository: ArticleActivityRepository,
        unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
        assetsDataManager: AssetsDataManager,
        inMemoryArticleDetailsStorage: InMemoryArticleDetailsStorage,
        unityTargetConfig: UnityTargetConfig,
        contentRatingRepository: ContentRatingRepository,
        bookmarkManager: BookmarkManager
    ) = ArticleUseCase(
        unityRepository,
        assetsDataManager,
        communityRepository,
        articleActivityRepository,
        unityFBConfigValuesProvider,
        inMemoryArticleDetailsStorage,
        unityTargetConfig,
        contentRatingRepository,
        bookmarkManager
    )
}
