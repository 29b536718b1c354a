/*
 * Declares the Dagger graph that lives for one activity scope: it combines three modules with the
 * bindings exported by ApplicationComponent and exposes a long list of objects for retrieval by
 * type. Dagger checks at compile time that each listed type can be built from those sources, so
 * adding a method here without a matching binding breaks the build. Instances come out either
 * through the provision methods, called directly or by components that depend on this one, or
 * through the inject methods, which fill the injected members of three activity classes. A scoped
 * binding is shared by every caller of the same component instance, while unscoped ones are
 * rebuilt per request.
 */
package ch.valneza.disco.di.componentes

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentActivity

import ch.valneza.disco.data.DiscoApiRepository
import ch.valneza.disco.di.modules.ActivityInitializersModule
import ch.valneza.disco.di.modules.ActivityModule
import ch.valneza.disco.domain.ScreenSharedModelManager
import ch.valneza.disco.domain.analytics.DiscoTDATracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseAppOpenEventManager
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseTrackerController
import ch.valneza.disco.domain.app.ContentRefreshRequiredNotifier
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.domain.feeds.category.CategoryNameProvider
import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController
import ch.valneza.disco.domain.paywall.PaywallNavigationController
import ch.valneza.disco.domain.universalLinks.InitialUniversalLinkStorage
import ch.valneza.disco.misc.ads.DiscoAdFreeController
import ch.valneza.disco.misc.ui.NightModeConfigurator
import ch.valneza.disco.misc.ui.dialogs.DialogHelper
import ch.valneza.disco.misc.ui.recyclerviewpool.RecyclerViewPoolInitializer
import ch.valneza.disco.misc.utils.AndroidUIUtils
import ch.valneza.disco.misc.utils.NewsLetterSubscriptionsManager
import ch.valneza.disco.misc.utils.ShareUtils
import ch.valneza.disco.misc.utils.TDATrackingUtils
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.MainActivity
import ch.valneza.disco.ui.screens.chromeTabs.SampleCustomTabsLauncher
import ch.valneza.disco.ui.screens.main.MainViewModel
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManagerProvider
import ch.valneza.disco.ui.screens.main.navigation.MainFragmentTopLvlNavController
import ch.valneza.disco.ui.screens.menu.MenuViewModel
import ch.valneza.disco.ui.screens.settings.debug.DisplayedAlertsDebugActivity
import ch.valneza.disco.ui.screens.settings.debug.StatsDebugActivity
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.data.local.TagiPreferences
import ch.valneza.unity.disco.base.domain.PermissionManager
import ch.valneza.unity.disco.base.domain.analytics.BaseStatisticsManager
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager
import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.domain.app.privacy.AppPrivacyPolicyUrlProvider
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider
import ch.valneza.unity.inapp.domain.AboProductsManager
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import ch.valneza.unity.inapp.domain.inapp.InAppManager
import ch.valneza.unity.inapp.domain.inapp.InAppPurchaseResultManager
import ch.valneza.unity.location.domain.LocationFinder
import ch.valneza.unity.paywall.di.PaywallPianoModule
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider
import ch.valneza.unity.paywall.domain.piano.DiscoPianoComposeController
import ch.valneza.unity.paywall.ui.LoginFragmentListener
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.misc.PianoWebViewUtils
import ch.valneza.unity.piano.ui.PianoOverlayListener
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher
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
import ch.valneza.unitystory.domain.SlideshowManager
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies

import com.melrefen.analytics.IAnalyticsSdk
import com.quarator.config.targets.values.TargetHardcodedValues
import com.quarator.misc.coroutines.CoroutineDispatchers

import dagger.Component

import retrofit2.Retrofit

@ActivityScope
@Component(
    modules = [ ActivityModule::class, ActivityInitializersModule::class, PaywallPianoModule::class ],
    dependencies = [ ApplicationComponent::class ]
)
/**
 * Dagger matches each provision method purely by its return type and qualifiers, so names such as
 * provideBookmarkService, provideFirebaseAnalytics or getUnityRepository say nothing about what is
 * returned; renaming a method leaves the graph unchanged but breaks callers, while changing a
 * return type changes which binding is looked up.
 */
