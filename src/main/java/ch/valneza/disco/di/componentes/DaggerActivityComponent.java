/*
 * Assembles the object graph for one Android activity behind the ActivityComponent interface. It
 * joins an ActivityModule, which supplies the Activity, FragmentActivity, FragmentManager and
 * several interface bindings, with an ApplicationComponent, which supplies app-wide objects. The
 * Builder checks that both inputs are set and passes them to the constructor, which runs
 * initialize and then initialize2 to fill one Provider field per binding; each step reuses
 * providers assigned before it. Providers wrapped in Dagger's DoubleCheck build their object on
 * the first get() and return that same instance for the life of this component, while the others
 * build a new object on every get(). The inject methods fill MainActivity and two debug activities
 * from these providers, and the provide methods hand single objects to callers of the interface.
 */
package ch.valneza.disco.di.componentes;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ch.valneza.disco.data.DiscoApiRepository;
import ch.valneza.disco.di.modules.ActivityModule;
import ch.valneza.disco.di.modules.ActivityModule_Activity$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_AppStatusProviderFactory;
import ch.valneza.disco.di.modules.ActivityModule_FragmentActivity$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_FragmentManager$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_GetAppPrivacyPolicyUrl$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_GetPaywallUserStatusProvider$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_GetStoryTargetSpecificDependencies$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_GetUserStatusProvider$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_LoginFragmentListener$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_LoginIABLicenceProvider$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_PianoListener$disco_releaseFactory;
import ch.valneza.disco.di.modules.ActivityModule_ProvideAppNavigatorFactory;
import ch.valneza.disco.di.modules.ActivityModule_ProvideIAnalyticsSDK$disco_releaseFactory;
import ch.valneza.disco.domain.DiscoCategoryItemsListContainer;
import ch.valneza.disco.domain.ScreenSharedModelManager;
import ch.valneza.disco.domain.ScreenSharedModelManager_Factory;
import ch.valneza.disco.domain.analytics.AnalyticsUserStatusChangeTracker;
import ch.valneza.disco.domain.analytics.AnalyticsUserStatusChangeTracker_Factory;
import ch.valneza.disco.domain.analytics.DiscoTDATracker;
import ch.valneza.disco.domain.analytics.DiscoTDATracker_Factory;
import ch.valneza.disco.domain.analytics.firebase.FirebaseAppOpenEventManager;
import ch.valneza.disco.domain.analytics.firebase.FirebaseAppOpenEventManager_Factory;
import ch.valneza.disco.domain.analytics.firebase.FirebaseCampaignParametersStorage;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker_Factory;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker_Factory;
import ch.valneza.disco.domain.analytics.firebase.FirebaseTrackerController;
import ch.valneza.disco.domain.analytics.firebase.FirebaseTrackerController_Factory;
import ch.valneza.disco.domain.analytics.firebase.FirebaseTrackingEventUtils;
import ch.valneza.disco.domain.analytics.firebase.FirebaseTrackingEventUtils_Factory;
import ch.valneza.disco.domain.app.AppUpdateStatusDetector;
import ch.valneza.disco.domain.app.AppUpdateStatusDetector_Factory;
import ch.valneza.disco.domain.app.ContentRefreshRequiredNotifier;
import ch.valneza.disco.domain.app.ContentRefreshRequiredNotifier_Factory;
import ch.valneza.disco.domain.app.PrivacyPolicyProvider;
import ch.valneza.disco.domain.app.PrivacyPolicyProvider_Factory;
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager;
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager_Factory;
import ch.valneza.disco.domain.deeplink.DeepLinksHandler;
import ch.valneza.disco.domain.deeplink.DeepLinksHandler_Factory;
import ch.valneza.disco.domain.deeplink.handlers.InternalArticleDeepLinkHandler;
import ch.valneza.disco.domain.deeplink.handlers.InternalArticleDeepLinkHandler_Factory;
import ch.valneza.disco.domain.deeplink.handlers.InternalCategoryDeepLinkHandler;
import ch.valneza.disco.domain.deeplink.handlers.InternalCategoryDeepLinkHandler_Factory;
import ch.valneza.disco.domain.feeds.NewsletterFeedsItemNetworkProcessor;
import ch.valneza.disco.domain.feeds.NewsletterFeedsItemNetworkProcessor_Factory;
import ch.valneza.disco.domain.feeds.category.CategoryNameProvider;
import ch.valneza.disco.domain.feeds.category.CategoryNameProvider_Factory;
import ch.valneza.disco.domain.firebaseEvents.DiscoAppStatusProvider;
import ch.valneza.disco.domain.firebaseEvents.DiscoAppStatusProvider_Factory;
import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController;
import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController_Factory;
import ch.valneza.disco.domain.inappupdate.InAppUpdatesManager;
import ch.valneza.disco.domain.inappupdate.InAppUpdatesManager_Factory;
import ch.valneza.disco.domain.initializers.AnalyticsInitializer;
import ch.valneza.disco.domain.initializers.BottomSheetsDimHandlerInitializer;
import ch.valneza.disco.domain.initializers.CommonInitializer;
import ch.valneza.disco.domain.initializers.InAppMessagingInitializer;
import ch.valneza.disco.domain.initializers.LocationInfoInitializer;
import ch.valneza.disco.domain.initializers.UrlProcessingListenerInitializer;
import ch.valneza.disco.domain.location.DiscoLocationInfo;
import ch.valneza.disco.domain.paywall.C1ReLoginManager;
import ch.valneza.disco.domain.paywall.C1ReLoginManager_Factory;
import ch.valneza.disco.domain.paywall.DiscoUnityStatusProvider;
import ch.valneza.disco.domain.paywall.DiscoUnityStatusProvider_Factory;
import ch.valneza.disco.domain.paywall.PaywallLoginListenerImpl;
import ch.valneza.disco.domain.paywall.PaywallLoginListenerImpl_Factory;
import ch.valneza.disco.domain.paywall.PaywallNavigationController;
import ch.valneza.disco.domain.paywall.PaywallNavigationController_Factory;
import ch.valneza.disco.domain.paywall.PianoOverlayListenerImpl_Factory;
import ch.valneza.disco.domain.sharing.ShareIntentBroadcastReceiver;
import ch.valneza.disco.domain.story.OfflineStoryAccessChecker;
import ch.valneza.disco.domain.story.OfflineStoryAccessDemon;
import ch.valneza.disco.domain.story.StoryTargetSpecificAPIImpl;
import ch.valneza.disco.domain.story.StoryTargetSpecificAPIImpl_Factory;
import ch.valneza.disco.domain.universalLinks.InitialUniversalLinkStorage;
import ch.valneza.disco.domain.usecase.CategoryUseCase;
import ch.valneza.disco.domain.usecase.CategoryUseCase_Factory;
import ch.valneza.disco.domain.usecase.MenuResponseOverrider;
import ch.valneza.disco.domain.usecase.MenuResponseOverrider_Factory;
import ch.valneza.disco.misc.ads.DiscoAdFreeController;
import ch.valneza.disco.misc.ads.DiscoAdFreeController_Factory;
import ch.valneza.disco.misc.appintializers.MediaPulseInitializer;
import ch.valneza.disco.misc.ui.BottomSheetsDimHandler;
import ch.valneza.disco.misc.ui.BottomSheetsDimHandler_Factory;
import ch.valneza.disco.misc.ui.NightModeConfigurator;
import ch.valneza.disco.misc.ui.dialogs.DialogHelper;
import ch.valneza.disco.misc.ui.dialogs.DialogHelper_Factory;
import ch.valneza.disco.misc.ui.recyclerviewpool.RecyclerViewPoolInitializer;
import ch.valneza.disco.misc.ui.recyclerviewpool.RecyclerViewPoolInitializer_Factory;
import ch.valneza.disco.misc.utils.AndroidUIUtils;
import ch.valneza.disco.misc.utils.AndroidUIUtils_Factory;
import ch.valneza.disco.misc.utils.NewsLetterSubscriptionsManager;
import ch.valneza.disco.misc.utils.NewsLetterSubscriptionsManager_Factory;
import ch.valneza.disco.misc.utils.ShareUtils;
import ch.valneza.disco.misc.utils.ShareUtils_Factory;
import ch.valneza.disco.misc.utils.TDATrackingUtils;
import ch.valneza.disco.misc.utils.TDATrackingUtils_Factory;
import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder_Factory;
import ch.valneza.disco.ui.navigation.level.dialog.FragmentDialogNavigation;
import ch.valneza.disco.ui.navigation.level.dialog.FragmentDialogNavigation_Factory;
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider;
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider_Factory;
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator;
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator_Factory;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController_Factory;
import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.MainActivity_MembersInjector;
import ch.valneza.disco.ui.screens.chromeTabs.SampleCustomTabsLauncher;
import ch.valneza.disco.ui.screens.chromeTabs.SampleCustomTabsLauncher_Factory;
import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabActivityHelper;
import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabActivityHelper_Factory;
import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabsHelper_Factory;
import ch.valneza.disco.ui.screens.main.MainViewModel;
import ch.valneza.disco.ui.screens.main.MainViewModel_Factory;
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManagerProvider;
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManagerProvider_Factory;
import ch.valneza.disco.ui.screens.main.navigation.MainFragmentTopLvlNavController;
import ch.valneza.disco.ui.screens.main.navigation.MainFragmentTopLvlNavController_Factory;
import ch.valneza.disco.ui.screens.menu.MenuViewModel;
import ch.valneza.disco.ui.screens.menu.MenuViewModel_Factory;
import ch.valneza.disco.ui.screens.menu.domain.MenuItemsProvider;
import ch.valneza.disco.ui.screens.menu.domain.MenuItemsProvider_Factory;
import ch.valneza.disco.ui.screens.settings.debug.DisplayedAlertsDebugActivity;
import ch.valneza.disco.ui.screens.settings.debug.DisplayedAlertsDebugActivity_MembersInjector;
import ch.valneza.disco.ui.screens.settings.debug.DisplayedAlertsViewModel;
import ch.valneza.disco.ui.screens.settings.debug.StatsDebugActivity;
import ch.valneza.disco.ui.screens.settings.debug.StatsDebugActivity_MembersInjector;
import ch.valneza.unity.disco.base.config.targets.TargetConfig;
import ch.valneza.unity.disco.base.config.targets.TargetConfig_Factory;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.data.local.AppStatusPreferences;
import ch.valneza.unity.disco.base.data.local.AppStatusPreferences_Factory;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences_Factory;
import ch.valneza.unity.disco.base.data.local.PermissionPreferences;
import ch.valneza.unity.disco.base.data.local.PermissionPreferences_Factory;
import ch.valneza.unity.disco.base.data.local.TagiPreferences;
import ch.valneza.unity.disco.base.domain.analytics.BaseStatisticsManager;
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager;
import ch.valneza.unity.disco.base.domain.analytics.FacebookStatisticsManager;
import ch.valneza.unity.disco.base.domain.analytics.FacebookStatisticsManager_Factory;
import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper;
import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper_Factory;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.disco.base.domain.app.privacy.AppPrivacyPolicyUrlProvider;
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer;
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializers;
import ch.valneza.unity.disco.base.domain.initializers.BaseActivityInitializer;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater_Factory;
import ch.valneza.unity.disco.base.misc.cookies.CookiesUtils;
import ch.valneza.unity.disco.base.misc.cookies.CookiesUtils_Factory;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.cookies.CustomCookiesManager;
import ch.valneza.unity.domain.misc.cookies.CustomCookiesManager_Factory;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils_Factory;
import ch.valneza.unity.domain.permission.PermissionManager;
import ch.valneza.unity.domain.permission.PermissionManager_Factory;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.app.DefaultHostsChecker;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences_Factory;
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences;
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences_Factory;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences_Factory;
import ch.valneza.unity.firebase.events.domain.LocalAppEventsTracker;
import ch.valneza.unity.firebase.events.domain.LocalAppEventsTracker_Factory;
import ch.valneza.unity.firebase.events.domain.LocalConfigMessagesProvider;
import ch.valneza.unity.firebase.events.domain.LocalConfigMessagesProvider_Factory;
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider;
import ch.valneza.unity.firebase.events.domain.inappmessaging.InAppMessagingManager;
import ch.valneza.unity.firebase.events.misc.ExpressionUtils;
import ch.valneza.unity.firebase.events.misc.ExpressionUtils_Factory;
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils;
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils_Factory;
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager;
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager_Factory;
import ch.valneza.unity.inapp.data.AboProductsDataProvider;
import ch.valneza.unity.inapp.data.AboProductsDataProvider_Factory;
import ch.valneza.unity.inapp.data.InAppPreferenceUtils;
import ch.valneza.unity.inapp.data.InAppPreferenceUtils_Factory;
import ch.valneza.unity.inapp.domain.AboProductsManager;
import ch.valneza.unity.inapp.domain.AboProductsManager_Factory;
import ch.valneza.unity.inapp.domain.IABLicenceProvider;
import ch.valneza.unity.inapp.domain.InAppProductsTrackManager;
import ch.valneza.unity.inapp.domain.InAppProductsTrackManager_Factory;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController_Factory;
import ch.valneza.unity.inapp.domain.billing.AdFreePassChecker;
import ch.valneza.unity.inapp.domain.billing.AdFreePassChecker_Factory;
import ch.valneza.unity.inapp.domain.billing.DailyPassChecker;
import ch.valneza.unity.inapp.domain.billing.DailyPassChecker_Factory;
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker_Factory;
import ch.valneza.unity.inapp.domain.inapp.InAppManager;
import ch.valneza.unity.inapp.domain.inapp.InAppManager_Factory;
import ch.valneza.unity.inapp.domain.inapp.InAppPurchaseResultManager;
import ch.valneza.unity.inapp.domain.inapp.InAppPurchaseResultManager_Factory;
import ch.valneza.unity.inapp.domain.initializer.InAppActivityInitializer;
import ch.valneza.unity.location.data.LocationPreferences;
import ch.valneza.unity.location.data.LocationPreferences_Factory;
import ch.valneza.unity.location.domain.LocationFinder;
import ch.valneza.unity.location.domain.LocationPermissionRequestManager_Factory;
import ch.valneza.unity.location.domain.LocationFinder_Factory;
import ch.valneza.unity.location.domain.location.LocationPermissionResponseTracker;
import ch.valneza.unity.location.domain.location.LocationPermissionResponseTracker_Factory;
import ch.valneza.unity.paywall.data.local.PaywallEventsPreferences;
import ch.valneza.unity.paywall.data.local.PaywallEventsPreferences_Factory;
import ch.valneza.unity.paywall.di.PaywallPianoModule;
import ch.valneza.unity.paywall.di.PaywallPianoModule_ProvideOIDCParametersProviderFactory;
import ch.valneza.unity.paywall.di.PaywallPianoModule_ProvideOIDCServiceFactory;
import ch.valneza.unity.paywall.di.PaywallPianoModule_ProvidePianoComposeControllerFactory;
import ch.valneza.unity.paywall.di.PaywallPianoModule_ProvidePianoEntitlementControllerFactory;
import ch.valneza.unity.paywall.di.PaywallPianoModule_ProvidePianoEventsLoggerFactory;
import ch.valneza.unity.paywall.di.PaywallPianoModule_ProvidePianoWebViewUtilsFactory;
import ch.valneza.unity.paywall.di.PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory;
import ch.valneza.unity.paywall.domain.PaywallEventsLogger;
import ch.valneza.unity.paywall.domain.PaywallEventsLogger_Factory;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unity.paywall.domain.PaywallManager_Factory;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.PaywallSystemManager_Factory;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider_Factory;
import ch.valneza.unity.paywall.domain.initializers.PaywallActivityInitializer;
import ch.valneza.unity.paywall.domain.initializers.PaywallActivityInitializer_Factory;
import ch.valneza.unity.paywall.domain.piano.DiscoPianoComposeController;
import ch.valneza.unity.paywall.domain.piano.DiscoPianoComposeController_Factory;
import ch.valneza.unity.paywall.domain.piano.PaywallPianoActivityInitializer;
import ch.valneza.unity.paywall.domain.piano.PaywallPianoActivityInitializer_Factory;
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.paywall.domain.piano.PianoUserStatusProvider;
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils;
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils_Factory;
import ch.valneza.unity.paywall.ui.LoginFragmentListener;
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.events.PianoEventsLogger;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider;
import ch.valneza.unity.piano.domain.piano.PianoComposeController;
import ch.valneza.unity.piano.misc.PianoWebViewUtils;
import ch.valneza.unity.piano.ui.PianoOverlayListener;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.domain.AdStatusController;
import ch.valneza.unity.ui.base.navigation.AppNavigator;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unity.ui.connectivity.NetworkUtils_Factory;
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase;
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils_Factory;
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService;
import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import ch.valneza.unitysdk.data.repository.search.SearchRepository;
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits;
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils;
import ch.valneza.unitysdk.misc.executors.AppExecutors;
import ch.valneza.unitystory.domain.SlideshowManager;
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies;

