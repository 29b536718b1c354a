/*
 * Builds the app's object graph on top of a base component that is handed in through the nested
 * Builder. The builder checks that the base component is present and creates the five modules. The
 * constructor stores the base component and the article module, then initialize assigns the
 * provider fields in dependency order. Providers wrapped in DoubleCheck create one instance on the
 * first get() and reuse it; the others build a fresh object on each request. The provide methods
 * then read one of these providers, forward to the base component with a null check, or assemble
 * objects directly. injectTo fills the application's fields, and the small nested Provider classes
 * expose single base-component methods to the factories.
 */
package ch.valneza.disco.di.componentes;

import android.app.Application;
import android.content.Context;

import ch.valneza.disco.DiscoApplication;
import ch.valneza.disco.DiscoApplication_MembersInjector;
import ch.valneza.disco.data.DiscoApiRepository;
import ch.valneza.disco.data.DiscoApiRepository_Factory;
import ch.valneza.disco.data.api.DiscoApiService;
import ch.valneza.disco.di.modules.AppModule;
import ch.valneza.disco.di.modules.AppModule_ProvideDiscoApiServiceFactory;
import ch.valneza.disco.di.modules.PushModule;
import ch.valneza.disco.di.modules.PushModule_ProvideUnityPushApiFactory;
import ch.valneza.disco.domain.DiscoCategoryItemsListContainer;
import ch.valneza.disco.domain.DiscoCategoryItemsListContainer_Factory;
import ch.valneza.disco.domain.analytics.MediaPulseTracker;
import ch.valneza.disco.domain.analytics.MediaPulseTracker_Factory;
import ch.valneza.disco.domain.analytics.firebase.FirebaseCampaignParametersStorage;
import ch.valneza.disco.domain.analytics.firebase.FirebaseCampaignParametersStorage_Factory;
import ch.valneza.disco.domain.app.AppUpdateStatusDetector;
import ch.valneza.disco.domain.app.AppUpdateStatusDetector_Factory;
import ch.valneza.disco.domain.app.ConfigurationManager;
import ch.valneza.disco.domain.app.ConfigurationManager_Factory;
import ch.valneza.disco.domain.bookmark.legacy.BookmarkMigrationManager;
import ch.valneza.disco.domain.bookmark.legacy.BookmarkMigrationManager_Factory;
import ch.valneza.disco.domain.deeplink.handlers.InternalArticleDeepLinkHandler;
import ch.valneza.disco.domain.deeplink.handlers.InternalCategoryDeepLinkHandler;
import ch.valneza.disco.domain.deeplink.handlers.LoginDeepLinkHandler;
import ch.valneza.disco.domain.deeplink.handlers.UrlProcessorDeepLinkHandler;
import ch.valneza.disco.domain.location.DiscoLocationInfoProvider;
import ch.valneza.disco.domain.location.DiscoLocationInfoProvider_Factory;
import ch.valneza.disco.domain.push.RemoteMessagesInterceptorImpl;
import ch.valneza.disco.domain.sharing.ShareIntentBroadcastReceiver;
import ch.valneza.disco.domain.sharing.ShareIntentBroadcastReceiver_Factory;
import ch.valneza.disco.domain.universalLinks.InitialUniversalLinkStorage;
import ch.valneza.disco.domain.universalLinks.InitialUniversalLinkStorage_Factory;
import ch.valneza.disco.misc.appintializers.AppCenterInitializer_Factory;
import ch.valneza.disco.misc.appintializers.AppInitializer;
import ch.valneza.disco.misc.appintializers.AppInitializers;
import ch.valneza.disco.misc.appintializers.AppInitializers_Factory;
import ch.valneza.disco.misc.appintializers.AppUpdateStatusDetectorInitializer;
import ch.valneza.disco.misc.appintializers.AppUpdateStatusDetectorInitializer_Factory;
import ch.valneza.disco.misc.appintializers.BookmarksInitializer;
import ch.valneza.disco.misc.appintializers.BookmarksInitializer_Factory;
import ch.valneza.disco.misc.appintializers.GaInitializer_Factory;
import ch.valneza.disco.misc.appintializers.LogInitializer_Factory;
import ch.valneza.disco.misc.appintializers.LokaliseInitializer;
import ch.valneza.disco.misc.appintializers.LokaliseInitializer_Factory;
import ch.valneza.disco.misc.appintializers.PushInitializer;
import ch.valneza.disco.misc.appintializers.PushInitializer_Factory;
import ch.valneza.disco.misc.appintializers.ReadArticlesInitializer;
import ch.valneza.disco.misc.appintializers.ReadArticlesInitializer_Factory;
import ch.valneza.disco.misc.appintializers.SampleInitializer;
import ch.valneza.disco.misc.appintializers.SampleInitializer_Factory;
import ch.valneza.disco.misc.ui.NightModeConfigurator;
import ch.valneza.disco.misc.ui.NightModeConfigurator_Factory;
import ch.valneza.unity.disco.base.config.targets.TargetConfig;
import ch.valneza.unity.disco.base.config.targets.TargetConfig_Factory;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider_Factory;
import ch.valneza.unity.disco.base.data.local.AppStatusPreferences;
import ch.valneza.unity.disco.base.data.local.AppStatusPreferences_Factory;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences_Factory;
import ch.valneza.unity.disco.base.data.local.ObjectPreferences;
import ch.valneza.unity.disco.base.data.local.ObjectPreferences_Factory;
import ch.valneza.unity.disco.base.data.local.TagiPreferences;
import ch.valneza.unity.disco.base.data.local.TagiPreferences_Factory;
import ch.valneza.unity.disco.base.di.BaseDiscoModule;
import ch.valneza.unity.disco.base.di.BaseDiscoModule_ExecutorsCoroutineDispatchers$unity_disco_base_releaseFactory;
import ch.valneza.unity.disco.base.di.BaseDiscoModule_TargetHardcodedValues$unity_disco_base_releaseFactory;
import ch.valneza.unity.disco.base.domain.analytics.BaseStatisticsManager;
import ch.valneza.unity.disco.base.domain.analytics.BaseStatisticsManager_Factory;
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager;
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager_Factory;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataManager;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences_Factory;
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer_Factory;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.ui.base.UnityBaseApplication_MembersInjector;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent;
import ch.valneza.unity.ui.base.domain.AdStatusController;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver;
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver_Factory;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unity.ui.connectivity.NetworkUtils_Factory;
import ch.valneza.unity.ui.di.UnityConnectivityModule;
import ch.valneza.unity.ui.di.UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory;
import ch.valneza.unity.ui.feature.articles.di.ArticleModule;
import ch.valneza.unity.ui.feature.articles.di.ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory;
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase;
import ch.valneza.unity.ui.misc.share.WhatsAppUtils_Factory;
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher;
import ch.valneza.unity.ui.navigation.deeplink.handlers.AppRefsHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.BrowserDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.CategoryDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.GenericProtocolsDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.PushSettingsDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.SocialNetworksDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.StoryCmdDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.StoryDeepLinkHandler;
import ch.valneza.unity.ui.navigation.deeplink.handlers.WindowOpenDeepLinkHandler;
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
import ch.valneza.unitystory.domain.SlideshowManager_Factory;