interface ActivityComponent {
    /**
     * Context, Activity, FragmentActivity and Application are four separate keys to Dagger, so
     * each needs its own binding even when two of them refer to one object; asking for a supertype
     * never falls back to a binding of a subtype.
     */
    fun provideContext(): Context
    fun provideActivity(): Activity
    fun provideFragmentActivity(): FragmentActivity
    fun provideApplication(): Application
    fun provideSearchTotalHits(): SearchTotalHits

    fun provideTagiPreferences(): TagiPreferences
    fun provideDBLiveDataUtils(): DBLiveDataUtils
    fun provideObjectToStringConverter(): ObjectToStringConverter
    fun provideWebkitCookieProxy(): WebkitCookieManagerProxy
    fun provideTopNavigatorController(): TopNavigatorController
    fun provideCoroutineDispatchers(): CoroutineDispatchers


    fun provideSlideshowManager(): SlideshowManager
    fun provideRetrofit(): Retrofit
    fun provideArticleUseCase(): ArticleUseCase
    fun provideStringProvider(): StringProvider
    fun provideDeepLinkDispatcher(): DeepLinkDispatcher
    fun provideUnityDataConfig(): UnityDataConfig

    fun provideUnityDomainConfig(): UnityDomainConfig
    fun provideUnityTargetConfig(): UnityTargetConfig
    fun provideUserStatusProvider(): UserStatusProvider
    fun providePrivacyPolicyProvider(): AppPrivacyPolicyUrlProvider
    fun providePermissionManager(): PermissionManager

    fun provideFirebaseAnalytics(): FirebaseTrackerController

    fun provideCacheDaoWrapper(): CacheDaoWrapper
    fun provideBookmarkService(): ArticlesBackstageService
    fun provideUnityFBConfigValuesProvider(): UnityFBConfigValuesProvider

    /**
     * The two DAOs and the database are requested separately, so each needs its own binding;
     * nothing here ties the DAOs to the database instance returned by provideBookmarkDatabase.
     */
    fun provideBookmarkDao(): BookmarkDao
    fun provideBookmarkDatabase(): UnityBookmarkDatabase
    fun provideBookmarkDetailsDao(): BookmarkDetailsDao

    fun provideAssetsDataManager(): AssetsDataManager
    fun provideFirebaseConfigValuesProvider(): FirebaseConfigValuesProvider

    fun provideArticleActivityRepository(): ArticleActivityRepository
    fun getUnityRepository(): UnityRepository
    fun provideAppNavigator(): AppNavigator

    fun provideSearchRepository(): SearchRepository

    fun provideUrlParamsProcessor(): UrlParamsProcessor

    fun inject(activity: StatsDebugActivity)

    /**
     * Each injected activity class needs its own overload; an activity not listed here cannot be
     * injected through this component.
     */
    fun inject(activity: MainActivity)

    fun inject(activity: DisplayedAlertsDebugActivity)
    /**
     * Methods declared here are also what a component listing ActivityComponent in its
     * dependencies can use; removing one hides that type from such components even if a module
     * here still binds it.
     */
    fun provideDeviceConfiguration(): DeviceConfiguration
    fun provideFirebaseConfigManager(): FirebaseConfigManager
    fun provideUnityTrackingManager(): UnityTrackingManager
    fun provideConnectivityListenerDelegate(): ConnectivityListenerDelegate
    fun provideParselyAnalyticsHelper(): ParselyAnalyticsHelper
    fun provideUnityUserAgentUtils(): UserAgentUtils
    fun provideBaseStatisticsManager(): BaseStatisticsManager
    fun provideMyAccountConfigProvider(): UserAccountConfigProvider
    fun providePaywallStateListenersUpdater(): PaywallStateListenersUpdater
    fun provideDiscoTrackingManager(): DiscoTrackingManager