import com.melrefen.analytics.IAnalyticsSdk;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quarator.config.targets.values.TargetHardcodedValues;
import com.quarator.domain.managers.inapp.InAppLinksManager;
import com.quarator.domain.managers.inapp.InAppLinksManager_Factory;
import com.quarator.misc.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Fields ending in $disco_releaseProvider hold the results of the ActivityModule methods with that
 * suffix. Fields named after an ApplicationComponent method hold adapters from the nested classes
 * further down. Scoped objects cached here belong to one component instance, so a component built
 * for another activity builds its own set.
 */
@DaggerGenerated
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Unscoped, so each get() builds a new AboProductsDataProvider from the activity,
   * FirebaseConfigManager and FirebaseConfigValuesProvider. The scoped AboProductsManager is its
   * consumer in this class.
   */
  private Provider<AboProductsDataProvider> aboProductsDataProvider;

  private Provider<AboProductsManager> aboProductsManagerProvider;

  private Provider<ActiveCategoriesManagerProvider> activeCategoriesManagerProvider;

  /**
   * Scoped per component. Every consumer here that takes an Activity, such as InAppManager,
   * FirebaseAlertManager, DialogHelper and DeepLinksHandler, gets the same object, the one
   * ActivityModule returned on the first get().
   */
  private Provider<Activity> activity$disco_releaseProvider;

  private Provider<AdFreePassChecker> adFreePassCheckerProvider;

  private Provider<AnalyticsUserStatusChangeTracker> analyticsUserStatusChangeTrackerProvider;

  private Provider<AndroidUIUtils> androidUIUtilsProvider;

  private Provider<AppStatusPreferences> appStatusPreferencesProvider;

  /**
   * Holds the ActivityModule binding for the AppStatusProvider interface, built from the unscoped
   * DiscoAppStatusProvider. The DoubleCheck wrap turns the module result into one shared instance,
   * although DiscoAppStatusProvider_Factory on its own would build a new one per get().
   */
  private Provider<AppStatusProvider> appStatusProvider;

  private Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider;

  private Provider<BookmarkAccessManager> bookmarkAccessManagerProvider;

  private Provider<BottomSheetsDimHandler> bottomSheetsDimHandlerProvider;

  private Provider<C1ReLoginManager> c1ReLoginManagerProvider;

  private Provider<CategoryNameProvider> categoryNameProvider;

  private Provider<CategoryUseCase> categoryUseCaseProvider;

  private Provider<ContentRefreshRequiredNotifier> contentRefreshRequiredNotifierProvider;

  private Provider<CookiesUtils> cookiesUtilsProvider;

  private Provider<CustomCookiesManager> customCookiesManagerProvider;

  private Provider<CustomTabActivityHelper> customTabActivityHelperProvider;

  /**
   * Unscoped. InAppManager, PaywallUserStatusController and InAppProductsTrackManager all receive
   * this same provider, so each can end up with its own DailyPassChecker, and any state a checker
   * keeps is not shared through this component.
   */
  private Provider<DailyPassChecker> dailyPassCheckerProvider;

  private Provider<DeepLinksHandler> deepLinksHandlerProvider;

  private Provider<DialogHelper> dialogHelperProvider;

  private Provider<DiscoAdFreeController> discoAdFreeControllerProvider;

  /**
   * Read only by the ActivityModule AppStatusProvider binding, which is what outside callers see
   * through provideDiscoAppStatusProvider().
   */
  private Provider<DiscoAppStatusProvider> discoAppStatusProvider;

  private Provider<DiscoAppWebNavigator> discoAppWebNavigatorProvider;

  private Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider;

  private Provider<DiscoPianoComposeController> discoPianoComposeControllerProvider;

  private Provider<DiscoPreferences> discoPreferencesProvider;

  private Provider<DiscoTDATracker> discoTDATrackerProvider;

  private Provider<DiscoTimeUtils> discoTimeUtilsProvider;

  private Provider<DiscoUnityStatusProvider> discoUnityStatusProvider;

  private Provider<ExpressionUtils> expressionUtilsProvider;

  private Provider<FacebookStatisticsManager> facebookStatisticsManagerProvider;

  private Provider<FirebaseAlertManager> firebaseAlertManagerProvider;

  private Provider<FirebaseAppOpenEventManager> firebaseAppOpenEventManagerProvider;

  private Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;

  private Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private Provider<FirebaseTrackerController> firebaseTrackerControllerProvider;

  private Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider;

  /**
   * A separate ActivityModule method from the plain Activity binding. Whether the two return the
   * same object depends on ActivityModule.
   */
  private Provider<FragmentActivity> fragmentActivity$disco_releaseProvider;

  private Provider<FragmentDialogNavigation> fragmentDialogNavigationProvider;

  private Provider<FragmentManager> fragmentManager$disco_releaseProvider;

  private Provider<AppPrivacyPolicyUrlProvider> getAppPrivacyPolicyUrl$disco_releaseProvider;

  /**
   * Derived in two steps. ActivityModule first adapts PaywallUserStatusController to a
   * UserStatusProvider (getUserStatusProvider$disco_releaseProvider), then adapts that
   * UserStatusProvider to a PianoUserStatusProvider. Both steps are cached, so PianoPaywallUtils
   * sees the result of one module call per component.
   */
  private Provider<PianoUserStatusProvider> getPaywallUserStatusProvider$disco_releaseProvider;

  private Provider<StoryTargetSpecificDependencies> getStoryTargetSpecificDependencies$disco_releaseProvider;

  /**
   * Used by DiscoAppStatusProvider, ParselyAnalyticsHelper, FirebaseTrackerController,
   * FacebookStatisticsManager, BookmarkAccessManager, DiscoAdFreeController,
   * OfflineStoryAccessChecker and MenuViewModel, and returned by the public
   * provideUserStatusProvider(). Do not mix it up with the field named provideUserStatusProvider,
   * which holds a UnityUserStatusProvider from ApplicationComponent.
   */
  private Provider<UserStatusProvider> getUserStatusProvider$disco_releaseProvider;

  private Provider<InAppLinksManager> inAppLinksManagerProvider;

  private Provider<InAppManager> inAppManagerProvider;

  private Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider;

  private Provider<InAppProductsTrackManager> inAppProductsTrackManagerProvider;

  private Provider<InAppPurchaseResultManager> inAppPurchaseResultManagerProvider;

  private Provider<InAppUpdatesManager> inAppUpdatesManagerProvider;

  private Provider<InternalArticleDeepLinkHandler> internalArticleDeepLinkHandlerProvider;

  private Provider<InternalCategoryDeepLinkHandler> internalCategoryDeepLinkHandlerProvider;

  private Provider<LocalAppEventsTracker> localAppEventsTrackerProvider;

  private Provider<LocalAppEventsUtils> localAppEventsUtilsProvider;

  private Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider;

  private Provider<LocalConfigMessagesProvider> localConfigMessagesProvider;

  private Provider<LocalEventsPreferences> localEventsPreferencesProvider;

  private Provider<LocationFinder> locationFinderProvider;

  private Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider;

  private Provider<LocationPreferences> locationPreferencesProvider;

  /**
   * ActivityModule wraps an unscoped PaywallLoginListenerImpl. The DoubleCheck lets
   * PaywallNavigationController, MainViewModel, MainFragmentTopLvlNavController and
   * provideLoginFragmentListener() share one listener.
   */
  private Provider<LoginFragmentListener> loginFragmentListener$disco_releaseProvider;

  /**
   * Not wrapped in DoubleCheck, so every get() calls the ActivityModule method again with a fresh
   * TargetConfig from the unscoped TargetConfig_Factory. InAppManager is its consumer here.
   */
  private Provider<IABLicenceProvider> loginIABLicenceProvider$disco_releaseProvider;

  private Provider<MainFragmentTopLvlNavController> mainFragmentTopLvlNavControllerProvider;

  private Provider<MainNavigationControllerProvider> mainNavigationControllerProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<MenuItemsProvider> menuItemsProvider;

  private Provider<MenuResponseOverrider> menuResponseOverriderProvider;

  private Provider<MenuViewModel> menuViewModelProvider;

  private Provider<NetworkUtils> networkUtilsProvider;

  private Provider<NewsLetterSubscriptionsManager> newsLetterSubscriptionsManagerProvider;

  private Provider<NewsletterFeedsItemNetworkProcessor> newsletterFeedsItemNetworkProcessorProvider;

  private Provider<ParselyAnalyticsHelper> parselyAnalyticsHelperProvider;

  private Provider<PaywallActivityInitializer> paywallActivityInitializerProvider;

  private Provider<PaywallEventsLogger> paywallEventsLoggerProvider;

  private Provider<PaywallEventsPreferences> paywallEventsPreferencesProvider;

  private Provider<PaywallLoginListenerImpl> paywallLoginListenerImplProvider;

  private Provider<PaywallManager> paywallManagerProvider;

  private Provider<PaywallNavigationController> paywallNavigationControllerProvider;

  private Provider<PaywallPianoActivityInitializer> paywallPianoActivityInitializerProvider;

  private Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private Provider<PaywallUserStatusController> paywallUserStatusControllerProvider;

  private Provider<PermissionManager> permissionManagerProvider;

  /**
   * Holds ch.valneza.unity.disco.base.domain.PermissionManager, built from the activity and
   * PermissionPreferences. MainActivity, DiscoLocationInfo, LocationFinder, both
   * location-permission trackers, LocationPermissionRequestManager and providePermissionManager()
   * all read this instance.
   */
  private Provider<ch.valneza.unity.disco.base.domain.PermissionManager> permissionManagerProvider2;

  private Provider<PermissionPreferences> permissionPreferencesProvider;

  /**
   * One PianoOverlayListener per component, made by ActivityModule from an unscoped
   * PianoOverlayListenerImpl. PaywallLoginListenerImpl, PaywallNavigationController,
   * FirebaseEventsTracker and PaywallPianoActivityInitializer all receive this provider, so they
   * hold the same listener.
   */
  private Provider<PianoOverlayListener> pianoListener$disco_releaseProvider;

  private Provider<PianoPaywallUtils> pianoPaywallUtilsProvider;

  private Provider<PrivacyPolicyProvider> privacyPolicyProvider;

  private Provider<AdStatusController> provideAdStatusControllerProvider;

  private Provider<AppExecutors> provideAppExecutorsProvider;

  private Provider<AppNavigator> provideAppNavigatorProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<ApplicationStateManager> provideApplicationStateManagerProvider;

  private Provider<ArticleActivityRepository> provideArticleActivityRepositoryProvider;

  private Provider<BaseStatisticsManager> provideBaseStatisticsManagerProvider;

  private Provider<DiscoCategoryItemsListContainer> provideCategoryItemsListContainerProvider;

  private Provider<ConnectivityListenerDelegate> provideConnectivityListenerDelegateProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DeepLinkDispatcher> provideDeepLinkDispatcherProvider;

  private Provider<DiscoApiRepository> provideDiscoApiRepositoryProvider;

  private Provider<DiscoTrackingManager> provideDiscoTrackingManagerProvider;

  private Provider<EndpointConfigUtils> provideEndpointConfigUtilsProvider;

  private Provider<FirebaseCampaignParametersStorage> provideFirebaseCampaignParametersStorageProvider;

  private Provider<FirebaseConfigManager> provideFirebaseConfigManagerProvider;

  private Provider<FirebaseConfigValuesProvider> provideFirebaseConfigValuesProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<IAnalyticsSdk> provideIAnalyticsSDK$disco_releaseProvider;

  private Provider<InitialUniversalLinkStorage> provideInitialUniversalLinkStorageProvider;

  private Provider<OIDCParametersProvider> provideOIDCParametersProvider;

  private Provider<OIDCLoginController> provideOIDCServiceProvider;

  private Provider<ObjectToStringConverter> provideObjectToStringConverterProvider;

  /**
   * An adapter to ApplicationComponent that caches nothing itself. It is the only argument of
   * every PaywallPianoModule factory used in this class. Each of those factories is wrapped in
   * DoubleCheck, so the Piano objects derived from it are cached once per component.
   */
  private Provider<PaywallPianoInitializer> providePaywallPianoInitializerProvider;

  private Provider<PianoComposeController> providePianoComposeControllerProvider;

  private Provider<PianoEntitlementController> providePianoEntitlementControllerProvider;

  private Provider<PianoEventsLogger> providePianoEventsLoggerProvider;

  private Provider<PianoWebViewUtils> providePianoWebViewUtilsProvider;

  private Provider<PianoRemoteConfigParametersProvider> provideRemoteConfigParametersProvider;

  private Provider<UnityRepository> provideRepositoryProvider;

  private Provider<ShareIntentBroadcastReceiver> provideShareBroadcastReceiverProvider;

  private Provider<StringProvider> provideStringProvider;

  private Provider<TargetHardcodedValues> provideTargetHardcodedValuesProvider;

  private Provider<UnityDataConfig> provideUnityDataConfigProvider;

  private Provider<UnityDomainConfig> provideUnityDomainConfigProvider;

  private Provider<UnityFBConfigValuesProvider> provideUnityFBConfigValuesProvider;

  private Provider<UnityPushApi> provideUnityPushApiProvider;

  private Provider<UnityBrivetroManager> provideUnityBrivetroManagerProvider;

  private Provider<UnityTargetConfig> provideUnityTargetConfigProvider;

  private Provider<UnityTrackingManager> provideUnityTrackingManagerProvider;

  private Provider<UrlParamsProcessor> provideUrlParamsProcessorProvider;

  /**
   * UnityUserStatusProvider taken from ApplicationComponent and consumed by
   * DiscoUnityStatusProvider. It is a different type from the UserStatusProvider that the public
   * provideUserStatusProvider() method returns.
   */
  private Provider<UnityUserStatusProvider> provideUserStatusProvider;

  private Provider<WebkitCookieManagerProxy> provideWebkitCookieProxyProvider;

  private Provider<RecyclerViewPoolInitializer> recyclerViewPoolInitializerProvider;

  private Provider<SampleCustomTabsLauncher> sampleCustomTabsLauncherProvider;

  private Provider<ScreenSharedModelManager> screenSharedModelManagerProvider;

  private Provider<ShareUtils> shareUtilsProvider;

  private Provider<StoryTargetSpecificAPIImpl> storyTargetSpecificAPIImplProvider;

  private Provider<TDATrackingUtils> tDATrackingUtilsProvider;

  private Provider<TargetConfig> targetConfigProvider;

  private Provider<TopNavigatorController> topNavigatorControllerProvider;

  private Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private Provider<UserAccountConfigProvider> userAccountConfigProvider;

  private final DaggerActivityComponent activityComponent = this;

  /**
   * Kept so the private helper methods and the provide methods can call ApplicationComponent
   * directly on each request. The initialize methods read their parameter, not this field.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Private, so the only way to get an instance is Builder.build(), which has already rejected a
   * missing module or application component.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    // initialize must run before initialize2, because initialize2 passes fields that initialize
    // sets, such as activity$disco_releaseProvider, discoTDATrackerProvider,
    // firebaseEventsTrackerProvider and discoFirebaseEventsControllerProvider, into new factories.
    // If the order were swapped, those factories would capture null fields.
    initialize(activityModuleParam, applicationComponentParam);
    initialize2(activityModuleParam, applicationComponentParam);
  }

  /**
   * Fills the first block of bindings. Each create() call receives the current value of the fields
   * it names, so a field must be assigned above any line that passes it on; moving a line above
   * its inputs would give that factory a null provider. Nothing is constructed here:
   * DoubleCheck.provider only wraps a factory, and the object is built at the first get().
   */
  private void initialize(final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Both the Activity and the FragmentManager bindings are cached, so their ActivityModule
    // methods run at most once per component, on first use.
    this.activity$disco_releaseProvider = DoubleCheck.provider(ActivityModule_Activity$disco_releaseFactory.create(activityModuleParam));
    this.fragmentManager$disco_releaseProvider = DoubleCheck.provider(ActivityModule_FragmentManager$disco_releaseFactory.create(activityModuleParam));
    // LocalCiceroneHolder_Factory.create() is unscoped, and TopNavigatorController is given a
    // separate create() call. So MainNavigationControllerProvider and TopNavigatorController each
    // get their own LocalCiceroneHolder rather than a shared one.
    this.mainNavigationControllerProvider = DoubleCheck.provider(MainNavigationControllerProvider_Factory.create(LocalCiceroneHolder_Factory.create(), activity$disco_releaseProvider));
    // Created before the PaywallPianoModule factories below and in initialize2, because each of
    // them takes it as its only input.
    this.providePaywallPianoInitializerProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_providePaywallPianoInitializer(applicationComponentParam);
    this.provideRemoteConfigParametersProvider = DoubleCheck.provider(PaywallPianoModule_ProvideRemoteConfigParametersProviderFactory.create(providePaywallPianoInitializerProvider));
    this.provideOIDCParametersProvider = DoubleCheck.provider(PaywallPianoModule_ProvideOIDCParametersProviderFactory.create(providePaywallPianoInitializerProvider));
    // PaywallSystemManager is cached and built from the two Piano parameter providers above.
    // UserAccountConfigProvider, TopNavigatorController, PaywallUserStatusController,
    // PaywallManager and many later bindings take it, so they all share one instance per
    // component.
    this.paywallSystemManagerProvider = DoubleCheck.provider(PaywallSystemManager_Factory.create(provideRemoteConfigParametersProvider, provideOIDCParametersProvider));
    this.providePianoEventsLoggerProvider = DoubleCheck.provider(PaywallPianoModule_ProvidePianoEventsLoggerFactory.create(providePaywallPianoInitializerProvider));
    this.provideFirebaseConfigValuesProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideFirebaseConfigValuesProvider(applicationComponentParam);
    this.provideObjectToStringConverterProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideObjectToStringConverter(applicationComponentParam);
    this.provideApplicationProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideApplication(applicationComponentParam);
    this.provideUnityDataConfigProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityDataConfig(applicationComponentParam);
    // Unscoped: every consumer's get() builds a fresh UnityPreferenceUtils from the Application
    // and UnityDataConfig adapters. Several bindings take this provider, among them
    // UserAccountConfigProvider, DiscoAppStatusProvider, CategoryUseCase, MenuItemsProvider and
    // FirebaseTrackerController.
    this.unityPreferenceUtilsProvider = UnityPreferenceUtils_Factory.create(provideApplicationProvider, provideUnityDataConfigProvider);
    this.userAccountConfigProvider = DoubleCheck.provider(UserAccountConfigProvider_Factory.create(provideFirebaseConfigValuesProvider, paywallSystemManagerProvider, provideObjectToStringConverterProvider, unityPreferenceUtilsProvider));
    // TopNavigatorController is cached and depends on the cached Activity, FragmentManager,
    // MainNavigationControllerProvider, PaywallSystemManager, PianoEventsLogger and
    // UserAccountConfigProvider. Its first get() can therefore build those too if they do not
    // exist yet. MainActivity, navigation, paywall and story bindings all share it.
    this.topNavigatorControllerProvider = DoubleCheck.provider(TopNavigatorController_Factory.create(LocalCiceroneHolder_Factory.create(), activity$disco_releaseProvider, fragmentManager$disco_releaseProvider, mainNavigationControllerProvider, paywallSystemManagerProvider, providePianoEventsLoggerProvider, userAccountConfigProvider));
    // Has no inputs and is cached, so PaywallManager, DiscoFirebaseEventsController,
    // FirebaseTrackerController, FirebaseEventsTracker, PaywallNavigationController and the other
    // consumers all hold the same PaywallStateListenersUpdater object.
    this.paywallStateListenersUpdaterProvider = DoubleCheck.provider(PaywallStateListenersUpdater_Factory.create());
    this.provideContextProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideContext(applicationComponentParam);
    this.dailyPassCheckerProvider = DailyPassChecker_Factory.create(provideContextProvider);
    this.adFreePassCheckerProvider = AdFreePassChecker_Factory.create(provideContextProvider);
    this.provideFirebaseConfigManagerProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideFirebaseConfigManager(applicationComponentParam);
    // Reads the Activity directly, so each AboProductsDataProvider is tied to the activity of this
    // component, not to the application.
    this.aboProductsDataProvider = AboProductsDataProvider_Factory.create(activity$disco_releaseProvider, provideFirebaseConfigManagerProvider, provideFirebaseConfigValuesProvider);
    // MonthlyPassChecker_Factory.create() is called here and again for InAppManager and
    // InAppProductsTrackManager. Because the type is unscoped, each of those consumers can hold
    // its own MonthlyPassChecker.
    this.aboProductsManagerProvider = DoubleCheck.provider(AboProductsManager_Factory.create(aboProductsDataProvider, provideObjectToStringConverterProvider, MonthlyPassChecker_Factory.create()));
    this.targetConfigProvider = TargetConfig_Factory.create(provideContextProvider);
    // Takes the unscoped TargetConfig provider, which builds a TargetConfig from the Context on
    // each get().
    this.loginIABLicenceProvider$disco_releaseProvider = ActivityModule_LoginIABLicenceProvider$disco_releaseFactory.create(activityModuleParam, targetConfigProvider);
    // InAppManager is cached and combines the activity, the daily, monthly and ad-free pass
    // checkers, AboProductsManager and the licence provider from ActivityModule.
    // PaywallUserStatusController, InAppProductsTrackManager, InAppLinksManager and MainActivity
    // all share it.
    this.inAppManagerProvider = DoubleCheck.provider(InAppManager_Factory.create(activity$disco_releaseProvider, dailyPassCheckerProvider, MonthlyPassChecker_Factory.create(), adFreePassCheckerProvider, aboProductsManagerProvider, loginIABLicenceProvider$disco_releaseProvider));
    this.provideOIDCServiceProvider = DoubleCheck.provider(PaywallPianoModule_ProvideOIDCServiceFactory.create(providePaywallPianoInitializerProvider));
    this.providePianoEntitlementControllerProvider = DoubleCheck.provider(PaywallPianoModule_ProvidePianoEntitlementControllerFactory.create(providePaywallPianoInitializerProvider));
    this.inAppPreferenceUtilsProvider = InAppPreferenceUtils_Factory.create(provideApplicationProvider);
    // PaywallUserStatusController is the root of the user-status chain.
    // getUserStatusProvider$disco_releaseProvider is derived from it, and
    // getPaywallUserStatusProvider$disco_releaseProvider from that, so all three reflect one
    // controller per component.
    this.paywallUserStatusControllerProvider = DoubleCheck.provider(PaywallUserStatusController_Factory.create(inAppManagerProvider, dailyPassCheckerProvider, paywallSystemManagerProvider, provideOIDCServiceProvider, aboProductsManagerProvider, providePianoEntitlementControllerProvider, inAppPreferenceUtilsProvider));
    this.provideFirebaseRemoteConfigProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideFirebaseRemoteConfig(applicationComponentParam);
    // LocalConfigMessagesPreferences is unscoped. It goes into LocalConfigMessagesProvider here,
    // and LocalAppEventsTracker and LocationFinder take the same provider later, each building its
    // own copy.
    this.localConfigMessagesPreferencesProvider = LocalConfigMessagesPreferences_Factory.create(provideContextProvider);
    this.localConfigMessagesProvider = LocalConfigMessagesProvider_Factory.create(provideObjectToStringConverterProvider, localConfigMessagesPreferencesProvider);
    this.provideUnityTrackingManagerProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityTrackingManager(applicationComponentParam);
    this.provideUnityTargetConfigProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityTargetConfig(applicationComponentParam);
    // FirebaseAlertManager is cached. LocalAppEventsTracker and DiscoFirebaseEventsController
    // share it, so an alert shown through one is driven by the same object the other holds.
    this.firebaseAlertManagerProvider = DoubleCheck.provider(FirebaseAlertManager_Factory.create(activity$disco_releaseProvider, provideUnityTrackingManagerProvider, provideUnityTargetConfigProvider));
    this.firebaseRemoteConfigPreferencesProvider = FirebaseRemoteConfigPreferences_Factory.create(provideContextProvider, provideObjectToStringConverterProvider);
    this.localEventsPreferencesProvider = LocalEventsPreferences_Factory.create(provideContextProvider, provideObjectToStringConverterProvider);
    // ActivityModule adapts the cached PaywallUserStatusController to the UserStatusProvider
    // interface. Wrapping the call in DoubleCheck makes the adapter itself one instance per
    // component as well.
    this.getUserStatusProvider$disco_releaseProvider = DoubleCheck.provider(ActivityModule_GetUserStatusProvider$disco_releaseFactory.create(activityModuleParam, paywallUserStatusControllerProvider));
    this.provideUnityPushApiProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityPushApi(applicationComponentParam);
    this.discoPreferencesProvider = DiscoPreferences_Factory.create(provideContextProvider);
    // DiscoAppStatusProvider is unscoped. Its only consumer in this class is the ActivityModule
    // AppStatusProvider binding on the next line.
    this.discoAppStatusProvider = DiscoAppStatusProvider_Factory.create(activity$disco_releaseProvider, getUserStatusProvider$disco_releaseProvider, provideUnityPushApiProvider, unityPreferenceUtilsProvider, discoPreferencesProvider);
    this.appStatusProvider = DoubleCheck.provider(ActivityModule_AppStatusProviderFactory.create(activityModuleParam, discoAppStatusProvider));
    // LocalAppEventsUtils is unscoped, so ExpressionUtils, LocalAppEventsTracker and
    // FirebaseTrackerController each get a separate instance. All of them read the one cached
    // AppStatusProvider.
    this.localAppEventsUtilsProvider = LocalAppEventsUtils_Factory.create(firebaseRemoteConfigPreferencesProvider, localEventsPreferencesProvider, appStatusProvider, provideContextProvider);
    this.expressionUtilsProvider = ExpressionUtils_Factory.create(localAppEventsUtilsProvider, firebaseRemoteConfigPreferencesProvider);
    this.provideUnityFBConfigValuesProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityFBConfigValuesProvider(applicationComponentParam);
    // This is ch.valneza.unity.domain.permission.PermissionManager, which only
    // LocalAppEventsTracker receives. A different type with the same simple name, from
    // ch.valneza.unity.disco.base.domain, is held in permissionManagerProvider2. The two are
    // separate cached instances with different dependencies.
    this.permissionManagerProvider = DoubleCheck.provider(PermissionManager_Factory.create(activity$disco_releaseProvider));
    // LocalAppEventsTracker is cached and built from twelve inputs. DisplayedAlertsViewModel and
    // DiscoFirebaseEventsController receive this same tracker.
    this.localAppEventsTrackerProvider = DoubleCheck.provider(LocalAppEventsTracker_Factory.create(provideFirebaseConfigManagerProvider, provideFirebaseRemoteConfigProvider, localConfigMessagesProvider, firebaseAlertManagerProvider, firebaseRemoteConfigPreferencesProvider, localEventsPreferencesProvider, provideObjectToStringConverterProvider, expressionUtilsProvider, localAppEventsUtilsProvider, provideUnityFBConfigValuesProvider, localConfigMessagesPreferencesProvider, permissionManagerProvider));
    this.fragmentActivity$disco_releaseProvider = DoubleCheck.provider(ActivityModule_FragmentActivity$disco_releaseFactory.create(activityModuleParam));
    // FragmentDialogNavigation is unscoped and reads the cached FragmentManager and Activity.
    // DiscoFirebaseEventsController is its consumer here.
    this.fragmentDialogNavigationProvider = FragmentDialogNavigation_Factory.create(fragmentManager$disco_releaseProvider, activity$disco_releaseProvider);
    this.paywallEventsPreferencesProvider = PaywallEventsPreferences_Factory.create(provideContextProvider);
    this.paywallEventsLoggerProvider = PaywallEventsLogger_Factory.create(paywallEventsPreferencesProvider);
    this.providePianoComposeControllerProvider = DoubleCheck.provider(PaywallPianoModule_ProvidePianoComposeControllerFactory.create(providePaywallPianoInitializerProvider));
    // Takes the UserStatusProvider binding rather than the controller, so any change in how
    // ActivityModule adapts the controller also changes what PianoPaywallUtils sees.
    this.getPaywallUserStatusProvider$disco_releaseProvider = DoubleCheck.provider(ActivityModule_GetPaywallUserStatusProvider$disco_releaseFactory.create(activityModuleParam, getUserStatusProvider$disco_releaseProvider));
    // PianoPaywallUtils is unscoped, so DiscoPianoComposeController, PaywallManager,
    // PaywallNavigationController, PaywallActivityInitializer and InAppProductsTrackManager each
    // build their own from the shared status, OIDC and system-manager providers.
    this.pianoPaywallUtilsProvider = PianoPaywallUtils_Factory.create(getPaywallUserStatusProvider$disco_releaseProvider, provideOIDCServiceProvider, paywallSystemManagerProvider);
    this.networkUtilsProvider = NetworkUtils_Factory.create(provideApplicationProvider);
    // DiscoPianoComposeController is cached and wraps the PaywallPianoModule compose controller
    // together with PianoPaywallUtils, a new NetworkUtils and FirebaseConfigValuesProvider.
    // PaywallManager, InAppProductsTrackManager, OfflineStoryAccessDemon and
    // providePianoComposeController() share it.
    this.discoPianoComposeControllerProvider = DoubleCheck.provider(DiscoPianoComposeController_Factory.create(providePianoComposeControllerProvider, pianoPaywallUtilsProvider, networkUtilsProvider, provideFirebaseConfigValuesProvider));
    this.provideEndpointConfigUtilsProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideEndpointConfigUtils(applicationComponentParam);
    this.provideWebkitCookieProxyProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideWebkitCookieProxy(applicationComponentParam);
    this.customCookiesManagerProvider = CustomCookiesManager_Factory.create(provideContextProvider, provideWebkitCookieProxyProvider);
    // CookiesUtils and CustomCookiesManager are unscoped. Their only consumer in this class is
    // PaywallManager, through cookiesUtilsProvider.
    this.cookiesUtilsProvider = CookiesUtils_Factory.create(provideEndpointConfigUtilsProvider, customCookiesManagerProvider);
    // PaywallManager is cached and built from eight inputs. DiscoFirebaseEventsController,
    // MenuViewModel, PaywallActivityInitializer and providePaywallManager() share the one
    // instance.
    this.paywallManagerProvider = DoubleCheck.provider(PaywallManager_Factory.create(paywallStateListenersUpdaterProvider, paywallEventsLoggerProvider, paywallSystemManagerProvider, discoPianoComposeControllerProvider, provideOIDCServiceProvider, providePianoEntitlementControllerProvider, pianoPaywallUtilsProvider, cookiesUtilsProvider));
    this.provideApplicationStateManagerProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideApplicationStateManager(applicationComponentParam);
    // InAppUpdatesManager is cached; DiscoFirebaseEventsController and MainActivity get the same
    // one.
    this.inAppUpdatesManagerProvider = DoubleCheck.provider(InAppUpdatesManager_Factory.create(activity$disco_releaseProvider, provideApplicationStateManagerProvider, firebaseRemoteConfigPreferencesProvider));
    this.appStatusPreferencesProvider = AppStatusPreferences_Factory.create(provideContextProvider);
    // AppUpdateStatusDetector is unscoped and reads three preference stores.
    // DiscoFirebaseEventsController and FirebaseEventsTracker each get their own detector.
    this.appUpdateStatusDetectorProvider = AppUpdateStatusDetector_Factory.create(provideContextProvider, appStatusPreferencesProvider, discoPreferencesProvider, localEventsPreferencesProvider);
    // DiscoFirebaseEventsController is cached and takes ten inputs. Its first get() can set off
    // construction of LocalAppEventsTracker, PaywallManager, InAppUpdatesManager and their
    // dependencies. PaywallLoginListenerImpl, MainViewModel and ShareUtils receive this provider.
    this.discoFirebaseEventsControllerProvider = DoubleCheck.provider(DiscoFirebaseEventsController_Factory.create(localAppEventsTrackerProvider, firebaseAlertManagerProvider, fragmentActivity$disco_releaseProvider, paywallUserStatusControllerProvider, paywallStateListenersUpdaterProvider, fragmentDialogNavigationProvider, paywallManagerProvider, inAppUpdatesManagerProvider, provideApplicationStateManagerProvider, appUpdateStatusDetectorProvider));
    this.provideArticleActivityRepositoryProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideArticleActivityRepository(applicationComponentParam);
    this.pianoListener$disco_releaseProvider = DoubleCheck.provider(ActivityModule_PianoListener$disco_releaseFactory.create(activityModuleParam, PianoOverlayListenerImpl_Factory.create()));
    // PaywallLoginListenerImpl is unscoped. Its only consumer here is the ActivityModule
    // LoginFragmentListener binding on the next line.
    this.paywallLoginListenerImplProvider = PaywallLoginListenerImpl_Factory.create(topNavigatorControllerProvider, activity$disco_releaseProvider, discoFirebaseEventsControllerProvider, provideArticleActivityRepositoryProvider, pianoListener$disco_releaseProvider);
    this.loginFragmentListener$disco_releaseProvider = DoubleCheck.provider(ActivityModule_LoginFragmentListener$disco_releaseFactory.create(activityModuleParam, paywallLoginListenerImplProvider));
    // PaywallNavigationController is cached and takes nine inputs, among them the shared
    // LoginFragmentListener and PianoOverlayListener. MainActivity and
    // providePaywallNavigationController() get this instance.
    this.paywallNavigationControllerProvider = DoubleCheck.provider(PaywallNavigationController_Factory.create(topNavigatorControllerProvider, paywallStateListenersUpdaterProvider, paywallUserStatusControllerProvider, paywallSystemManagerProvider, loginFragmentListener$disco_releaseProvider, providePianoEntitlementControllerProvider, pianoPaywallUtilsProvider, fragmentActivity$disco_releaseProvider, pianoListener$disco_releaseProvider));
    this.provideDiscoApiRepositoryProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideDiscoApiRepository(applicationComponentParam);
    this.provideRepositoryProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideRepository(applicationComponentParam);
    this.menuResponseOverriderProvider = MenuResponseOverrider_Factory.create(provideFirebaseConfigValuesProvider, provideObjectToStringConverterProvider);
    // CategoryUseCase is unscoped, and MainViewModel is its only consumer here.
    // MenuResponseOverrider is unscoped too and feeds only this use case.
    this.categoryUseCaseProvider = CategoryUseCase_Factory.create(provideDiscoApiRepositoryProvider, provideRepositoryProvider, provideFirebaseConfigValuesProvider, provideFirebaseConfigManagerProvider, unityPreferenceUtilsProvider, providePianoEntitlementControllerProvider, menuResponseOverriderProvider);
    this.provideConnectivityListenerDelegateProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideConnectivityListenerDelegate(applicationComponentParam);
    this.provideStringProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideStringProvider(applicationComponentParam);
    this.provideCategoryItemsListContainerProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideCategoryItemsListContainer(applicationComponentParam);
    this.provideDiscoTrackingManagerProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideDiscoTrackingManager(applicationComponentParam);
    // ParselyAnalyticsHelper is cached and takes the activity, app state, endpoints, tracking
    // manager, user status, TargetConfig and config values. MainViewModel, MainActivity and
    // provideParselyAnalyticsHelper() share it.
    this.parselyAnalyticsHelperProvider = DoubleCheck.provider(ParselyAnalyticsHelper_Factory.create(activity$disco_releaseProvider, provideApplicationStateManagerProvider, provideEndpointConfigUtilsProvider, provideDiscoTrackingManagerProvider, getUserStatusProvider$disco_releaseProvider, targetConfigProvider, provideFirebaseConfigValuesProvider));
    // MenuViewModel receives mainViewModelProvider, so MenuViewModel and provideMainViewModel()
    // see the same MainViewModel per component.
    this.mainViewModelProvider = DoubleCheck.provider(MainViewModel_Factory.create(categoryUseCaseProvider, provideConnectivityListenerDelegateProvider, provideStringProvider, provideCategoryItemsListContainerProvider, parselyAnalyticsHelperProvider, discoFirebaseEventsControllerProvider, loginFragmentListener$disco_releaseProvider, topNavigatorControllerProvider));
    this.menuItemsProvider = MenuItemsProvider_Factory.create(provideContextProvider, provideStringProvider, provideUnityFBConfigValuesProvider, unityPreferenceUtilsProvider);
    this.screenSharedModelManagerProvider = DoubleCheck.provider(ScreenSharedModelManager_Factory.create());
    this.provideTargetHardcodedValuesProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideTargetHardcodedValues(applicationComponentParam);
    // The analytics SDK handle comes from ActivityModule with UnityPreferenceUtils as its input
    // and is cached. FirebaseTrackerController and provideIAnalyticsSdk() share it.
    this.provideIAnalyticsSDK$disco_releaseProvider = DoubleCheck.provider(ActivityModule_ProvideIAnalyticsSDK$disco_releaseFactory.create(activityModuleParam, unityPreferenceUtilsProvider));
    this.provideUnityBrivetroManagerProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityBrivetroManager(applicationComponentParam);
    this.provideFirebaseCampaignParametersStorageProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideFirebaseCampaignParametersStorage(applicationComponentParam);
    // FirebaseTrackerController is cached and built from fourteen inputs.
    // FirebaseScreenViewTracker, FirebaseEventsTracker and AnalyticsInitializer build on this
    // instance.
    this.firebaseTrackerControllerProvider = DoubleCheck.provider(FirebaseTrackerController_Factory.create(getUserStatusProvider$disco_releaseProvider, paywallUserStatusControllerProvider, provideTargetHardcodedValuesProvider, provideIAnalyticsSDK$disco_releaseProvider, appStatusProvider, unityPreferenceUtilsProvider, provideContextProvider, provideUnityBrivetroManagerProvider, localAppEventsUtilsProvider, provideFirebaseCampaignParametersStorageProvider, providePaywallPianoInitializerProvider, paywallSystemManagerProvider, discoPreferencesProvider, paywallStateListenersUpdaterProvider));
    this.provideUnityDomainConfigProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityDomainConfig(applicationComponentParam);
    // DiscoTimeUtils and FirebaseTrackingEventUtils are unscoped, so FirebaseScreenViewTracker and
    // FirebaseEventsTracker each get their own FirebaseTrackingEventUtils with its own
    // DiscoTimeUtils.
    this.discoTimeUtilsProvider = DiscoTimeUtils_Factory.create(provideUnityDomainConfigProvider, provideContextProvider);
    this.firebaseTrackingEventUtilsProvider = FirebaseTrackingEventUtils_Factory.create(discoTimeUtilsProvider);
    // FacebookStatisticsManager is cached. FirebaseScreenViewTracker and
    // AnalyticsUserStatusChangeTracker share it.
    this.facebookStatisticsManagerProvider = DoubleCheck.provider(FacebookStatisticsManager_Factory.create(provideApplicationProvider, getUserStatusProvider$disco_releaseProvider));
    this.firebaseScreenViewTrackerProvider = DoubleCheck.provider(FirebaseScreenViewTracker_Factory.create(firebaseTrackerControllerProvider, topNavigatorControllerProvider, firebaseTrackingEventUtilsProvider, provideDiscoTrackingManagerProvider, facebookStatisticsManagerProvider));
    // FirebaseAppOpenEventManager is cached and has no inputs. The instance given to
    // FirebaseEventsTracker is the same one injected into MainActivity.
    this.firebaseAppOpenEventManagerProvider = DoubleCheck.provider(FirebaseAppOpenEventManager_Factory.create());
    // FirebaseEventsTracker is cached and takes fifteen inputs, including the cached
    // FirebaseScreenViewTracker, so its first get() can also build that tracker. MenuViewModel,
    // ShareUtils, NewsletterFeedsItemNetworkProcessor, AnalyticsInitializer and MainActivity get
    // this one instance.
    this.firebaseEventsTrackerProvider = DoubleCheck.provider(FirebaseEventsTracker_Factory.create(firebaseTrackerControllerProvider, firebaseTrackingEventUtilsProvider, paywallStateListenersUpdaterProvider, unityPreferenceUtilsProvider, firebaseAppOpenEventManagerProvider, provideApplicationStateManagerProvider, discoPreferencesProvider, provideDiscoTrackingManagerProvider, fragmentActivity$disco_releaseProvider, firebaseScreenViewTrackerProvider, appUpdateStatusDetectorProvider, pianoListener$disco_releaseProvider, paywallSystemManagerProvider, providePaywallPianoInitializerProvider, provideFirebaseCampaignParametersStorageProvider));
    this.bookmarkAccessManagerProvider = DoubleCheck.provider(BookmarkAccessManager_Factory.create(topNavigatorControllerProvider, getUserStatusProvider$disco_releaseProvider));
    // MenuViewModel is cached and combines menu items, the shared MainViewModel, PaywallManager,
    // user status, navigation, the shared screen model and three tracking objects.
    this.menuViewModelProvider = DoubleCheck.provider(MenuViewModel_Factory.create(menuItemsProvider, mainViewModelProvider, paywallManagerProvider, getUserStatusProvider$disco_releaseProvider, topNavigatorControllerProvider, screenSharedModelManagerProvider, firebaseScreenViewTrackerProvider, firebaseEventsTrackerProvider, bookmarkAccessManagerProvider));
    this.dialogHelperProvider = DoubleCheck.provider(DialogHelper_Factory.create(activity$disco_releaseProvider));
    this.discoTDATrackerProvider = DoubleCheck.provider(DiscoTDATracker_Factory.create(provideUnityBrivetroManagerProvider, paywallStateListenersUpdaterProvider, providePaywallPianoInitializerProvider));
    // The last binding set in initialize. shareUtilsProvider, the first line of initialize2,
    // consumes it together with discoTDATrackerProvider and firebaseEventsTrackerProvider from
    // above.
    this.provideShareBroadcastReceiverProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideShareBroadcastReceiver(applicationComponentParam);
  }

  /**
   * Fills the remaining bindings and relies on every field initialize has set. The same rule
   * applies inside it: each line's inputs must already be assigned, either in initialize or above
   * it here.
   */
  private void initialize2(final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // ShareUtils is cached and joins the share broadcast receiver from ApplicationComponent with
    // TDA, Firebase event and DiscoFirebaseEventsController tracking.
    this.shareUtilsProvider = DoubleCheck.provider(ShareUtils_Factory.create(activity$disco_releaseProvider, provideFirebaseConfigValuesProvider, discoTDATrackerProvider, firebaseEventsTrackerProvider, discoFirebaseEventsControllerProvider, provideShareBroadcastReceiverProvider));
    this.androidUIUtilsProvider = DoubleCheck.provider(AndroidUIUtils_Factory.create(activity$disco_releaseProvider));
    this.mainFragmentTopLvlNavControllerProvider = DoubleCheck.provider(MainFragmentTopLvlNavController_Factory.create(fragmentActivity$disco_releaseProvider, topNavigatorControllerProvider, loginFragmentListener$disco_releaseProvider));
    this.activeCategoriesManagerProvider = DoubleCheck.provider(ActiveCategoriesManagerProvider_Factory.create());
    this.provideBaseStatisticsManagerProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideBaseStatisticsManager(applicationComponentParam);
    // InAppPurchaseResultManager is cached. InAppProductsTrackManager and
    // provideInAppPurchaseResultManager() share it.
    this.inAppPurchaseResultManagerProvider = DoubleCheck.provider(InAppPurchaseResultManager_Factory.create(activity$disco_releaseProvider, provideBaseStatisticsManagerProvider, aboProductsManagerProvider, provideStringProvider));
    this.privacyPolicyProvider = DoubleCheck.provider(PrivacyPolicyProvider_Factory.create(activity$disco_releaseProvider, provideEndpointConfigUtilsProvider, provideFirebaseConfigValuesProvider, provideCategoryItemsListContainerProvider));
    // ActivityModule adapts the cached PrivacyPolicyProvider to AppPrivacyPolicyUrlProvider, and
    // that result is cached as well. It is what providePrivacyPolicyProvider() returns.
    this.getAppPrivacyPolicyUrl$disco_releaseProvider = DoubleCheck.provider(ActivityModule_GetAppPrivacyPolicyUrl$disco_releaseFactory.create(activityModuleParam, privacyPolicyProvider));
    // CustomTabsHelper_Factory.create() is called twice, once here and once for
    // SampleCustomTabsLauncher, and CustomTabActivityHelper is unscoped. The launcher therefore
    // holds its own CustomTabsHelper, separate from the one inside its CustomTabActivityHelper.
    this.customTabActivityHelperProvider = CustomTabActivityHelper_Factory.create(CustomTabsHelper_Factory.create());
    this.sampleCustomTabsLauncherProvider = DoubleCheck.provider(SampleCustomTabsLauncher_Factory.create(fragmentActivity$disco_releaseProvider, CustomTabsHelper_Factory.create(), customTabActivityHelperProvider));
    this.provideDeepLinkDispatcherProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideDeepLinkDispatcher(applicationComponentParam);
    this.provideUrlParamsProcessorProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideUrlParamsProcessor(applicationComponentParam);
    this.tDATrackingUtilsProvider = DoubleCheck.provider(TDATrackingUtils_Factory.create());
    // DiscoAppWebNavigator is cached and shares TopNavigatorController, ScreenSharedModelManager
    // and TDATrackingUtils with DeepLinksHandler, which is built later in this method.
    this.discoAppWebNavigatorProvider = DoubleCheck.provider(DiscoAppWebNavigator_Factory.create(activity$disco_releaseProvider, provideDeepLinkDispatcherProvider, provideUrlParamsProcessorProvider, topNavigatorControllerProvider, screenSharedModelManagerProvider, tDATrackingUtilsProvider));
    this.provideAppNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideAppNavigatorFactory.create(activityModuleParam, activity$disco_releaseProvider));
    this.permissionPreferencesProvider = PermissionPreferences_Factory.create(provideContextProvider);
    // Uses the fully qualified factory name to keep this PermissionManager apart from the
    // unity.domain one built in initialize.
    this.permissionManagerProvider2 = DoubleCheck.provider(ch.valneza.unity.disco.base.domain.PermissionManager_Factory.create(activity$disco_releaseProvider, permissionPreferencesProvider));
    // Unscoped. LocationFinder receives this provider, while MainActivity gets a tracker built
    // separately by locationPermissionResponseTracker(), so the two do not share an instance.
    this.locationPermissionResponseTrackerProvider = LocationPermissionResponseTracker_Factory.create(permissionManagerProvider2, provideUnityTrackingManagerProvider);
    this.provideAppExecutorsProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideAppExecutors(applicationComponentParam);
    this.locationPreferencesProvider = LocationPreferences_Factory.create(provideContextProvider, provideObjectToStringConverterProvider);
    // LocationFinder is cached. DiscoLocationInfo, the LocationPermissionRequestManager built in
    // injectMainActivity and provideLocationFinder() all get this instance.
    this.locationFinderProvider = DoubleCheck.provider(LocationFinder_Factory.create(provideContextProvider, locationPermissionResponseTrackerProvider, permissionManagerProvider2, provideAppExecutorsProvider, locationPreferencesProvider, localConfigMessagesPreferencesProvider));
    this.provideAdStatusControllerProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideAdStatusController(applicationComponentParam);
    // DiscoAdFreeController is cached and combines AdStatusController from ApplicationComponent
    // with the user status and UnityFBConfigValuesProvider. MainActivity gets this one.
    this.discoAdFreeControllerProvider = DoubleCheck.provider(DiscoAdFreeController_Factory.create(provideAdStatusControllerProvider, getUserStatusProvider$disco_releaseProvider, provideUnityFBConfigValuesProvider));
    this.recyclerViewPoolInitializerProvider = DoubleCheck.provider(RecyclerViewPoolInitializer_Factory.create(activity$disco_releaseProvider));
    this.contentRefreshRequiredNotifierProvider = DoubleCheck.provider(ContentRefreshRequiredNotifier_Factory.create(provideApplicationStateManagerProvider));
    // NewsLetterSubscriptionsManager is cached and shared by NewsletterFeedsItemNetworkProcessor,
    // StoryTargetSpecificAPIImpl and provideNewsLetterSubscriptionsManager().
    this.newsLetterSubscriptionsManagerProvider = DoubleCheck.provider(NewsLetterSubscriptionsManager_Factory.create(activity$disco_releaseProvider, provideObjectToStringConverterProvider, discoPreferencesProvider, paywallStateListenersUpdaterProvider, provideOIDCServiceProvider, provideApplicationStateManagerProvider));
    // NewsletterFeedsItemNetworkProcessor is unscoped. StoryTargetSpecificAPIImpl is its consumer
    // here.
    this.newsletterFeedsItemNetworkProcessorProvider = NewsletterFeedsItemNetworkProcessor_Factory.create(provideDiscoApiRepositoryProvider, provideFirebaseConfigValuesProvider, provideStringProvider, firebaseEventsTrackerProvider, provideOIDCServiceProvider, newsLetterSubscriptionsManagerProvider);
    this.storyTargetSpecificAPIImplProvider = DoubleCheck.provider(StoryTargetSpecificAPIImpl_Factory.create(paywallUserStatusControllerProvider, paywallStateListenersUpdaterProvider, topNavigatorControllerProvider, fragmentActivity$disco_releaseProvider, newsletterFeedsItemNetworkProcessorProvider, provideFirebaseConfigValuesProvider, newsLetterSubscriptionsManagerProvider, provideOIDCServiceProvider));
    // ActivityModule exposes the cached StoryTargetSpecificAPIImpl as
    // StoryTargetSpecificDependencies. provideStoryTargetSpecificDependencies() returns that
    // cached result.
    this.getStoryTargetSpecificDependencies$disco_releaseProvider = DoubleCheck.provider(ActivityModule_GetStoryTargetSpecificDependencies$disco_releaseFactory.create(activityModuleParam, storyTargetSpecificAPIImplProvider));
    this.providePianoWebViewUtilsProvider = DoubleCheck.provider(PaywallPianoModule_ProvidePianoWebViewUtilsFactory.create(providePaywallPianoInitializerProvider));
    this.categoryNameProvider = DoubleCheck.provider(CategoryNameProvider_Factory.create());
    // PaywallPianoActivityInitializer is cached. PaywallActivityInitializer, the next binding, is
    // its consumer here.
    this.paywallPianoActivityInitializerProvider = DoubleCheck.provider(PaywallPianoActivityInitializer_Factory.create(fragmentActivity$disco_releaseProvider, paywallStateListenersUpdaterProvider, pianoListener$disco_releaseProvider, providePaywallPianoInitializerProvider));
    // PaywallActivityInitializer is cached and is one of the eleven members of the set that
    // setOfActivityInitializer assembles.
    this.paywallActivityInitializerProvider = DoubleCheck.provider(PaywallActivityInitializer_Factory.create(paywallManagerProvider, paywallPianoActivityInitializerProvider, paywallSystemManagerProvider, pianoPaywallUtilsProvider, provideFirebaseConfigManagerProvider, provideApplicationStateManagerProvider, provideOIDCServiceProvider, providePianoEntitlementControllerProvider));
    // InAppProductsTrackManager is cached and is handed to InAppActivityInitializer each time that
    // initializer is built.
    this.inAppProductsTrackManagerProvider = DoubleCheck.provider(InAppProductsTrackManager_Factory.create(dailyPassCheckerProvider, MonthlyPassChecker_Factory.create(), aboProductsManagerProvider, paywallStateListenersUpdaterProvider, inAppPurchaseResultManagerProvider, fragmentActivity$disco_releaseProvider, inAppManagerProvider, paywallSystemManagerProvider, discoPianoComposeControllerProvider, providePianoEntitlementControllerProvider, pianoPaywallUtilsProvider, inAppPreferenceUtilsProvider));
    this.analyticsUserStatusChangeTrackerProvider = DoubleCheck.provider(AnalyticsUserStatusChangeTracker_Factory.create(paywallStateListenersUpdaterProvider, paywallUserStatusControllerProvider, facebookStatisticsManagerProvider));
    this.inAppLinksManagerProvider = InAppLinksManager_Factory.create(inAppManagerProvider, aboProductsManagerProvider);
    this.provideInitialUniversalLinkStorageProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideInitialUniversalLinkStorage(applicationComponentParam);
    this.internalArticleDeepLinkHandlerProvider = InternalArticleDeepLinkHandler_Factory.create(provideEndpointConfigUtilsProvider, provideInitialUniversalLinkStorageProvider);
    this.internalCategoryDeepLinkHandlerProvider = InternalCategoryDeepLinkHandler_Factory.create(provideEndpointConfigUtilsProvider, provideCategoryItemsListContainerProvider, provideUnityDataConfigProvider, provideFirebaseConfigValuesProvider, unityPreferenceUtilsProvider);
    // DeepLinksHandler is cached and built from the activity, InAppLinksManager, navigation, the
    // two internal deep-link handlers (both unscoped), campaign storage and the OIDC service.
    // UrlProcessingListenerInitializer and MainActivity get this same handler.
    this.deepLinksHandlerProvider = DoubleCheck.provider(DeepLinksHandler_Factory.create(activity$disco_releaseProvider, inAppLinksManagerProvider, topNavigatorControllerProvider, screenSharedModelManagerProvider, tDATrackingUtilsProvider, internalArticleDeepLinkHandlerProvider, internalCategoryDeepLinkHandlerProvider, provideFirebaseCampaignParametersStorageProvider, provideOIDCServiceProvider));
    this.bottomSheetsDimHandlerProvider = DoubleCheck.provider(BottomSheetsDimHandler_Factory.create(activity$disco_releaseProvider, topNavigatorControllerProvider));
    this.provideUserStatusProvider = new ch_valneza_disco_di_componentes_ApplicationComponent_provideUserStatusProvider(applicationComponentParam);
    // DiscoUnityStatusProvider is cached and reads the UnityUserStatusProvider adapter, not the
    // UserStatusProvider binding. CommonInitializer wraps it.
    this.discoUnityStatusProvider = DoubleCheck.provider(DiscoUnityStatusProvider_Factory.create(fragmentActivity$disco_releaseProvider, provideUserStatusProvider, provideOIDCServiceProvider));
    // C1ReLoginManager is cached and built from config values, navigation, user status, the
    // listener updater, preferences and PaywallSystemManager. MainActivity gets it.
    this.c1ReLoginManagerProvider = DoubleCheck.provider(C1ReLoginManager_Factory.create(provideFirebaseConfigValuesProvider, topNavigatorControllerProvider, paywallUserStatusControllerProvider, paywallStateListenersUpdaterProvider, discoPreferencesProvider, paywallSystemManagerProvider));
  }

  /**
   * Starting point for callers. Set activityModule and applicationComponent, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new ActivityInitializers on each call from a freshly assembled set and the cached
   * FragmentActivity. injectMainActivity is its caller here.
   */
  private ActivityInitializers activityInitializers() {
    return new ActivityInitializers(setOfActivityInitializer(), fragmentActivity$disco_releaseProvider.get());
  }

  /**
   * Combines the UnityTrackingManager fetched straight from ApplicationComponent with four cached
   * analytics objects. Because those four are cached, a second build of this initializer wraps the
   * same trackers.
   */
  private AnalyticsInitializer analyticsInitializer() {
    return new AnalyticsInitializer(Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityTrackingManager()), firebaseScreenViewTrackerProvider.get(), firebaseTrackerControllerProvider.get(), firebaseEventsTrackerProvider.get(), analyticsUserStatusChangeTrackerProvider.get());
  }

  private BottomSheetsDimHandlerInitializer bottomSheetsDimHandlerInitializer() {
    return new BottomSheetsDimHandlerInitializer(bottomSheetsDimHandlerProvider.get());
  }

  /**
   * Wraps the cached DiscoUnityStatusProvider, so every CommonInitializer built here points at the
   * same status provider.
   */
  private CommonInitializer commonInitializer() {
    return new CommonInitializer(discoUnityStatusProvider.get());
  }

  /**
   * Builds a new DefaultHostsChecker from two ApplicationComponent values on each call.
   * urlProcessingListenerInitializer() is its caller.
   */
  private DefaultHostsChecker defaultHostsChecker() {
    return new DefaultHostsChecker(Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityDomainConfig()), Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityFBConfigValuesProvider()));
  }

  /**
   * A new DiscoLocationInfo on each call, over the cached LocationFinder and the disco.base
   * PermissionManager.
   */
  private DiscoLocationInfo discoLocationInfo() {
    return new DiscoLocationInfo(locationFinderProvider.get(), permissionManagerProvider2.get());
  }

  /**
   * Builds DiscoPreferences directly instead of through discoPreferencesProvider. Both paths make
   * a new object from the Context on each request, so MainActivity's copy is not the one
   * FirebaseEventsTracker or C1ReLoginManager received.
   */
  private DiscoPreferences discoPreferences() {
    return new DiscoPreferences(Preconditions.checkNotNullFromComponent(applicationComponent.provideContext()));
  }

  /**
   * Pairs fresh FirebaseRemoteConfigPreferences with the cached LocalAppEventsTracker, so the
   * debug screen reads the same tracker the rest of the activity uses.
   */
  private DisplayedAlertsViewModel displayedAlertsViewModel() {
    return new DisplayedAlertsViewModel(firebaseRemoteConfigPreferences(), localAppEventsTrackerProvider.get());
  }

  /**
   * New instance per call. displayedAlertsViewModel() and localAppEventsUtils() each get their
   * own.
   */
  private FirebaseRemoteConfigPreferences firebaseRemoteConfigPreferences() {
    return new FirebaseRemoteConfigPreferences(Preconditions.checkNotNullFromComponent(applicationComponent.provideContext()), Preconditions.checkNotNullFromComponent(applicationComponent.provideObjectToStringConverter()));
  }

  /**
   * A new InAppActivityInitializer per call, over three cached in-app objects, so repeated builds
   * wrap the same managers.
   */
  private InAppActivityInitializer inAppActivityInitializer() {
    return new InAppActivityInitializer(aboProductsManagerProvider.get(), inAppManagerProvider.get(), inAppProductsTrackManagerProvider.get());
  }

  private InAppMessagingInitializer inAppMessagingInitializer() {
    return new InAppMessagingInitializer(inAppMessagingManager());
  }

  /**
   * A new InAppMessagingManager per call, from the UnityTrackingManager of ApplicationComponent.
   * inAppMessagingInitializer() is its caller.
   */
  private InAppMessagingManager inAppMessagingManager() {
    return new InAppMessagingManager(Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityTrackingManager()));
  }

  @CanIgnoreReturnValue
  private DisplayedAlertsDebugActivity injectDisplayedAlertsDebugActivity(DisplayedAlertsDebugActivity instance) {
    DisplayedAlertsDebugActivity_MembersInjector.injectViewModel(instance, displayedAlertsViewModel());
    return instance;
  }

  @CanIgnoreReturnValue
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    MainActivity_MembersInjector.injectPaywallNavigationController(instance, paywallNavigationControllerProvider.get());
    // The initializer set is assembled at injection time, so every initializer in it, including
    // the cached PaywallActivityInitializer and RecyclerViewPoolInitializer, exists before this
    // method returns.
    MainActivity_MembersInjector.injectActivityInitializer(instance, activityInitializers());
    MainActivity_MembersInjector.injectDiscoAppWebNavigator(instance, discoAppWebNavigatorProvider.get());
    MainActivity_MembersInjector.injectPermissionManger(instance, permissionManagerProvider2.get());
    MainActivity_MembersInjector.injectMainNavigationControllerProvider(instance, mainNavigationControllerProvider.get());
    // Fetched straight from ApplicationComponent. A null return throws NullPointerException from
    // checkNotNullFromComponent and stops the remaining injections.
    MainActivity_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideConfigurationManager()));
    MainActivity_MembersInjector.injectDeepLinksHandler(instance, deepLinksHandlerProvider.get());
    MainActivity_MembersInjector.injectConnectivityListenerDelegate(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideConnectivityListenerDelegate()));
    MainActivity_MembersInjector.injectTdaTrackingUtils(instance, tDATrackingUtilsProvider.get());
    MainActivity_MembersInjector.injectAndroidUIUtils(instance, androidUIUtilsProvider.get());
    MainActivity_MembersInjector.injectFirebaseAppOpenEventManager(instance, firebaseAppOpenEventManagerProvider.get());
    MainActivity_MembersInjector.injectLocationPermissionResponseTracker(instance, locationPermissionResponseTracker());
    // Built through the factory's static newInstance, so each injection makes a new manager. It
    // shares the disco.base PermissionManager, LocationFinder and FragmentActivity cached by this
    // component, plus the location wrapper from ApplicationComponent.
    MainActivity_MembersInjector.injectLocationPermissionRequestManager(instance, LocationPermissionRequestManager_Factory.newInstance(permissionManagerProvider2.get(), locationFinderProvider.get(), fragmentActivity$disco_releaseProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityLocationWrapper())));
    MainActivity_MembersInjector.injectFirebaseEventsTracker(instance, firebaseEventsTrackerProvider.get());
    MainActivity_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    MainActivity_MembersInjector.injectParselyAnalyticsHelper(instance, parselyAnalyticsHelperProvider.get());
    // Receives a new DiscoPreferences from discoPreferences(), not one from
    // discoPreferencesProvider.
    MainActivity_MembersInjector.injectDiscoPreferences(instance, discoPreferences());
    MainActivity_MembersInjector.injectInAppManager(instance, inAppManagerProvider.get());
    MainActivity_MembersInjector.injectInAppUpdatesManager(instance, inAppUpdatesManagerProvider.get());
    MainActivity_MembersInjector.injectDiscoTDATracker(instance, discoTDATrackerProvider.get());
    MainActivity_MembersInjector.injectC1ReLoginManager(instance, c1ReLoginManagerProvider.get());
    MainActivity_MembersInjector.injectAdFreeController(instance, discoAdFreeControllerProvider.get());
    // OfflineStoryAccessDemon and its OfflineStoryAccessChecker are built new for each injection.
    // The demon shares navigation and DiscoPianoComposeController with the rest of the component.
    MainActivity_MembersInjector.injectOfflineStoryAccessDemon(instance, offlineStoryAccessDemon());
    return instance;
  }

  @CanIgnoreReturnValue
  private StatsDebugActivity injectStatsDebugActivity(StatsDebugActivity instance) {
    StatsDebugActivity_MembersInjector.injectLocalAppEvents(instance, localAppEventsUtils());
    return instance;
  }

  /**
   * Builds LocalAppEventsUtils directly, beside localAppEventsUtilsProvider. It takes freshly
   * built FirebaseRemoteConfigPreferences and LocalEventsPreferences but the cached
   * AppStatusProvider, so StatsDebugActivity shares only the app-status source with
   * LocalAppEventsTracker.
   */
  private LocalAppEventsUtils localAppEventsUtils() {
    return new LocalAppEventsUtils(firebaseRemoteConfigPreferences(), localEventsPreferences(), appStatusProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.provideContext()));
  }

  private LocalEventsPreferences localEventsPreferences() {
    return new LocalEventsPreferences(Preconditions.checkNotNullFromComponent(applicationComponent.provideContext()), Preconditions.checkNotNullFromComponent(applicationComponent.provideObjectToStringConverter()));
  }

  /**
   * Passes the location-info provider from ApplicationComponent together with a new
   * DiscoLocationInfo built over this component's cached LocationFinder.
   */
  private LocationInfoInitializer locationInfoInitializer() {
    return new LocationInfoInitializer(Preconditions.checkNotNullFromComponent(applicationComponent.provideDiscoLocationInfoProvider()), discoLocationInfo());
  }

  /**
   * The tracker MainActivity receives. It is separate from the ones
   * locationPermissionResponseTrackerProvider builds for LocationFinder.
   */
  private LocationPermissionResponseTracker locationPermissionResponseTracker() {
    return new LocationPermissionResponseTracker(permissionManagerProvider2.get(), Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityTrackingManager()));
  }

  /**
   * All three inputs come from ApplicationComponent, each checked for null, so this initializer
   * holds nothing specific to the activity.
   */
  private MediaPulseInitializer mediaPulseInitializer() {
    return new MediaPulseInitializer(Preconditions.checkNotNullFromComponent(applicationComponent.provideMediaPulseTracker()), Preconditions.checkNotNullFromComponent(applicationComponent.provideApplicationStateManager()), Preconditions.checkNotNullFromComponent(applicationComponent.provideAppDispatchers()));
  }

  private NetworkUtils networkUtils() {
    return new NetworkUtils(Preconditions.checkNotNullFromComponent(applicationComponent.provideApplication()));
  }

  /**
   * Built from a new NetworkUtils, the cached DialogHelper and the UserStatusProvider binding.
   * offlineStoryAccessDemon() is its caller.
   */
  private OfflineStoryAccessChecker offlineStoryAccessChecker() {
    return new OfflineStoryAccessChecker(networkUtils(), dialogHelperProvider.get(), getUserStatusProvider$disco_releaseProvider.get());
  }

  private OfflineStoryAccessDemon offlineStoryAccessDemon() {
    return new OfflineStoryAccessDemon(fragmentActivity$disco_releaseProvider.get(), offlineStoryAccessChecker(), topNavigatorControllerProvider.get(), discoPianoComposeControllerProvider.get());
  }

  /**
   * Guava's ImmutableSet.of takes six leading elements and then a varargs array, so this set holds
   * eleven initializers and iterates in the order written, BaseActivityInitializer first and
   * commonInitializer last. An element equal to an earlier one would be dropped. Each call makes a
   * new BaseActivityInitializer and new unscoped initializers, while PaywallActivityInitializer
   * and RecyclerViewPoolInitializer come from their cached providers.
   */
  private Set<ActivityInitializer> setOfActivityInitializer() {
    return ImmutableSet.of(new BaseActivityInitializer(), paywallActivityInitializerProvider.get(), inAppActivityInitializer(), locationInfoInitializer(), analyticsInitializer(), urlProcessingListenerInitializer(), new ActivityInitializer[]{inAppMessagingInitializer(), recyclerViewPoolInitializerProvider.get(), mediaPulseInitializer(), bottomSheetsDimHandlerInitializer(), commonInitializer()});
  }

  /**
   * Joins the cached DeepLinksHandler with config values from ApplicationComponent and a new
   * DefaultHostsChecker.
   */
  private UrlProcessingListenerInitializer urlProcessingListenerInitializer() {
    return new UrlProcessingListenerInitializer(deepLinksHandlerProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.provideFirebaseConfigValuesProvider()), defaultHostsChecker());
  }

  /**
   * This and the other methods that only call ApplicationComponent cache nothing here. Each call
   * asks ApplicationComponent again and throws NullPointerException if it returns null.
   */
  @Override
  public AppDispatchers getAppDispatchers() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideAppDispatchers());
  }

  @Override
  public UnityRepository getUnityRepository() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideRepository());
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(StatsDebugActivity activity) {
    injectStatsDebugActivity(activity);
  }

  @Override
  public void inject(DisplayedAlertsDebugActivity activity) {
    injectDisplayedAlertsDebugActivity(activity);
  }

  @Override
  public AboProductsManager provideAboProductsManager() {
    return aboProductsManagerProvider.get();
  }

  @Override
  public ActiveCategoriesManagerProvider provideActiveCategoriesManagerProvider() {
    return activeCategoriesManagerProvider.get();
  }

  @Override
  public Activity provideActivity() {
    return activity$disco_releaseProvider.get();
  }

  @Override
  public AdStatusController provideAdStatusController() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideAdStatusController());
  }

  @Override
  public UnityAdsManager provideAdsManager() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideAdsManager());
  }

  @Override
  public AndroidUIUtils provideAndroidUIUtils() {
    return androidUIUtilsProvider.get();
  }

  @Override
  public AppNavigator provideAppNavigator() {
    return provideAppNavigatorProvider.get();
  }

  @Override
  public Application provideApplication() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideApplication());
  }

  @Override
  public ApplicationStateManager provideApplicationStateManager() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideApplicationStateManager());
  }

  @Override
  public ArticleActivityRepository provideArticleActivityRepository() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideArticleActivityRepository());
  }

  @Override
  public ArticleUseCase provideArticleUseCase() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideArticleUseCase());
  }

  @Override
  public AssetsDataManager provideAssetsDataManager() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideAssetsDataManager());
  }

  @Override
  public BaseStatisticsManager provideBaseStatisticsManager() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideBaseStatisticsManager());
  }

  @Override
  public BookmarkAccessManager provideBookmarkAccessManager() {
    return bookmarkAccessManagerProvider.get();
  }

  @Override
  public BookmarkDao provideBookmarkDao() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideBookmarkDao());
  }

  @Override
  public UnityBookmarkDatabase provideBookmarkDatabase() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideBookmarkDatabase());
  }

  @Override
  public BookmarkDetailsDao provideBookmarkDetailsDao() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideBookmarkDetailsDao());
  }

  @Override
  public ArticlesBackstageService provideBookmarkService() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideBookmarkService());
  }

  @Override
  public CacheDaoWrapper provideCacheDaoWrapper() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideCacheDaoWrapper());
  }

  @Override
  public CategoryNameProvider provideCategoryNameProvider() {
    return categoryNameProvider.get();
  }

  @Override
  public ConnectivityListenerDelegate provideConnectivityListenerDelegate() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideConnectivityListenerDelegate());
  }

  @Override
  public ContentRefreshRequiredNotifier provideContentRefreshRequiredNotifier() {
    return contentRefreshRequiredNotifierProvider.get();
  }

  @Override
  public Context provideContext() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideContext());
  }

  @Override
  public CoroutineDispatchers provideCoroutineDispatchers() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideCoroutineDispatchers());
  }

  @Override
  public DBLiveDataUtils provideDBLiveDataUtils() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideDBLiveDataUtils());
  }

  @Override
  public DeepLinkDispatcher provideDeepLinkDispatcher() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideDeepLinkDispatcher());
  }

  @Override
  public DeviceConfiguration provideDeviceConfiguration() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceConfiguration());
  }

  @Override
  public DialogHelper provideDialogHelper() {
    return dialogHelperProvider.get();
  }

  @Override
  public DiscoAdFreeController provideDiscoAdFreeController() {
    return discoAdFreeControllerProvider.get();
  }

  @Override
  public DiscoApiRepository provideDiscoApiRepository() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideDiscoApiRepository());
  }

  @Override
  public DiscoAppWebNavigator provideDiscoAppNavigator() {
    return discoAppWebNavigatorProvider.get();
  }

  @Override
  public AppStatusProvider provideDiscoAppStatusProvider() {
    return appStatusProvider.get();
  }

  @Override
  public DiscoFirebaseEventsController provideDiscoFirebaseEventsController() {
    return discoFirebaseEventsControllerProvider.get();
  }

  @Override
  public DiscoTDATracker provideDiscoTDATracker() {
    return discoTDATrackerProvider.get();
  }

  @Override
  public DiscoTrackingManager provideDiscoTrackingManager() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideDiscoTrackingManager());
  }

  @Override
  public FirebaseEventsTracker provideFFirebaseEventsTracker() {
    return firebaseEventsTrackerProvider.get();
  }

  @Override
  public FirebaseTrackerController provideFirebaseAnalytics() {
    return firebaseTrackerControllerProvider.get();
  }

  @Override
  public FirebaseAppOpenEventManager provideFirebaseAppOpenEventManager() {
    return firebaseAppOpenEventManagerProvider.get();
  }

  @Override
  public FirebaseConfigManager provideFirebaseConfigManager() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideFirebaseConfigManager());
  }

  @Override
  public FirebaseConfigValuesProvider provideFirebaseConfigValuesProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideFirebaseConfigValuesProvider());
  }

  @Override
  public FirebaseScreenViewTracker provideFirebaseScreenViewTracker() {
    return firebaseScreenViewTrackerProvider.get();
  }

  @Override
  public FragmentActivity provideFragmentActivity() {
    return fragmentActivity$disco_releaseProvider.get();
  }

  @Override
  public IAnalyticsSdk provideIAnalyticsSdk() {
    return provideIAnalyticsSDK$disco_releaseProvider.get();
  }

  @Override
  public InAppManager provideInAppManager() {
    return inAppManagerProvider.get();
  }

  @Override
  public InAppPurchaseResultManager provideInAppPurchaseResultManager() {
    return inAppPurchaseResultManagerProvider.get();
  }

  @Override
  public InitialUniversalLinkStorage provideInitialUniversalLinkStorage() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideInitialUniversalLinkStorage());
  }

  @Override
  public LocationFinder provideLocationFinder() {
    return locationFinderProvider.get();
  }

  @Override
  public LoginFragmentListener provideLoginFragmentListener() {
    return loginFragmentListener$disco_releaseProvider.get();
  }

  @Override
  public MainFragmentTopLvlNavController provideMainFragmentTopLvlNavController() {
    return mainFragmentTopLvlNavControllerProvider.get();
  }

  @Override
  public MainNavigationControllerProvider provideMainNavigatorControllerProvider() {
    return mainNavigationControllerProvider.get();
  }

  @Override
  public MainViewModel provideMainViewModel() {
    return mainViewModelProvider.get();
  }

  @Override
  public MenuViewModel provideMenuViewModel() {
    return menuViewModelProvider.get();
  }

  @Override
  public UserAccountConfigProvider provideMyAccountConfigProvider() {
    return userAccountConfigProvider.get();
  }

  @Override
  public NewsLetterSubscriptionsManager provideNewsLetterSubscriptionsManager() {
    return newsLetterSubscriptionsManagerProvider.get();
  }

  @Override
  public NightModeConfigurator provideNightModeConfigurator() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideNightModeConfigurator());
  }

  @Override
  public OIDCLoginController provideOIDCService() {
    return provideOIDCServiceProvider.get();
  }

  @Override
  public ObjectToStringConverter provideObjectToStringConverter() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideObjectToStringConverter());
  }

  @Override
  public ParselyAnalyticsHelper provideParselyAnalyticsHelper() {
    return parselyAnalyticsHelperProvider.get();
  }

  @Override
  public PaywallManager providePaywallManager() {
    return paywallManagerProvider.get();
  }

  @Override
  public PaywallNavigationController providePaywallNavigationController() {
    return paywallNavigationControllerProvider.get();
  }

  @Override
  public PaywallStateListenersUpdater providePaywallStateListenersUpdater() {
    return paywallStateListenersUpdaterProvider.get();
  }

  @Override
  public PaywallSystemManager providePaywallSystemManager() {
    return paywallSystemManagerProvider.get();
  }

  @Override
  public PaywallUserStatusController providePaywallUserStatusController() {
    return paywallUserStatusControllerProvider.get();
  }

  @Override
  public ch.valneza.unity.disco.base.domain.PermissionManager providePermissionManager() {
    return permissionManagerProvider2.get();
  }

  @Override
  public DiscoPianoComposeController providePianoComposeController() {
    return discoPianoComposeControllerProvider.get();
  }

  @Override
  public PianoEntitlementController providePianoEntitlementController() {
    return providePianoEntitlementControllerProvider.get();
  }

  @Override
  public PianoEventsLogger providePianoEventsLogger() {
    return providePianoEventsLoggerProvider.get();
  }

  @Override
  public PianoOverlayListener providePianoOverlayListener() {
    return pianoListener$disco_releaseProvider.get();
  }

  @Override
  public PianoWebViewUtils providePianoWebViewUtils() {
    return providePianoWebViewUtilsProvider.get();
  }

  @Override
  public AppPrivacyPolicyUrlProvider providePrivacyPolicyProvider() {
    return getAppPrivacyPolicyUrl$disco_releaseProvider.get();
  }

  @Override
  public ReadArticlesManager provideReadArticlesManager() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideReadArticlesManager());
  }

  @Override
  public RecyclerViewPoolInitializer provideRecyclerViewPoolManager() {
    return recyclerViewPoolInitializerProvider.get();
  }

  @Override
  public RemoteBookmarksManager provideRemoteBookmarksManager() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideRemoteBookmarksManager());
  }

  @Override
  public Retrofit provideRetrofit() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideRetrofit());
  }

  @Override
  public SampleCustomTabsLauncher provideSampleCustomTabsLauncher() {
    return sampleCustomTabsLauncherProvider.get();
  }

  @Override
  public ScreenSharedModelManager provideScreenSharedModelManager() {
    return screenSharedModelManagerProvider.get();
  }

  @Override
  public SearchRepository provideSearchRepository() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideSearchRepository());
  }

  @Override
  public SearchTotalHits provideSearchTotalHits() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideSearchTotalHits());
  }

  @Override
  public ShareUtils provideShareUtils() {
    return shareUtilsProvider.get();
  }

  @Override
  public SlideshowManager provideSlideshowManager() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideSlideshowManager());
  }

  @Override
  public StoryTargetSpecificDependencies provideStoryTargetSpecificDependencies() {
    return getStoryTargetSpecificDependencies$disco_releaseProvider.get();
  }

  @Override
  public StringProvider provideStringProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideStringProvider());
  }

  @Override
  public TDATrackingUtils provideTDATrackingUtils() {
    return tDATrackingUtilsProvider.get();
  }

  @Override
  public TagiPreferences provideTagiPreferences() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideTagiPreferences());
  }

  @Override
  public TargetHardcodedValues provideTargetHardcodedValues() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideTargetHardcodedValues());
  }

  @Override
  public TopNavigatorController provideTopNavigatorController() {
    return topNavigatorControllerProvider.get();
  }

  @Override
  public UnityDataConfig provideUnityDataConfig() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityDataConfig());
  }

  @Override
  public UnityDomainConfig provideUnityDomainConfig() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityDomainConfig());
  }

  @Override
  public UnityFBConfigValuesProvider provideUnityFBConfigValuesProvider() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityFBConfigValuesProvider());
  }

  @Override
  public UnityPushApi provideUnityPushApi() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityPushApi());
  }

  @Override
  public UnityBrivetroManager provideUnityBrivetroManager() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityBrivetroManager());
  }

  @Override
  public UnityTargetConfig provideUnityTargetConfig() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityTargetConfig());
  }

  @Override
  public UnityTrackingManager provideUnityTrackingManager() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityTrackingManager());
  }

  @Override
  public UserAgentUtils provideUnityUserAgentUtils() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityUserAgentUtils());
  }

  @Override
  public UrlParamsProcessor provideUrlParamsProcessor() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideUrlParamsProcessor());
  }

  @Override
  public UserStatusProvider provideUserStatusProvider() {
    return getUserStatusProvider$disco_releaseProvider.get();
  }

  @Override
  public WebkitCookieManagerProxy provideWebkitCookieProxy() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.provideWebkitCookieProxy());
  }

  /**
   * Each nested class of this form adapts one ApplicationComponent method to a javax.inject
   * Provider so it can be passed to factories. get() calls the method on every request, so any
   * caching depends on ApplicationComponent; a null result throws NullPointerException. This one
   * feeds DiscoUnityStatusProvider.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideUserStatusProvider implements Provider<UnityUserStatusProvider> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideUserStatusProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UnityUserStatusProvider get() {
      // Not cached: the cached DiscoUnityStatusProvider calls it when first built.
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideUserStatusProvider());
    }
  }

  /**
   * Feeds InternalArticleDeepLinkHandler, which DeepLinksHandler uses.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideInitialUniversalLinkStorage implements Provider<InitialUniversalLinkStorage> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideInitialUniversalLinkStorage(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public InitialUniversalLinkStorage get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideInitialUniversalLinkStorage());
    }
  }

  /**
   * Feeds DiscoAdFreeController.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideAdStatusController implements Provider<AdStatusController> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideAdStatusController(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AdStatusController get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideAdStatusController());
    }
  }

  /**
   * Feeds LocationFinder.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideAppExecutors implements Provider<AppExecutors> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideAppExecutors(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppExecutors get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideAppExecutors());
    }
  }

  /**
   * Feeds DiscoAppWebNavigator.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideUrlParamsProcessor implements Provider<UrlParamsProcessor> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideUrlParamsProcessor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UrlParamsProcessor get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideUrlParamsProcessor());
    }
  }

  /**
   * Feeds DiscoAppWebNavigator alongside the URL params processor.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideDeepLinkDispatcher implements Provider<DeepLinkDispatcher> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideDeepLinkDispatcher(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DeepLinkDispatcher get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideDeepLinkDispatcher());
    }
  }

  /**
   * Feeds InAppPurchaseResultManager.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideBaseStatisticsManager implements Provider<BaseStatisticsManager> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideBaseStatisticsManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public BaseStatisticsManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideBaseStatisticsManager());
    }
  }

  /**
   * Feeds ShareUtils.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideShareBroadcastReceiver implements Provider<ShareIntentBroadcastReceiver> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideShareBroadcastReceiver(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShareIntentBroadcastReceiver get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideShareBroadcastReceiver());
    }
  }

  /**
   * Feeds the unscoped DiscoTimeUtils, so it is called again each time a
   * FirebaseTrackingEventUtils is built.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityDomainConfig implements Provider<UnityDomainConfig> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityDomainConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UnityDomainConfig get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityDomainConfig());
    }
  }

  /**
   * Feeds FirebaseTrackerController, FirebaseEventsTracker and DeepLinksHandler.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideFirebaseCampaignParametersStorage implements Provider<FirebaseCampaignParametersStorage> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideFirebaseCampaignParametersStorage(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseCampaignParametersStorage get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideFirebaseCampaignParametersStorage());
    }
  }

  /**
   * Feeds FirebaseTrackerController and DiscoTDATracker.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityBrivetroManager implements Provider<UnityBrivetroManager> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityBrivetroManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UnityBrivetroManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityBrivetroManager());
    }
  }

  /**
   * Feeds FirebaseTrackerController.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideTargetHardcodedValues implements Provider<TargetHardcodedValues> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideTargetHardcodedValues(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TargetHardcodedValues get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideTargetHardcodedValues());
    }
  }

  /**
   * Feeds ParselyAnalyticsHelper, FirebaseScreenViewTracker and FirebaseEventsTracker.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideDiscoTrackingManager implements Provider<DiscoTrackingManager> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideDiscoTrackingManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DiscoTrackingManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideDiscoTrackingManager());
    }
  }

  /**
   * Feeds MainViewModel, PrivacyPolicyProvider and InternalCategoryDeepLinkHandler.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideCategoryItemsListContainer implements Provider<DiscoCategoryItemsListContainer> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideCategoryItemsListContainer(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DiscoCategoryItemsListContainer get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideCategoryItemsListContainer());
    }
  }

  /**
   * Feeds MainViewModel, MenuItemsProvider, InAppPurchaseResultManager and
   * NewsletterFeedsItemNetworkProcessor.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideStringProvider implements Provider<StringProvider> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideStringProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideStringProvider());
    }
  }

  /**
   * Feeds MainViewModel. MainActivity and provideConnectivityListenerDelegate() call
   * ApplicationComponent directly instead.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideConnectivityListenerDelegate implements Provider<ConnectivityListenerDelegate> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideConnectivityListenerDelegate(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ConnectivityListenerDelegate get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideConnectivityListenerDelegate());
    }
  }

  /**
   * Feeds CategoryUseCase. getUnityRepository() calls ApplicationComponent directly.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideRepository implements Provider<UnityRepository> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UnityRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideRepository());
    }
  }

  /**
   * Feeds CategoryUseCase and NewsletterFeedsItemNetworkProcessor.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideDiscoApiRepository implements Provider<DiscoApiRepository> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideDiscoApiRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DiscoApiRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideDiscoApiRepository());
    }
  }

  /**
   * Feeds PaywallLoginListenerImpl.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideArticleActivityRepository implements Provider<ArticleActivityRepository> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideArticleActivityRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ArticleActivityRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideArticleActivityRepository());
    }
  }

  /**
   * Feeds InAppUpdatesManager, DiscoFirebaseEventsController, ParselyAnalyticsHelper,
   * FirebaseEventsTracker, ContentRefreshRequiredNotifier, NewsLetterSubscriptionsManager and
   * PaywallActivityInitializer.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideApplicationStateManager implements Provider<ApplicationStateManager> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideApplicationStateManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ApplicationStateManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideApplicationStateManager());
    }
  }

  /**
   * Feeds CustomCookiesManager, so it is called each time PaywallManager's cookie helper is built.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideWebkitCookieProxy implements Provider<WebkitCookieManagerProxy> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideWebkitCookieProxy(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WebkitCookieManagerProxy get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideWebkitCookieProxy());
    }
  }

  /**
   * Feeds CookiesUtils, ParselyAnalyticsHelper, PrivacyPolicyProvider and both internal deep-link
   * handlers.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideEndpointConfigUtils implements Provider<EndpointConfigUtils> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideEndpointConfigUtils(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EndpointConfigUtils get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideEndpointConfigUtils());
    }
  }

  /**
   * Feeds LocalAppEventsTracker, MenuItemsProvider and DiscoAdFreeController.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityFBConfigValuesProvider implements Provider<UnityFBConfigValuesProvider> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityFBConfigValuesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UnityFBConfigValuesProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityFBConfigValuesProvider());
    }
  }

  /**
   * Feeds DiscoAppStatusProvider.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityPushApi implements Provider<UnityPushApi> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityPushApi(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UnityPushApi get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityPushApi());
    }
  }

  /**
   * Feeds FirebaseAlertManager.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityTargetConfig implements Provider<UnityTargetConfig> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityTargetConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UnityTargetConfig get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityTargetConfig());
    }
  }

  /**
   * Feeds FirebaseAlertManager and LocationPermissionResponseTracker. The initializer helpers call
   * ApplicationComponent directly.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityTrackingManager implements Provider<UnityTrackingManager> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityTrackingManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UnityTrackingManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityTrackingManager());
    }
  }

  /**
   * Feeds LocalAppEventsTracker.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideFirebaseRemoteConfig implements Provider<FirebaseRemoteConfig> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideFirebaseRemoteConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseRemoteConfig get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideFirebaseRemoteConfig());
    }
  }

  /**
   * Feeds AboProductsDataProvider, LocalAppEventsTracker, CategoryUseCase and
   * PaywallActivityInitializer.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideFirebaseConfigManager implements Provider<FirebaseConfigManager> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideFirebaseConfigManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseConfigManager get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideFirebaseConfigManager());
    }
  }

  /**
   * The most widely used adapter: every preferences type, TargetConfig, the pass checkers and
   * several others read the Context through it.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideContext implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideContext(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideContext());
    }
  }

  /**
   * Feeds UnityPreferenceUtils and InternalCategoryDeepLinkHandler.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityDataConfig implements Provider<UnityDataConfig> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideUnityDataConfig(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UnityDataConfig get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideUnityDataConfig());
    }
  }

  /**
   * Feeds UnityPreferenceUtils, InAppPreferenceUtils, NetworkUtils and FacebookStatisticsManager.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideApplication implements Provider<Application> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideApplication(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideApplication());
    }
  }

  /**
   * Feeds several preference stores and managers that turn objects into strings, among them
   * UserAccountConfigProvider, AboProductsManager and LocalAppEventsTracker.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideObjectToStringConverter implements Provider<ObjectToStringConverter> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideObjectToStringConverter(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ObjectToStringConverter get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideObjectToStringConverter());
    }
  }

  /**
   * Feeds many bindings that read remote config values, from UserAccountConfigProvider to
   * InternalCategoryDeepLinkHandler.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_provideFirebaseConfigValuesProvider implements Provider<FirebaseConfigValuesProvider> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_provideFirebaseConfigValuesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FirebaseConfigValuesProvider get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.provideFirebaseConfigValuesProvider());
    }
  }

  /**
   * Source of the Piano objects. Each PaywallPianoModule factory here takes it as its only input.
   */
  public static final class ch_valneza_disco_di_componentes_ApplicationComponent_providePaywallPianoInitializer implements Provider<PaywallPianoInitializer> {
    private final ApplicationComponent applicationComponent;

    public ch_valneza_disco_di_componentes_ApplicationComponent_providePaywallPianoInitializer(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PaywallPianoInitializer get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.providePaywallPianoInitializer());
    }
  }

  /**
   * Collects the two required inputs. Setters may be called in any order and repeated, with the
   * last value winning.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws NullPointerException at once rather than at build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Checks the argument for null and does not store it. The PaywallPianoModule factories in
     * initialize need only the PaywallPianoInitializer adapter, so no module instance is passed to
     * the constructor.
     */
    @Deprecated
    public Builder paywallPianoModule(PaywallPianoModule paywallPianoModule) {
      Preconditions.checkNotNull(paywallPianoModule);
      return this;
    }

    /**
     * Fails with IllegalStateException from checkBuilderRequirement if either input was never set;
     * nothing is constructed in that case.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Each build() makes a new component with its own cached objects, even when given the same
      // module and application component.
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }
}