import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.quarator.config.targets.values.TargetHardcodedValues;
import com.quarator.misc.coroutines.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements ApplicationComponent by combining bindings of its own with many bindings forwarded
 * from UnityBaseAppComponent. Create it only through builder(). Each built instance keeps its own
 * cached singletons, so two components built from the same base component hold separate copies of
 * every DoubleCheck-wrapped object while still sharing whatever the base component itself returns.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements ApplicationComponent
{
    /**
     * Builds a new Set on each get() by asking each of its nine member providers in turn. In this
     * class it is read only by the AppInitializers factory, whose result is cached, so the set
     * feeds a single AppInitializers instance.
     */
    private Provider<Set<AppInitializer>> setOfAppInitializerProvider;

    private final DaggerApplicationComponent applicationComponent = this;

    /**
     * Source of most bindings. Every pass-through method and every nested adapter calls into it at
     * request time rather than at construction, so whether those objects are shared or rebuilt
     * depends on the base component.
     */
    private final UnityBaseAppComponent unityBaseAppComponent;

    /**
     * Kept as a field because provideArticleUseCase needs the module at call time. The other
     * modules are used only while initialize builds providers, so they are not stored.
     */
    private final ArticleModule articleModule;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new detector together with new preference
     * objects from its three unscoped preference providers.
     */
    private Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider;

    private Provider<AppUpdateStatusDetectorInitializer> appUpdateStatusDetectorInitializerProvider;

    /**
     * Unscoped. Each consumer that pulls through it gets its own AppStatusPreferences built from
     * the shared Context adapter.
     */
    private Provider<AppStatusPreferences> appStatusPreferencesProvider;

    private Provider<ObjectToStringConverter> provideObjectToStringConverterProvider;

    /**
     * Unscoped provider used by the update-status detector and the night-mode configurator.
     * injectDiscoApplication does not read it; it calls discoPreferences(), which builds another
     * instance straight from the base component's Context.
     */
    private Provider<DiscoPreferences> discoPreferencesProvider;

    private Provider<LocalEventsPreferences> localEventsPreferencesProvider;

    private Provider<ObjectPreferences> objectPreferencesProvider;

    private Provider<TagiPreferences> tagiPreferencesProvider;

    private Provider<FirebaseCampaignParametersStorage> firebaseCampaignParametersStorageProvider;

    /**
     * Cached. The only input is the base component's UnityDomainConfig, read once when the tracker
     * is first built.
     */
    private Provider<MediaPulseTracker> mediaPulseTrackerProvider;

    private Provider<UnityTrackingManager> provideUnityTrackingManagerProvider;

    /**
     * Cached. The dispatchers come from BaseDiscoModule alone and take no other input, so the
     * first request fixes them for the component's lifetime.
     */
    private Provider<CoroutineDispatchers> executorsCoroutineDispatchers$unity_disco_base_releaseProvider;

    private Provider<InitialUniversalLinkStorage> initialUniversalLinkStorageProvider;

    /**
     * Cached, so the list container handed to InternalCategoryDeepLinkHandler is the same object
     * that provideCategoryItemsListContainer returns.
     */
    private Provider<DiscoCategoryItemsListContainer> discoCategoryItemsListContainerProvider;

    private Provider<ApplicationStateManager> provideApplicationStateManagerProvider;

    private Provider<ConfigurationManager> configurationManagerProvider;

    /**
     * Cached delegate built on top of the cached NetworkChangeReceiver, so every caller sees the
     * same receiver instance.
     */
    private Provider<ConnectivityListenerDelegate> provideConnectivityListenerDelegateProvider;

    private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

    /**
     * Adapter that calls provideContext on the base component on each get(). Many of the
     * preference and initializer factories below take it as their Context source.
     */
    private Provider<Context> provideContextProvider;

    private Provider<NetworkUtils> networkUtilsProvider;

    private Provider<ShareIntentBroadcastReceiver> shareIntentBroadcastReceiverProvider;

    private Provider<BaseStatisticsManager> baseStatisticsManagerProvider;

    private Provider<DiscoTrackingManager> discoTrackingManagerProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Cached service built from the base component's Retrofit at first use. Later changes to the
     * Retrofit the base component returns do not reach this service.
     */
    private Provider<DiscoApiService> provideDiscoApiServiceProvider;

    private Provider<CacheDaoWrapper> provideCacheDaoWrapperProvider;

    /**
     * Cached repository combining the cached Disco API service, the base dispatchers and the base
     * cache wrapper.
     */
    private Provider<DiscoApiRepository> discoApiRepositoryProvider;

    private Provider<Application> provideUnityBaseApplicationProvider;

    private Provider<UrlParamsProcessor> provideUrlParamsProcessorProvider;

    private Provider<SampleInitializer> sampleInitializerProvider;

    private Provider<UnityPushApi> provideUnityPushApiProvider;

    private Provider<FirebaseConfigManager> provideFirebaseConfigManagerProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    private Provider<UnityDataConfig> provideUnityDataConfigProvider;

    /**
     * Unscoped. Each get() builds a new UnityPreferenceUtils from the base Application and
     * UnityDataConfig. It feeds the Firebase config values, the bookmark migration manager and the
     * paywall initializer.
     */
    private Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

    /**
     * Cached, and shared by the push initializer, the paywall initializer, the internal category
     * deep link handler and the injected application field, so all of them read the same instance.
     */
    private Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

    private Provider<PushInitializer> pushInitializerProvider;

    private Provider<UnityDomainConfig> provideUnityDomainConfigProvider;

    private Provider<LokaliseInitializer> lokaliseInitializerProvider;

    private Provider<BookmarkDao> provideBookmarkDaoProvider;

    private Provider<ArticlesBackstageService> provideBookmarkServiceProvider;

    private Provider<UnityTargetConfig> provideUnityTargetConfigProvider;

    private Provider<RemoteBookmarksManager> provideRemoteBookmarksManagerProvider;

    private Provider<AppDispatchers> getAppDispatchersProvider;

    /**
     * Unscoped manager with eight inputs. It is built again on each get() of the bookmarks
     * initializer provider.
     */
    private Provider<BookmarkMigrationManager> bookmarkMigrationManagerProvider;

    private Provider<BookmarksInitializer> bookmarksInitializerProvider;

    private Provider<ReadArticlesManager> provideReadArticlesManagerProvider;

    private Provider<ReadArticlesInitializer> readArticlesInitializerProvider;

    /**
     * Cached wrapper around the initializer set. The application receives this single instance
     * through injectDiscoApplication.
     */
    private Provider<AppInitializers> appInitializersProvider;

    private Provider<DiscoLocationInfoProvider> discoLocationInfoProvider;

    private Provider<NightModeConfigurator> nightModeConfiguratorProvider;

    private Provider<TargetConfig> targetConfigProvider;

    /**
     * Cached, built from an unscoped TargetConfig provider, so the Context-based TargetConfig is
     * created once, as a side effect of the first request.
     */
    private Provider<TargetHardcodedValues> targetHardcodedValues$unity_disco_base_releaseProvider;

    private Provider<SlideshowManager> slideshowManagerProvider;

    /**
     * Adapter over the base component's cookie-aware OkHttpClient. Only the paywall initializer
     * consumes it here.
     */
    private Provider<OkHttpClient> provideWebkitCookieOkHttpClientProvider;

    private Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

    /**
     * Assigns the provider fields in dependency order. Each factory receives the current value of
     * a field, and an unassigned field is still null, so moving a line above the assignment of any
     * provider it passes would hand that factory null. For example, networkUtilsProvider is set
     * before both bookmarkMigrationManagerProvider and networkChangeReceiverProvider read it. No
     * object is built here: factories only record their inputs until the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final BaseDiscoModule baseDiscoModuleParam, final ArticleModule articleModuleParam,
        final UnityConnectivityModule unityConnectivityModuleParam,
        final PushModule pushModuleParam, final UnityBaseAppComponent unityBaseAppComponent) {
        // Base-component bindings are wrapped in small adapter classes so the factories can ask
        // for them lazily through Provider.get() rather than receiving a value right now.
        this.provideUrlParamsProcessorProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUrlParamsProcessor(unityBaseAppComponent);
        this.sampleInitializerProvider = SampleInitializer_Factory.create(provideUrlParamsProcessorProvider);
        this.provideContextProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideContext(unityBaseAppComponent);
        // Cached, so push setup and provideUnityPushApi share one UnityPushApi, created from the
        // module and Context on the first request.
        this.provideUnityPushApiProvider = DoubleCheck.provider(PushModule_ProvideUnityPushApiFactory.create(pushModuleParam, provideContextProvider));
        this.provideFirebaseConfigManagerProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideFirebaseConfigManager(unityBaseAppComponent);
        this.provideObjectToStringConverterProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideObjectToStringConverter(unityBaseAppComponent);
        this.provideFirebaseRemoteConfigProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideFirebaseRemoteConfig(unityBaseAppComponent);
        this.provideUnityDataConfigProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityDataConfig(unityBaseAppComponent);
        this.provideUnityBaseApplicationProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityBaseApplication(unityBaseAppComponent);
        // Passed into the cached Firebase config values provider below. Because that provider is
        // cached, it builds only one UnityPreferenceUtils, at its own first get().
        this.unityPreferenceUtilsProvider = UnityPreferenceUtils_Factory.create(provideUnityBaseApplicationProvider, provideUnityDataConfigProvider);
        // Takes five inputs, all of them adapters over the base component except the unscoped
        // preference utils. DoubleCheck ensures every consumer listed on the field shares this one
        // instance.
        this.firebaseConfigValuesProvider = DoubleCheck.provider(FirebaseConfigValuesProvider_Factory.create(provideContextProvider, provideObjectToStringConverterProvider, provideFirebaseRemoteConfigProvider, provideUnityDataConfigProvider, unityPreferenceUtilsProvider));
        // Unscoped. Its instance is created when the initializer set is assembled, and it receives
        // the shared push API and Firebase config values rather than copies.
        this.pushInitializerProvider = PushInitializer_Factory.create(provideUnityPushApiProvider, provideFirebaseConfigManagerProvider, firebaseConfigValuesProvider);
        this.provideUnityDomainConfigProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityDomainConfig(unityBaseAppComponent);
        this.lokaliseInitializerProvider = LokaliseInitializer_Factory.create(provideUnityDomainConfigProvider);
        this.provideBookmarkDaoProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideBookmarkDao(unityBaseAppComponent);
        this.provideBookmarkServiceProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideBookmarkService(unityBaseAppComponent);
        this.provideUnityTargetConfigProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityTargetConfigProvider(unityBaseAppComponent);
        this.provideRemoteBookmarksManagerProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideRemoteBookmarksManager(unityBaseAppComponent);
        this.networkUtilsProvider = NetworkUtils_Factory.create(provideUnityBaseApplicationProvider);
        this.getAppDispatchersProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_getAppDispatchers(unityBaseAppComponent);
        // Bookmark migration needs eight inputs: Context, the bookmark DAO and service, target
        // config, preference utils, the remote bookmarks manager, network utilities and
        // dispatchers. All but the preference and network utilities are base-component adapters.
        this.bookmarkMigrationManagerProvider = BookmarkMigrationManager_Factory.create(provideContextProvider, provideBookmarkDaoProvider, provideBookmarkServiceProvider, provideUnityTargetConfigProvider, unityPreferenceUtilsProvider, provideRemoteBookmarksManagerProvider, networkUtilsProvider, getAppDispatchersProvider);
        this.bookmarksInitializerProvider = BookmarksInitializer_Factory.create(bookmarkMigrationManagerProvider);
        this.appStatusPreferencesProvider = AppStatusPreferences_Factory.create(provideContextProvider);
        this.discoPreferencesProvider = DiscoPreferences_Factory.create(provideContextProvider);
        this.localEventsPreferencesProvider = LocalEventsPreferences_Factory.create(provideContextProvider, provideObjectToStringConverterProvider);
        // The detector pulls three preference objects built from the same Context adapter. Two of
        // them also share the ObjectToStringConverter adapter path through LocalEventsPreferences.
        this.appUpdateStatusDetectorProvider = AppUpdateStatusDetector_Factory.create(provideContextProvider, appStatusPreferencesProvider, discoPreferencesProvider, localEventsPreferencesProvider);
        this.appUpdateStatusDetectorInitializerProvider = AppUpdateStatusDetectorInitializer_Factory.create(appUpdateStatusDetectorProvider);
        this.provideReadArticlesManagerProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideReadArticlesManager(unityBaseAppComponent);
        this.readArticlesInitializerProvider = ReadArticlesInitializer_Factory.create(provideReadArticlesManagerProvider);
        // Registers nine individual providers and zero collection providers, matching the
        // builder's capacity arguments (9, 0). The Ga, AppCenter and Log initializers take no
        // inputs, so they are created inline with no-argument factories. Set iteration follows the
        // order of the addProvider calls.
        this.setOfAppInitializerProvider = SetFactory.<AppInitializer>builder(9, 0).addProvider(sampleInitializerProvider).addProvider(pushInitializerProvider).addProvider(lokaliseInitializerProvider).addProvider(bookmarksInitializerProvider).addProvider(GaInitializer_Factory.create()).addProvider(appUpdateStatusDetectorInitializerProvider).addProvider(AppCenterInitializer_Factory.create()).addProvider(LogInitializer_Factory.create()).addProvider(readArticlesInitializerProvider).build();
        // Caching here means the nine initializers are built once, as a group, when
        // AppInitializers is first requested during application injection.
        this.appInitializersProvider = DoubleCheck.provider(AppInitializers_Factory.create(setOfAppInitializerProvider));
        // Cached with no inputs. The first caller, usually injectDiscoApplication, creates the
        // instance that later callers reuse.
        this.discoLocationInfoProvider = DoubleCheck.provider(DiscoLocationInfoProvider_Factory.create());
        // The configurator is cached, but the DiscoPreferences it receives comes from the unscoped
        // provider. It is therefore a different object from the one injected into the application
        // field.
        this.nightModeConfiguratorProvider = DoubleCheck.provider(NightModeConfigurator_Factory.create(discoPreferencesProvider));
        this.objectPreferencesProvider = ObjectPreferences_Factory.create(provideObjectToStringConverterProvider);
        // ObjectPreferences is unscoped, but because TagiPreferences is cached only one
        // ObjectPreferences is ever built for it.
        this.tagiPreferencesProvider = DoubleCheck.provider(TagiPreferences_Factory.create(provideContextProvider, objectPreferencesProvider));
        this.provideUnityTrackingManagerProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityTrackingManager(unityBaseAppComponent);
        // The statistics and Disco tracking managers are cached separately, yet both are built
        // from the same base-component UnityTrackingManager adapter.
        this.baseStatisticsManagerProvider = DoubleCheck.provider(BaseStatisticsManager_Factory.create(provideUnityTrackingManagerProvider));
        this.targetConfigProvider = TargetConfig_Factory.create(provideContextProvider);
        // The module method receives the unscoped TargetConfig provider, and the cached result
        // fixes those hardcoded values for the component's lifetime.
        this.targetHardcodedValues$unity_disco_base_releaseProvider = DoubleCheck.provider(BaseDiscoModule_TargetHardcodedValues$unity_disco_base_releaseFactory.create(baseDiscoModuleParam, targetConfigProvider));
        this.executorsCoroutineDispatchers$unity_disco_base_releaseProvider = DoubleCheck.provider(BaseDiscoModule_ExecutorsCoroutineDispatchers$unity_disco_base_releaseFactory.create(baseDiscoModuleParam));
        this.slideshowManagerProvider = DoubleCheck.provider(SlideshowManager_Factory.create());
        this.initialUniversalLinkStorageProvider = DoubleCheck.provider(InitialUniversalLinkStorage_Factory.create());
        this.discoCategoryItemsListContainerProvider = DoubleCheck.provider(DiscoCategoryItemsListContainer_Factory.create());
        this.provideApplicationStateManagerProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideApplicationStateManager(unityBaseAppComponent);
        // ConfigurationManager, NetworkChangeReceiver and ShareIntentBroadcastReceiver all read
        // ApplicationStateManager through the same adapter, so they see whatever single or
        // repeated instance the base component returns.
        this.configurationManagerProvider = DoubleCheck.provider(ConfigurationManager_Factory.create(provideApplicationStateManagerProvider));
        // The receiver needs NetworkUtils, which must already be assigned above. Its cached
        // instance is then wrapped by the connectivity module on the next line.
        this.networkChangeReceiverProvider = DoubleCheck.provider(NetworkChangeReceiver_Factory.create(networkUtilsProvider, provideContextProvider, provideApplicationStateManagerProvider));
        this.provideConnectivityListenerDelegateProvider = DoubleCheck.provider(UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory.create(unityConnectivityModuleParam, networkChangeReceiverProvider));
        this.shareIntentBroadcastReceiverProvider = DoubleCheck.provider(ShareIntentBroadcastReceiver_Factory.create(provideApplicationStateManagerProvider, provideContextProvider));
        this.discoTrackingManagerProvider = DoubleCheck.provider(DiscoTrackingManager_Factory.create(provideUnityTrackingManagerProvider));
        this.mediaPulseTrackerProvider = DoubleCheck.provider(MediaPulseTracker_Factory.create(provideUnityDomainConfigProvider));
        this.provideRetrofitProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideRetrofit(unityBaseAppComponent);
        // AppModule turns the base Retrofit into the Disco API service. Being cached, Retrofit is
        // queried once for this purpose.
        this.provideDiscoApiServiceProvider = DoubleCheck.provider(AppModule_ProvideDiscoApiServiceFactory.create(appModuleParam, provideRetrofitProvider));
        this.provideCacheDaoWrapperProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideCacheDaoWrapper(unityBaseAppComponent);
        // The repository depends on the service provider assigned just above, which is why this
        // assignment must follow it.
        this.discoApiRepositoryProvider = DoubleCheck.provider(DiscoApiRepository_Factory.create(provideDiscoApiServiceProvider, getAppDispatchersProvider, provideCacheDaoWrapperProvider));
        this.provideWebkitCookieOkHttpClientProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideWebkitCookieOkHttpClient(unityBaseAppComponent);
        // The paywall initializer takes six inputs and reuses the already cached Firebase config
        // values and TagiPreferences, so it must come after both. Its UnityPreferenceUtils,
        // however, is freshly built.
        this.paywallPianoInitializerProvider = DoubleCheck.provider(PaywallPianoInitializer_Factory.create(provideUnityBaseApplicationProvider, provideWebkitCookieOkHttpClientProvider, firebaseConfigValuesProvider, provideFirebaseConfigManagerProvider, unityPreferenceUtilsProvider, tagiPreferencesProvider));
        // Cached with no inputs, so every request for the campaign parameter storage returns one
        // shared object.
        this.firebaseCampaignParametersStorageProvider = DoubleCheck.provider(FirebaseCampaignParametersStorage_Factory.create());
    }

    /**
     * Fills the application's fields in two phases. The members declared by UnityBaseApplication
     * come first, then the DiscoApplication members. Each base-component value is null-checked,
     * and a null result throws NullPointerException before later fields are set. The instance
     * passed in is returned unchanged, which is why callers may ignore the return value.
     */
    @CanIgnoreReturnValue
    private DiscoApplication injectDiscoApplication(DiscoApplication instance) {
        // The first four fields come straight from the base component at call time, with no
        // caching added by this class.
        UnityBaseApplication_MembersInjector.injectApplicationStateManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideApplicationStateManager()));
        UnityBaseApplication_MembersInjector.injectFirebaseConfigManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideFirebaseConfigManager()));
        UnityBaseApplication_MembersInjector.injectAdsManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdsManager()));
        UnityBaseApplication_MembersInjector.injectUnityInitializers(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityInitializers()));
        // Reading appInitializersProvider here triggers construction of all nine initializers on
        // the first injection.
        DiscoApplication_MembersInjector.injectInitializers(instance, appInitializersProvider.get());
        // A new interceptor is created for each injection. Nothing else in this component holds a
        // reference to it.
        DiscoApplication_MembersInjector.injectOnMessageUserExit(instance, new RemoteMessagesInterceptorImpl());
        DiscoApplication_MembersInjector.injectDiscoLocationInfoProvider(instance, discoLocationInfoProvider.get());
        DiscoApplication_MembersInjector.injectNightModeConfigurator(instance, nightModeConfiguratorProvider.get());
        // Built directly rather than through discoPreferencesProvider, so the application's
        // DiscoPreferences and UnityPreferenceUtils are fresh objects, separate from those held by
        // cached services.
        DiscoApplication_MembersInjector.injectDiscoPreferences(instance, discoPreferences());
        DiscoApplication_MembersInjector.injectUnityPreferenceUtils(instance, unityPreferenceUtils());
        DiscoApplication_MembersInjector.injectUserAgentUtils(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUserAgentUtils()));
        // The same cached instance that provideFirebaseConfigValuesProvider returns, so the
        // application and other consumers share it.
        DiscoApplication_MembersInjector.injectFirebaseConfigValuesProvider(instance, firebaseConfigValuesProvider.get());
        return instance;
    }

    /**
     * Builds a new BookmarkManager on each call from five base-component values: the bookmark DAO,
     * the details DAO, the database, the converter and the dispatchers. Any of them being null
     * throws NullPointerException. It is used only as the last argument of provideArticleUseCase,
     * so each use case gets its own manager.
     */
    private BookmarkManager bookmarkManager() {
        return new BookmarkManager(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkDao()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkDetailsDao()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkDatabase()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideObjectToStringConverter()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.getAppDispatchers()));
    }

    /**
     * Each call creates a new instance from the base Application and UnityDataConfig. Both the
     * application injection and the internal category handler call it, so they hold distinct
     * objects.
     */
    private UnityPreferenceUtils unityPreferenceUtils() {
        return new UnityPreferenceUtils(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDataConfig()));
    }

    /**
     * Each call builds a new instance from the base component's Context.
     */
    private DiscoPreferences discoPreferences() {
        return new DiscoPreferences(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideContext()));
    }

    /**
     * Browser, category and push-settings handlers are each built with the base component's target
     * config, read anew on every call.
     */
    private BrowserDeepLinkHandler browserDeepLinkHandler() {
        return new BrowserDeepLinkHandler(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    }

    private CategoryDeepLinkHandler categoryDeepLinkHandler() {
        return new CategoryDeepLinkHandler(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    }

    /**
     * Hands over a Lazy rather than the tracking manager itself. The manager is fetched from the
     * base component only when the handler first calls get(), and that Lazy then keeps it. Each
     * handler built here gets its own Lazy.
     */
    private GenericProtocolsDeepLinkHandler genericProtocolsDeepLinkHandler() {
        return new GenericProtocolsDeepLinkHandler(DoubleCheck.lazy(provideUnityTrackingManagerProvider));
    }

    /**
     * Lazy over a WhatsAppUtils factory with no inputs. The utility object is created on the
     * handler's first get() and reused by that handler afterwards.
     */
    private SocialNetworksDeepLinkHandler socialNetworksDeepLinkHandler() {
        return new SocialNetworksDeepLinkHandler(DoubleCheck.lazy(WhatsAppUtils_Factory.create()));
    }

    /**
     * Combines the base endpoint utilities with the cached InitialUniversalLinkStorage, so every
     * article handler writes to or reads from the same storage that
     * provideInitialUniversalLinkStorage exposes.
     */
    private InternalArticleDeepLinkHandler internalArticleDeepLinkHandler() {
        return new InternalArticleDeepLinkHandler(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideEndpointConfigUtils()), initialUniversalLinkStorageProvider.get());
    }

    /**
     * Takes five inputs. The list container and Firebase config values are shared cached objects,
     * while the preference utils are freshly built for this handler.
     */
    private InternalCategoryDeepLinkHandler internalCategoryDeepLinkHandler() {
        return new InternalCategoryDeepLinkHandler(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideEndpointConfigUtils()), discoCategoryItemsListContainerProvider.get(), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDataConfig()), firebaseConfigValuesProvider.get(), unityPreferenceUtils());
    }

    private PushSettingsDeepLinkHandler pushSettingsDeepLinkHandler() {
        return new PushSettingsDeepLinkHandler(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    }

    /**
     * Creates thirteen handlers on each call. ImmutableSet keeps them in the order written,
     * beginning with the browser handler and ending with the login handler. Five of the handlers
     * need no inputs and are constructed inline.
     */
    private Set<DeepLinkHandler> setOfDeepLinkHandler() {
        return ImmutableSet.<DeepLinkHandler>of(browserDeepLinkHandler(), new WindowOpenDeepLinkHandler(), pushSettingsDeepLinkHandler(), genericProtocolsDeepLinkHandler(), categoryDeepLinkHandler(), new AppRefsHandler(), socialNetworksDeepLinkHandler(), new StoryDeepLinkHandler(), new StoryCmdDeepLinkHandler(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider())), internalArticleDeepLinkHandler(), new UrlProcessorDeepLinkHandler(), internalCategoryDeepLinkHandler(), new LoginDeepLinkHandler());
    }

    /**
     * Private so that instances come only from Builder.build(). Both fields must be set before
     * initialize, although initialize takes the base component as a parameter rather than reading
     * the field.
     */
    private DaggerApplicationComponent(final AppModule appModuleParam,
        final BaseDiscoModule baseDiscoModuleParam, final ArticleModule articleModuleParam,
        final UnityConnectivityModule unityConnectivityModuleParam,
        final PushModule pushModuleParam, final UnityBaseAppComponent unityBaseAppComponent) {
        this.unityBaseAppComponent = unityBaseAppComponent;
        this.articleModule = articleModuleParam;
        initialize(appModuleParam, baseDiscoModuleParam, articleModuleParam, unityConnectivityModuleParam, pushModuleParam, unityBaseAppComponent);
    }

    /**
     * Each call returns a new, empty builder. It holds no state shared with other builders.
     */
    public static ApplicationComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Delegates to injectDiscoApplication and discards the returned instance, which is the same
     * object passed in.
     */
    @Override
    public void injectTo(DiscoApplication application) {
        injectDiscoApplication(application);
    }

    /**
     * Forwards to the base component on each call. A null result throws NullPointerException
     * instead of returning null, as every pass-through method below also does.
     */
    @Override
    public AdStatusController provideAdStatusController() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdStatusController());
    }

    @Override
    public UnityAdsManager provideAdsManager() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdsManager());
    }

    /**
     * Exposed under a different name than the base method getAppDispatchers, with the same null
     * check.
     */
    @Override
    public AppDispatchers provideAppDispatchers() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.getAppDispatchers());
    }

    @Override
    public AppExecutors provideAppExecutors() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAppExecutors());
    }

    /**
     * Returns the base component's provideUnityBaseApplication result, typed as the plain
     * Application.
     */
    @Override
    public Application provideApplication() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication());
    }

    @Override
    public ApplicationStateManager provideApplicationStateManager() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideApplicationStateManager());
    }

    @Override
    public ArticleActivityRepository provideArticleActivityRepository() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleActivityRepository());
    }

    /**
     * Builds a new use case on each call through ArticleModule, passing nine base-component values
     * plus a fresh BookmarkManager. Each base value is null-checked before the module method runs,
     * so one missing binding throws before anything is built.
     */
    @Override
    public ArticleUseCase provideArticleUseCase() {
        return ArticleModule_ProvideArticleUseCase$unity_ui_releaseFactory.provideArticleUseCase$unity_ui_release(articleModule, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityRepository()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleCommunityRepository()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleActivityRepository()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAssetsDataManager()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideInMemoryArticleDetailsStorage()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleRatingRepository()), bookmarkManager());
    }

    @Override
    public AssetsDataManager provideAssetsDataManager() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAssetsDataManager());
    }

    /**
     * Returns the cached statistics manager, created on the first call from the base tracking
     * manager.
     */
    @Override
    public BaseStatisticsManager provideBaseStatisticsManager() {
        return baseStatisticsManagerProvider.get();
    }

    @Override
    public BookmarkDao provideBookmarkDao() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkDao());
    }

    @Override
    public UnityBookmarkDatabase provideBookmarkDatabase() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkDatabase());
    }

    @Override
    public BookmarkDetailsDao provideBookmarkDetailsDao() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkDetailsDao());
    }

    @Override
    public ArticlesBackstageService provideBookmarkService() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkService());
    }

    @Override
    public CacheDaoWrapper provideCacheDaoWrapper() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideCacheDaoWrapper());
    }

    /**
     * Returns the same container instance that the internal category deep link handler receives.
     */
    @Override
    public DiscoCategoryItemsListContainer provideCategoryItemsListContainer() {
        return discoCategoryItemsListContainerProvider.get();
    }

    /**
     * Cached on first call. Later callers share the instance built around the base
     * ApplicationStateManager.
     */
    @Override
    public ConfigurationManager provideConfigurationManager() {
        return configurationManagerProvider.get();
    }

    /**
     * Returns the cached delegate. Since it wraps the cached receiver, all callers share one
     * NetworkChangeReceiver.
     */
    @Override
    public ConnectivityListenerDelegate provideConnectivityListenerDelegate() {
        return provideConnectivityListenerDelegateProvider.get();
    }

    @Override
    public Context provideContext() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideContext());
    }

    /**
     * Returns the module-built dispatchers, fixed at the first call for this component.
     */
    @Override
    public CoroutineDispatchers provideCoroutineDispatchers() {
        return executorsCoroutineDispatchers$unity_disco_base_releaseProvider.get();
    }

    @Override
    public DBLiveDataUtils provideDBLiveDataUtils() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideDBLiveDataUtils());
    }

    /**
     * Not cached: each call creates a new dispatcher with a newly built set of thirteen handlers.
     * Only the cached objects inside the handlers, such as the link storage and the list
     * container, are shared across dispatchers.
     */
    @Override
    public DeepLinkDispatcher provideDeepLinkDispatcher() {
        return new DeepLinkDispatcher(setOfDeepLinkHandler());
    }

    @Override
    public DeviceConfiguration provideDeviceConfiguration() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideDeviceConfiguration());
    }

    /**
     * Returns the cached repository, which the first call builds along with the API service it
     * needs.
     */
    @Override
    public DiscoApiRepository provideDiscoApiRepository() {
        return discoApiRepositoryProvider.get();
    }

    /**
     * Returns the same instance that injectDiscoApplication placed on the application.
     */
    @Override
    public DiscoLocationInfoProvider provideDiscoLocationInfoProvider() {
        return discoLocationInfoProvider.get();
    }

    @Override
    public DiscoTrackingManager provideDiscoTrackingManager() {
        return discoTrackingManagerProvider.get();
    }

    @Override
    public EndpointConfigUtils provideEndpointConfigUtils() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideEndpointConfigUtils());
    }

    /**
     * Returns the single cached storage object, created with no inputs on the first call.
     */
    @Override
    public FirebaseCampaignParametersStorage provideFirebaseCampaignParametersStorage() {
        return firebaseCampaignParametersStorageProvider.get();
    }

    @Override
    public FirebaseConfigManager provideFirebaseConfigManager() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideFirebaseConfigManager());
    }

    /**
     * Returns the cached instance shared with push setup, the paywall initializer and the
     * application field.
     */
    @Override
    public FirebaseConfigValuesProvider provideFirebaseConfigValuesProvider() {
        return firebaseConfigValuesProvider.get();
    }

    @Override
    public FirebaseRemoteConfig provideFirebaseRemoteConfig() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideFirebaseRemoteConfig());
    }

    /**
     * The same storage object that InternalArticleDeepLinkHandler instances are built with.
     */
    @Override
    public InitialUniversalLinkStorage provideInitialUniversalLinkStorage() {
        return initialUniversalLinkStorageProvider.get();
    }

    @Override
    public MediaPulseTracker provideMediaPulseTracker() {
        return mediaPulseTrackerProvider.get();
    }

    @Override
    public NightModeConfigurator provideNightModeConfigurator() {
        // The same configurator instance that was injected into the application.
        return nightModeConfiguratorProvider.get();
    }

    @Override
    public ObjectToStringConverter provideObjectToStringConverter() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideObjectToStringConverter());
    }

    @Override
    public PaywallPianoInitializer providePaywallPianoInitializer() {
        // Cached. The first call builds the initializer and, through it, the cached
        // TagiPreferences if that has not been requested yet.
        return paywallPianoInitializerProvider.get();
    }

    @Override
    public ReadArticlesManager provideReadArticlesManager() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideReadArticlesManager());
    }

    @Override
    public RemoteBookmarksManager provideRemoteBookmarksManager() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideRemoteBookmarksManager());
    }

    /**
     * Exposes the base component's UnityRepository under a shorter name, with the same null check
     * as the other pass-throughs.
     */
    @Override
    public UnityRepository provideRepository() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityRepository());
    }

    @Override
    public Retrofit provideRetrofit() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideRetrofit());
    }

    @Override
    public SearchRepository provideSearchRepository() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideSearchRepository());
    }

    @Override
    public SearchTotalHits provideSearchTotalHits() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideSearchTotalHits());
    }

    /**
     * Returns the cached receiver, built at first use from the base ApplicationStateManager and
     * Context.
     */
    @Override
    public ShareIntentBroadcastReceiver provideShareBroadcastReceiver() {
        return shareIntentBroadcastReceiverProvider.get();
    }

    /**
     * Cached with no inputs, so every caller shares one SlideshowManager.
     */
    @Override
    public SlideshowManager provideSlideshowManager() {
        return slideshowManagerProvider.get();
    }

    @Override
    public StringProvider provideStringProvider() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideStringProvider());
    }

    @Override
    public TagiPreferences provideTagiPreferences() {
        // Cached. It shares its instance with the paywall initializer.
        return tagiPreferencesProvider.get();
    }

    @Override
    public TargetHardcodedValues provideTargetHardcodedValues() {
        // Returns the cached module result. The first call also creates the underlying
        // TargetConfig from Context.
        return targetHardcodedValues$unity_disco_base_releaseProvider.get();
    }

    @Override
    public UnityApgGeoDataManager provideUnityApgGeoDataManager() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityApgGeoDataManager());
    }

    @Override
    public UnityDataConfig provideUnityDataConfig() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDataConfig());
    }

    @Override
    public UnityDomainConfig provideUnityDomainConfig() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDomainConfig());
    }

    @Override
    public UnityFBConfigValuesProvider provideUnityFBConfigValuesProvider() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider());
    }

    /**
     * Forwards to the base method provideUnityLocationProvider, whose name differs from this one.
     */
    @Override
    public UnityLocationWrapper provideUnityLocationWrapper() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityLocationProvider());
    }

    /**
     * Returns the cached push API that the push initializer also holds.
     */
    @Override
    public UnityPushApi provideUnityPushApi() {
        return provideUnityPushApiProvider.get();
    }

    @Override
    public UnityBrivetroManager provideUnityBrivetroManager() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBrivetroManager());
    }

    /**
     * Forwards to the base method provideUnityTargetConfigProvider, the same source used by
     * several deep link handlers.
     */
    @Override
    public UnityTargetConfig provideUnityTargetConfig() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider());
    }

    @Override
    public UnityTrackingManager provideUnityTrackingManager() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTrackingManager());
    }

    /**
     * Forwards to the same base method that supplies the application's user agent field.
     */
    @Override
    public UserAgentUtils provideUnityUserAgentUtils() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUserAgentUtils());
    }

    @Override
    public UrlParamsProcessor provideUrlParamsProcessor() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUrlParamsProcessor());
    }

    @Override
    public UnityUserStatusProvider provideUserStatusProvider() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUserStatusProvider());
    }

    @Override
    public OkHttpClient provideWebkitCookieOkHttpClient() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideWebkitCookieOkHttpClient());
    }

    @Override
    public WebkitCookieManagerProxy provideWebkitCookieProxy() {
        return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideWebkitCookieProxy());
    }

    /**
     * Collects the single required input, the base component. Modules are not accepted from
     * outside; build() creates them with their no-argument constructors.
     */
    public static final class Builder implements ApplicationComponent.Builder {
        private UnityBaseAppComponent unityBaseAppComponent;

        private Builder() {
        }

        /**
         * Rejects null immediately with NullPointerException. A second call replaces the stored
         * component, and the last one wins.
         */
        @Override
        public Builder unityBaseComponent(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = Preconditions.checkNotNull(unityBaseAppComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if unityBaseComponent was never called, so a component
         * cannot exist without its base. Each call produces a new component with fresh module
         * objects and fresh caches.
         */
        @Override
        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(unityBaseAppComponent, UnityBaseAppComponent.class);
            return new DaggerApplicationComponent(new AppModule(), new BaseDiscoModule(), new ArticleModule(), new UnityConnectivityModule(), new PushModule(), unityBaseAppComponent);
        }
    }

    /**
     * Adapter exposing one base-component method as a Provider. It holds no cache, so each get()
     * calls the base component again and throws NullPointerException if the result is null. The
     * classes that follow work the same way, each for a different binding.
     */
    public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideObjectToStringConverter implements Provider<ObjectToStringConverter> {
        private final UnityBaseAppComponent unityBaseAppComponent;

        public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideObjectToStringConverter(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = unityBaseAppComponent;
        }

        @Override
        public ObjectToStringConverter get() {
            return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideObjectToStringConverter());
        }
    }

    /**
     * Read by the statistics and Disco tracking managers and, lazily, by the generic protocols
     * handler. The last of these is why the field was assigned before any handler could be built.
     */
    public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityTrackingManager implements Provider<UnityTrackingManager> {
        private final UnityBaseAppComponent unityBaseAppComponent;

        public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityTrackingManager(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = unityBaseAppComponent;
        }

        @Override
        public UnityTrackingManager get() {
            return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTrackingManager());
        }
    }

    /**
     * Shared by the configuration manager, the network change receiver and the share intent
     * receiver.
     */
    public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideApplicationStateManager implements Provider<ApplicationStateManager> {
        private final UnityBaseAppComponent unityBaseAppComponent;

        public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideApplicationStateManager(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = unityBaseAppComponent;
        }

        @Override
        public ApplicationStateManager get() {
            return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideApplicationStateManager());
        }
    }

    /**
     * Read once by the cached Disco API service factory, so later Retrofit instances from the base
     * component are not seen by that service.
     */
    public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideRetrofit implements Provider<Retrofit> {
        private final UnityBaseAppComponent unityBaseAppComponent;

        public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideRetrofit(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = unityBaseAppComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideRetrofit());
        }
    }

    /**
     * Consumed by the cached Disco API repository on its first construction.
     */
    public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideCacheDaoWrapper implements Provider<CacheDaoWrapper> {
        private final UnityBaseAppComponent unityBaseAppComponent;

        public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideCacheDaoWrapper(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = unityBaseAppComponent;
        }

        @Override
        public CacheDaoWrapper get() {
            return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideCacheDaoWrapper());
        }
    }

    /**
     * The only input of the sample initializer.
     */
    public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUrlParamsProcessor implements Provider<UrlParamsProcessor> {
        private final UnityBaseAppComponent unityBaseAppComponent;

        public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUrlParamsProcessor(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = unityBaseAppComponent;
        }

        @Override
        public UrlParamsProcessor get() {
            return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUrlParamsProcessor());
        }
    }

    /**
     * Feeds the preferences, push module, Firebase config values, bookmark migration, target
     * config and receiver factories. Each of them pulls Context through this adapter.
     */
    public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideContext implements Provider<Context> {
        private final UnityBaseAppComponent unityBaseAppComponent;

        public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideContext(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = unityBaseAppComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideContext());
        }
    }

    /**
     * Shared by the push initializer and the paywall initializer, both of which call through it on
     * each construction.
     */
    public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideFirebaseConfigManager implements Provider<FirebaseConfigManager> {
        private final UnityBaseAppComponent unityBaseAppComponent;

        public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideFirebaseConfigManager(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = unityBaseAppComponent;
        }

        @Override
        public FirebaseConfigManager get() {
            return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideFirebaseConfigManager());
        }
    }

    /**
     * Used by the unscoped preference utils factory and the Firebase config values factory.
     */
    public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityDataConfig implements Provider<UnityDataConfig> {
        private final UnityBaseAppComponent unityBaseAppComponent;

        public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityDataConfig(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = unityBaseAppComponent;
        }

        @Override
        public UnityDataConfig get() {
            return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDataConfig());
        }
    }

    /**
     * Read by the Firebase config values factory, which is cached, so this adapter is asked once
     * for that purpose.
     */
    public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideFirebaseRemoteConfig implements Provider<FirebaseRemoteConfig> {
        private final UnityBaseAppComponent unityBaseAppComponent;

        public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideFirebaseRemoteConfig(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = unityBaseAppComponent;
        }

        @Override
        public FirebaseRemoteConfig get() {
            return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideFirebaseRemoteConfig());
        }
    }

    /**
     * Supplies the Application to the preference utils, network utilities and paywall initializer.
     */
    public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityBaseApplication implements Provider<Application> {
        private final UnityBaseAppComponent unityBaseAppComponent;

        public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityBaseApplication(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = unityBaseAppComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication());
        }
    }

    /**
     * Input of the Lokalise initializer and the media pulse tracker.
     */
    public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityDomainConfig implements Provider<UnityDomainConfig> {
        private final UnityBaseAppComponent unityBaseAppComponent;

        public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityDomainConfig(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = unityBaseAppComponent;
        }

        @Override
        public UnityDomainConfig get() {
            return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDomainConfig());
        }
    }

    /**
     * Used by the bookmark migration manager. The separate bookmarkManager method calls the base
     * component directly rather than going through this adapter.
     */
    public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideBookmarkDao implements Provider<BookmarkDao> {
        private final UnityBaseAppComponent unityBaseAppComponent;

        public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideBookmarkDao(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = unityBaseAppComponent;
        }

        @Override
        public BookmarkDao get() {
            return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkDao());
        }
    }

    /**
     * Gives the bookmark migration manager the base component's ArticlesBackstageService.
     */
    public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideBookmarkService implements Provider<ArticlesBackstageService> {
        private final UnityBaseAppComponent unityBaseAppComponent;

        public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideBookmarkService(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = unityBaseAppComponent;
        }

        @Override
        public ArticlesBackstageService get() {
            return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideBookmarkService());
        }
    }

    /**
     * Passed to the bookmark migration factory. The deep link handlers call the base method
     * directly instead.
     */
    public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityTargetConfigProvider implements Provider<UnityTargetConfig> {
        private final UnityBaseAppComponent unityBaseAppComponent;

        public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityTargetConfigProvider(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = unityBaseAppComponent;
        }

        @Override
        public UnityTargetConfig get() {
            return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider());
        }
    }

    /**
     * Gives the bookmark migration manager the base remote bookmarks manager.
     */
    public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideRemoteBookmarksManager implements Provider<RemoteBookmarksManager> {
        private final UnityBaseAppComponent unityBaseAppComponent;

        public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideRemoteBookmarksManager(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = unityBaseAppComponent;
        }

        @Override
        public RemoteBookmarksManager get() {
            return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideRemoteBookmarksManager());
        }
    }

    /**
     * Supplies dispatchers to the bookmark migration manager and the Disco API repository.
     */
    public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_getAppDispatchers implements Provider<AppDispatchers> {
        private final UnityBaseAppComponent unityBaseAppComponent;

        public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_getAppDispatchers(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = unityBaseAppComponent;
        }

        @Override
        public AppDispatchers get() {
            return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.getAppDispatchers());
        }
    }

    /**
     * Sole input of the read-articles initializer in the initializer set.
     */
    public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideReadArticlesManager implements Provider<ReadArticlesManager> {
        private final UnityBaseAppComponent unityBaseAppComponent;

        public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideReadArticlesManager(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = unityBaseAppComponent;
        }

        @Override
        public ReadArticlesManager get() {
            return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideReadArticlesManager());
        }
    }

    /**
     * Sole network client input of the paywall initializer.
     */
    public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideWebkitCookieOkHttpClient implements Provider<OkHttpClient> {
        private final UnityBaseAppComponent unityBaseAppComponent;

        public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideWebkitCookieOkHttpClient(UnityBaseAppComponent unityBaseAppComponent) {
            this.unityBaseAppComponent = unityBaseAppComponent;
        }

        @Override
        public OkHttpClient get() {
            return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideWebkitCookieOkHttpClient());
        }
    }
}