    fun provideAdsManager(): UnityAdsManager
    fun provideUnityPushApi(): UnityPushApi

    fun provideAdStatusController(): AdStatusController

    fun provideAboProductsManager():AboProductsManager
    fun provideNightModeConfigurator():NightModeConfigurator
    fun provideShareUtils():ShareUtils
    fun provideTDATrackingUtils():TDATrackingUtils

    fun provideApplicationStateManager(): ApplicationStateManager
    fun provideFirebaseAppOpenEventManager(): FirebaseAppOpenEventManager

    fun provideReadArticlesManager():ReadArticlesManager
    fun provideAndroidUIUtils():AndroidUIUtils
    fun provideScreenSharedModelManager(): ScreenSharedModelManager
    fun provideInAppPurchaseResultManager(): InAppPurchaseResultManager
    fun provideInAppManager():InAppManager

    fun providePaywallManager():PaywallManager
    fun providePaywallNavigationController(): PaywallNavigationController
    fun providePaywallUserStatusController(): PaywallUserStatusController
    fun provideFFirebaseEventsTracker(): FirebaseEventsTracker
    fun provideFirebaseScreenViewTracker():FirebaseScreenViewTracker
    fun providePaywallSystemManager(): PaywallSystemManager
    /**
     * Exposing MainViewModel as a plain binding means Dagger constructs it like any other object;
     * two calls return the same instance only if its binding is scoped.
     */
    fun provideMainViewModel():MainViewModel
    fun provideRemoteBookmarksManager():RemoteBookmarksManager
    fun provideBookmarkAccessManager(): BookmarkAccessManager

    fun provideInitialUniversalLinkStorage(): InitialUniversalLinkStorage
    fun provideLocationFinder():LocationFinder
    fun provideMainFragmentTopLvlNavController(): MainFragmentTopLvlNavController
    fun provideMainNavigatorControllerProvider(): MainNavigationControllerProvider
    fun provideMenuViewModel():MenuViewModel

    fun provideContentRefreshRequiredNotifier(): ContentRefreshRequiredNotifier

    /**
     * DiscoApiRepository is exposed here, but DiscoApiService itself has no provision method, so
     * it is not reachable from this component's callers.
     */
    fun provideDiscoApiRepository():DiscoApiRepository
    fun provideDialogHelper():DialogHelper

    fun provideRecyclerViewPoolManager():RecyclerViewPoolInitializer
    fun provideNewsLetterSubscriptionsManager(): NewsLetterSubscriptionsManager
    fun provideDiscoAppNavigator():DiscoAppWebNavigator
    fun provideSampleCustomTabsLauncher(): SampleCustomTabsLauncher
    fun provideCategoryNameProvider():CategoryNameProvider

    fun provideActiveCategoriesManagerProvider():ActiveCategoriesManagerProvider
    fun provideDiscoAdFreeController():DiscoAdFreeController

    fun providePianoComposeController():DiscoPianoComposeController
    fun provideDiscoAppStatusProvider(): AppStatusProvider
    fun provideLoginFragmentListener():LoginFragmentListener
    fun provideUnityBrivetroManager():UnityBrivetroManager

    /**
     * AppDispatchers and CoroutineDispatchers are distinct types exposed by separate methods, and
     * each needs its own binding.
     */
    fun getAppDispatchers():AppDispatchers
    fun providePianoEventsLogger():PianoEventsLogger
    fun providePianoOverlayListener():PianoOverlayListener
    fun providePianoWebViewUtils():PianoWebViewUtils
    fun providePianoEntitlementController():PianoEntitlementController
    fun provideDiscoTDATracker():DiscoTDATracker
    fun provideOIDCService():OIDCLoginController
    fun provideDiscoFirebaseEventsController():DiscoFirebaseEventsController
    fun provideTargetHardcodedValues(): TargetHardcodedValues

    fun provideStoryTargetSpecificDependencies(): StoryTargetSpecificDependencies
    fun provideIAnalyticsSdk():IAnalyticsSdk

}
