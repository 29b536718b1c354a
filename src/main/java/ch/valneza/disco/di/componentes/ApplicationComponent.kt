/*
 * Declares the app-wide dependency graph, which Dagger builds from five modules plus the provision
 * methods of a UnityBaseAppComponent instance handed in through the builder. The builder's single
 * setter must be called before build(). After that, injectTo fills the application's injected
 * members, and the provide methods expose single bindings by type to any component that depends on
 * this one. Bindings marked @AppScope in these modules are created once per ApplicationComponent
 * instance and reused on every request, so the app must keep exactly one instance for app-wide
 * objects to stay shared.
 */
package ch.valneza.disco.di.componentes

import android.app.Application
import android.content.Context
import ch.valneza.disco.DiscoApplication
import ch.valneza.disco.data.DiscoApiRepository
import ch.valneza.disco.domain.DiscoCategoryItemsListContainer
import ch.valneza.disco.domain.analytics.MediaPulseTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseCampaignParametersStorage
import ch.valneza.disco.domain.app.ConfigurationManager
import ch.valneza.disco.domain.location.DiscoLocationInfoProvider
import ch.valneza.disco.domain.sharing.ShareIntentBroadcastReceiver
import ch.valneza.disco.domain.universalLinks.InitialUniversalLinkStorage
import ch.valneza.disco.misc.ui.NightModeConfigurator
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.data.local.TagiPreferences
import ch.valneza.unity.disco.base.domain.analytics.BaseStatisticsManager
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher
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
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.search.SearchRepository
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils
import ch.valneza.unitysdk.misc.executors.AppExecutors
import ch.valneza.unitystory.domain.SlideshowManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quarator.config.targets.values.TargetHardcodedValues
import com.quarator.misc.coroutines.CoroutineDispatchers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ch.valneza.disco.di.modules.AppModule
import ch.valneza.disco.di.modules.PushModule
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.disco.base.di.BaseDiscoModule
import ch.valneza.unity.ui.di.UnityConnectivityModule
import ch.valneza.unity.ui.feature.articles.di.ArticleModule
import dagger.Component

/**
 * The application graph: the app's own singletons (AppModule, PushModule, the app initializers)
 * over UnityBaseAppComponent, which ActivityComponent sees through the provision methods below.
 */
@AppScope
@Component(
    modules = [AppModule::class, BaseDiscoModule::class, ArticleModule::class, UnityConnectivityModule::class, PushModule::class],
    dependencies = [UnityBaseAppComponent::class]
)
/**
 * Bindings here can come from the listed modules or from UnityBaseAppComponent's own provision
 * methods. A type bound in both places, or needed but bound nowhere, fails at compile time rather
 * than at run time.
 */
interface ApplicationComponent {

    fun injectTo(application: DiscoApplication)

