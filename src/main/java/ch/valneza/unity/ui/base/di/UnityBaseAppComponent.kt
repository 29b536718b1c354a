/*
 * Declares, as provision methods, the bindings the shared graph exposes: each method hands out one
 * object from the graph. A component that depends on this type can use only the bindings listed
 * here, not every binding inside the graph. The methods are grouped by area: app and
 * configuration, Firebase remote config, the HTTP stack, local storage, content repositories and
 * ads. UnityBaseAppModule supplies several of them, such as the target config, the Retrofit
 * instance, its OkHttpClient and the bookmark database, and builds each of those once per graph.
 */
package ch.valneza.unity.ui.base.di

import android.app.Application
import android.content.Context
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.domain.usecases.app.WebViewUtils
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.base.initializers.UnityInitializers
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService
import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.AdPrebidRepository
import ch.valneza.unitysdk.data.repository.AdSizeRepository
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.ArticleSlideshowRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.search.SearchRepository
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils
import ch.valneza.unitysdk.misc.executors.AppExecutors
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The shared libraries' graph, built once by UnityBaseApplication: the parent of the app's,
 * the story's and the ad views' components, which read these bindings off it.
 */
interface UnityBaseAppComponent {
    fun inject(application: UnityBaseApplication)

    fun provideUnityBaseApplication(): Application
    /**
     * Context has to be bound in the graph, because UnityBaseAppModule's database providers take
     * it as a parameter.
     */
    fun provideContext(): Context
    /**
     * The app's own target config, read once through UnityBaseApplication.getUnityTargetConfig()
     * and then kept; Context.getUnityTargetConfig() reaches it through this method.
     */
    fun provideUnityTargetConfigProvider(): UnityTargetConfig
    fun provideUnityDataConfig(): UnityDataConfig
    fun provideUnityDomainConfig(): UnityDomainConfig
    fun getAppDispatchers(): AppDispatchers
    fun provideAppExecutors(): AppExecutors
    /**
     * Its init runs BaseUnityInitializer first and CookieInitializer second, so the StringProvider
     * exists before the cookie setup is launched.
     */
    fun provideUnityInitializers(): UnityInitializers
    fun provideApplicationStateManager(): ApplicationStateManager
    fun provideDeviceConfiguration(): DeviceConfiguration
    fun provideStringProvider(): StringProvider
    fun provideUserAgentUtils(): UserAgentUtils
    fun provideUrlParamsProcessor(): UrlParamsProcessor
    fun provideWebViewUtils(): WebViewUtils
    fun provideUnityUserSessionInfo(): UnityUserSessionInfo
    fun provideUserStatusProvider(): UnityUserStatusProvider
    fun provideUnityTrackingManager(): UnityTrackingManager
    fun provideUnityBrivetroManager(): UnityBrivetroManager
    fun provideUnityLocationProvider(): UnityLocationWrapper
    fun provideUnityApgGeoDataManager(): UnityApgGeoDataManager

    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig
    fun provideFirebaseConfigManager(): FirebaseConfigManager
    /**
     * Supplies the Retrofit base URL and the remote list of cid cookie hosts that
     * CookieInitializer reads, falling back to the data config's defaults when that list is null.
     */
    fun provideUnityFBConfigValuesProvider(): UnityFBConfigValuesProvider
    fun provideEndpointConfigUtils(): EndpointConfigUtils

    /**
     * One Retrofit over the cookie-sharing client below, so the services it creates send WebView
     * cookies, the User-Agent and path-matched headers.
     */
    fun provideRetrofit(): Retrofit
    fun provideWebkitCookieOkHttpClient(): OkHttpClient
    /**
     * The store behind the client's cookie jar: each request reads its Cookie header from it, and
     * each response writes its Set-Cookie values to it.
     */
    fun provideWebkitCookieProxy(): WebkitCookieManagerProxy
    fun provideBookmarkService(): ArticlesBackstageService

    fun provideObjectToStringConverter(): ObjectToStringConverter
    fun provideCacheDaoWrapper(): CacheDaoWrapper
    fun provideDBLiveDataUtils(): DBLiveDataUtils
    /**
     * One Room database per graph, built from the Context by UnityBaseAppModule.
     */
    fun provideBookmarkDatabase(): UnityBookmarkDatabase
    fun provideBookmarkDao(): BookmarkDao
    fun provideBookmarkDetailsDao(): BookmarkDetailsDao
    fun provideAssetsDataManager(): AssetsDataManager
    fun provideInMemoryArticleDetailsStorage(): InMemoryArticleDetailsStorage

    fun provideUnityRepository(): UnityRepository
    fun provideArticleActivityRepository(): ArticleActivityRepository
    fun provideArticleCommunityRepository(): CommunityRepository
    fun provideArticleRatingRepository(): ContentRatingRepository
    fun provideArticleSlideshowRepository(): ArticleSlideshowRepository
    fun provideSearchRepository(): SearchRepository
    fun provideSearchTotalHits(): SearchTotalHits
    fun provideReadArticlesManager(): ReadArticlesManager
    fun provideRemoteBookmarksManager(): RemoteBookmarksManager

    fun provideAdsManager(): UnityAdsManager
    /**
     * Ad slots ask it whether to stay empty; it answers false until the app hands in an ad-free
     * status provider that is still reachable.
     */
    fun provideAdStatusController(): AdStatusController
    fun provideAdSizeRepository(): AdSizeRepository
    fun provideAdPrebidRepository(): AdPrebidRepository
    fun provideDfpAdsCustomParametersBuilder(): DfpAdsCustomParametersBuilder
    fun providePublisherProvidedIdProvider(): PublisherProvidedIdProvider
}