    /**
     * Each provide method is matched by its unqualified return type only, and the method name
     * plays no part. Removing one hides that type from dependent components, even though it stays
     * available inside this graph.
     */
    fun provideAdStatusController(): AdStatusController
    fun provideAdsManager(): UnityAdsManager
    fun provideAppDispatchers(): AppDispatchers
    fun provideAppExecutors(): AppExecutors
    /**
     * Application and Context are separate bindings, so a consumer asking for Context gets
     * whatever the Context binding supplies, not automatically this Application.
     */
    fun provideApplication(): Application
    fun provideApplicationStateManager(): ApplicationStateManager
    fun provideArticleActivityRepository(): ArticleActivityRepository
    fun provideArticleUseCase(): ArticleUseCase
    fun provideAssetsDataManager(): AssetsDataManager
    fun provideBaseStatisticsManager(): BaseStatisticsManager
    fun provideBookmarkDao(): BookmarkDao
    fun provideBookmarkDatabase(): UnityBookmarkDatabase
    fun provideBookmarkDetailsDao(): BookmarkDetailsDao
    /**
     * The name mentions bookmarks, but the type is ArticlesBackstageService, so it returns that
     * type's single binding for every consumer.
     */
    fun provideBookmarkService(): ArticlesBackstageService
    fun provideCacheDaoWrapper(): CacheDaoWrapper
    fun provideCategoryItemsListContainer(): DiscoCategoryItemsListContainer
    fun provideConfigurationManager(): ConfigurationManager
    fun provideConnectivityListenerDelegate(): ConnectivityListenerDelegate
    fun provideContext(): Context
    fun provideCoroutineDispatchers(): CoroutineDispatchers
    fun provideDBLiveDataUtils(): DBLiveDataUtils
    fun provideDeepLinkDispatcher(): DeepLinkDispatcher
    fun provideDeviceConfiguration(): DeviceConfiguration
    fun provideDiscoApiRepository(): DiscoApiRepository
    fun provideDiscoLocationInfoProvider(): DiscoLocationInfoProvider
    fun provideDiscoTrackingManager(): DiscoTrackingManager
    fun provideEndpointConfigUtils(): EndpointConfigUtils
    fun provideFirebaseCampaignParametersStorage(): FirebaseCampaignParametersStorage
    fun provideFirebaseConfigManager(): FirebaseConfigManager
    fun provideFirebaseConfigValuesProvider(): FirebaseConfigValuesProvider
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig
    fun provideInitialUniversalLinkStorage(): InitialUniversalLinkStorage
    fun provideMediaPulseTracker(): MediaPulseTracker
    fun provideNightModeConfigurator(): NightModeConfigurator
    fun provideObjectToStringConverter(): ObjectToStringConverter
    fun providePaywallPianoInitializer(): PaywallPianoInitializer
    fun provideReadArticlesManager(): ReadArticlesManager
    fun provideRemoteBookmarksManager(): RemoteBookmarksManager
    fun provideRepository(): UnityRepository
    /**
     * There is a single unqualified Retrofit. A second Retrofit binding, for example for another
     * base URL, needs a qualifier on both the binding and this method, or Dagger rejects the
     * duplicate.
     */
    fun provideRetrofit(): Retrofit
    fun provideSearchRepository(): SearchRepository
    fun provideSearchTotalHits(): SearchTotalHits
    fun provideShareBroadcastReceiver(): ShareIntentBroadcastReceiver
    fun provideSlideshowManager(): SlideshowManager
    fun provideStringProvider(): StringProvider
    fun provideTagiPreferences(): TagiPreferences
    fun provideTargetHardcodedValues(): TargetHardcodedValues
    fun provideUnityApgGeoDataManager(): UnityApgGeoDataManager
    fun provideUnityDataConfig(): UnityDataConfig
    fun provideUnityDomainConfig(): UnityDomainConfig
    fun provideUnityFBConfigValuesProvider(): UnityFBConfigValuesProvider
    fun provideUnityLocationWrapper(): UnityLocationWrapper
    fun provideUnityPushApi(): UnityPushApi
    fun provideUnityBrivetroManager(): UnityBrivetroManager
    fun provideUnityTargetConfig(): UnityTargetConfig
    fun provideUnityTrackingManager(): UnityTrackingManager
    fun provideUnityUserAgentUtils(): UserAgentUtils
    fun provideUrlParamsProcessor(): UrlParamsProcessor
    fun provideUserStatusProvider(): UnityUserStatusProvider
    /**
     * Resolved by type alone, this returns the graph's only unqualified OkHttpClient, and any
     * cookie handling comes from how that binding is built.
     */
    fun provideWebkitCookieOkHttpClient(): OkHttpClient
    fun provideWebkitCookieProxy(): WebkitCookieManagerProxy

    /**
     * Since this builder declares no module setters, Dagger must create any module instances
     * itself, so none of the five modules may require constructor arguments.
     */
    @Component.Builder
    interface Builder {
        /**
         * This setter is required: build() throws IllegalStateException if it was never called.
         * The instance passed is held by the component and queried for every binding it supplies.
         */
        fun unityBaseComponent(unityBaseAppComponent: UnityBaseAppComponent): Builder
        fun build(): ApplicationComponent
    }
}
