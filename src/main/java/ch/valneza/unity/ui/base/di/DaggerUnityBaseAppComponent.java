/*
 * Holds the shared libraries' object graph as one memoising provider per binding, all wired in
 * initialize and read through the interface's getters. The module given to the Builder supplies
 * the application, the target config, the tenant module, the HTTP client, Retrofit and both
 * databases. Every other binding is constructed here from other providers. The data and domain
 * configs are not stored on their own; they are read from the single target config on each
 * request. inject fills the application's four fields, which is when those objects and everything
 * they depend on get built.
 */
package ch.valneza.unity.ui.base.di;

import android.app.Application;
import android.content.Context;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.di.UnityTenantSpecificModule;
import ch.valneza.unity.domain.di.UnityTenantSpecificModule_ProvideUnityUserSessionInfoFactory;
import ch.valneza.unity.domain.di.UnityTrackingModule;
import ch.valneza.unity.domain.di.UnityTrackingModule_ProvideTrackingManagerFactory;
import ch.valneza.unity.domain.di.UnityUserStatusModule;
import ch.valneza.unity.domain.di.UnityUserStatusModule_ProvideUserStatusFactory;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider;
import ch.valneza.unity.domain.usecases.ads.UnityAdConfigUseCase;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataManager;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.app.DefaultHostsChecker;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.domain.usecases.app.WebViewUtils;
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider;
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager;
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkSyncPreferenceUtils;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksLoader;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroGeoManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager;
import ch.valneza.unity.ui.base.UnityBaseApplication;
import ch.valneza.unity.ui.base.UnityBaseApplication_MembersInjector;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.domain.AdStatusController;
import ch.valneza.unity.ui.base.initializers.BaseUnityInitializer;
import ch.valneza.unity.ui.base.initializers.CookieInitializer;
import ch.valneza.unity.ui.base.initializers.UnityInitializers;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase;
import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService;
import ch.valneza.unitysdk.data.remote.ContentRatingService;
import ch.valneza.unitysdk.data.remote.SearchService;
import ch.valneza.unitysdk.data.remote.UnityBrivetroGeoService;
import ch.valneza.unitysdk.data.remote.UnityAdsService;
import ch.valneza.unitysdk.data.remote.UnityService;
import ch.valneza.unitysdk.data.remote.UnityWeatherInfoService;
import ch.valneza.unitysdk.data.remote.cookies.WebkitCookieManagerProxy;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.AdPrebidRepository;
import ch.valneza.unitysdk.data.repository.AdSizeRepository;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.ArticleSlideshowRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage;
import ch.valneza.unitysdk.data.repository.UnityBrivetroGeoRepository;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import ch.valneza.unitysdk.data.repository.UnityWeatherInfoRepository;
import ch.valneza.unitysdk.data.repository.search.SearchRepository;
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits;
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils;
import ch.valneza.unitysdk.misc.executors.AppExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The shared libraries' graph. Every binding is a singleton of this component, built on its first
 * request, so nothing the app's tenant module or target config feeds is touched while the
 * application is still being created.
 */
@DaggerGenerated
public final class DaggerUnityBaseAppComponent implements UnityBaseAppComponent {
  /**
   * The lambdas below call this module only when they run, not when initialize creates them.
   */
  private final UnityBaseAppModule module;

  /**
   * Memoised, so the module's provideTargetConfig runs once, and every provideUnityDataConfig or
   * provideUnityDomainConfig call reads that same instance.
   */
  private Provider<UnityTargetConfig> targetConfig;
  /**
   * Asked of the module once. userSessionInfo, webViewUtils, weatherInfoManager and
   * dfpParametersBuilder all share that tenant module instance.
   */
  private Provider<UnityTenantSpecificModule> tenantModule;
  private Provider<AppDispatchers> dispatchers;
  private Provider<AppExecutors> appExecutors;
  /**
   * Shared by firebaseConfigManager, readArticlesManager, remoteBookmarksManager, adsManager and
   * weatherInfoManager, so all five see the same state manager that the application receives.
   */
  private Provider<ApplicationStateManager> applicationStateManager;
  private Provider<StringProvider> stringProvider;
  private Provider<DeviceConfiguration> deviceConfiguration;
  private Provider<UserAgentUtils> userAgentUtils;
  private Provider<UnityPreferenceUtils> preferenceUtils;
  private Provider<ObjectToStringConverter> converter;
  private Provider<FirebaseRemoteConfig> remoteConfig;
  private Provider<UnityFBConfigValuesProvider> fbConfigValues;
  private Provider<FirebaseConfigManager> firebaseConfigManager;
  private Provider<EndpointConfigUtils> endpointConfigUtils;
  private Provider<UrlParamsProcessor> urlParamsProcessor;
  private Provider<UnityUserSessionInfo> userSessionInfo;
  private Provider<MultilingualHeaderProvider> multilingualHeaderProvider;
  private Provider<WebViewUtils> webViewUtils;
  private Provider<UnityUserStatusProvider> userStatusProvider;
  private Provider<UnityTrackingManager> trackingManager;
  private Provider<UnityBrivetroManager> brivetroManager;
  private Provider<UnityLocationWrapper> locationWrapper;
  private Provider<UnityApgGeoDataManager> apgGeoDataManager;
  private Provider<WebkitCookieManagerProxy> cookieProxy;
  private Provider<OkHttpClient> okHttpClient;
  private Provider<Retrofit> retrofit;
  private Provider<UnityService> unityService;
  private Provider<ArticlesBackstageService> backstageService;
  private Provider<UnityAdsService> adsService;
  private Provider<UnityDatabase> database;
  private Provider<UnityBookmarkDatabase> bookmarkDatabase;
  private Provider<CacheDaoWrapper> cacheDaoWrapper;
  private Provider<DBLiveDataUtils> dbLiveDataUtils;
  private Provider<AssetsDataManager> assetsDataManager;
  private Provider<InMemoryArticleDetailsStorage> inMemoryStorage;
  private Provider<CommunityRepository> communityRepository;
  private Provider<UnityRepository> unityRepository;
  private Provider<ArticleActivityRepository> articleActivityRepository;
  private Provider<ContentRatingRepository> ratingRepository;
  private Provider<ArticleSlideshowRepository> slideshowRepository;
  private Provider<SearchTotalHits> searchTotalHits;
  private Provider<SearchRepository> searchRepository;
  private Provider<BackstageAPIContentProvider> backstageContentProvider;
  private Provider<BookmarkManager> bookmarkManager;
  private Provider<ReadArticlesManager> readArticlesManager;
  private Provider<RemoteBookmarksManager> remoteBookmarksManager;
  private Provider<UnityAdsManager> adsManager;
  private Provider<AdStatusController> adStatusController;
  private Provider<AdSizeRepository> adSizeRepository;
  private Provider<AdPrebidRepository> adPrebidRepository;
  private Provider<UnityBrivetroGeoManager> brivetroGeoManager;
  private Provider<UnityWeatherInfoManager> weatherInfoManager;
  private Provider<DfpAdsCustomParametersBuilder> dfpParametersBuilder;
  private Provider<PublisherProvidedIdProvider> ppidProvider;
  private Provider<UnityInitializers> unityInitializers;

  /**
   * Private, so a component can only come from builder(), whose build rejects a missing module.
   */
  private DaggerUnityBaseAppComponent(UnityBaseAppModule module) {
    this.module = module;
    // Only creates and assigns providers; no binding object is constructed here.
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * DoubleCheck caches the first get() result and returns it on every later call. Concurrent first
   * calls still build the object only once.
   */
  private static <T> Provider<T> single(Provider<T> provider) {
    return DoubleCheck.provider(provider);
  }

  /**
   * A provider field must be assigned before any provider that reads it is called, not before it
   * is created: the lambdas read the fields only when they run.
   */
  private void initialize() {
    // The module reference is bound now, but provideTargetConfig itself runs on the first get().
    targetConfig = single(module::provideTargetConfig);
    tenantModule = single(module::provideTenantSpecificModule);
    // Constructor references build nothing until their first get().
    dispatchers = single(AppDispatchers::new);
    appExecutors = single(AppExecutors::new);
    applicationStateManager = single(ApplicationStateManager::new);
    stringProvider = single(() -> new StringProvider(module.provideApplication()));
    deviceConfiguration = single(() -> new DeviceConfiguration(module.provideApplication()));
    // Building this calls provideUnityDomainConfig, which reads targetConfig. The first user-agent
    // request therefore also builds the target config if nothing has yet.
    userAgentUtils = single(() -> new UserAgentUtils(module.provideApplication(), deviceConfiguration.get(), provideUnityDomainConfig()));
    preferenceUtils = single(() -> new UnityPreferenceUtils(module.provideApplication(), provideUnityDataConfig()));
    converter = single(ObjectToStringConverter::new);
    // The Firebase default instance is fetched once, on first request; fbConfigValues and
    // firebaseConfigManager both use that instance.
    remoteConfig = single(FirebaseRemoteConfig::getInstance);
    // Reads both remote config and the preferences. endpointConfigUtils, urlParamsProcessor,
    // webViewUtils, retrofit and several managers depend on it, so the first of them to be built
    // also builds remote config and the preferences.
    fbConfigValues = single(() -> new UnityFBConfigValuesProvider(converter.get(), remoteConfig.get(), provideUnityDataConfig(), preferenceUtils.get()));
    // The repository is created inside the lambda. Because the lambda runs once, the component
    // holds one repository, reachable only through this manager.
    firebaseConfigManager = single(() -> new FirebaseConfigManager(new UnityFBConfigRepository(remoteConfig.get()), applicationStateManager.get()));
    endpointConfigUtils = single(() -> new EndpointConfigUtils(preferenceUtils.get(), fbConfigValues.get()));
    urlParamsProcessor = single(() -> new UrlParamsProcessor(fbConfigValues.get(), module.provideApplication()));
    // The session info is whatever the tenant module's factory method returns, cached after the
    // first call.
    userSessionInfo = single(() -> UnityTenantSpecificModule_ProvideUnityUserSessionInfoFactory.provideUnityUserSessionInfo(tenantModule.get()));
    multilingualHeaderProvider = single(() -> new MultilingualHeaderProvider(userSessionInfo.get(), provideUnityDomainConfig()));
    // The tenant module's headers provider and a new DefaultHostsChecker are created here, once,
    // and belong only to this WebViewUtils.
    webViewUtils = single(() -> new WebViewUtils(provideUnityDomainConfig(), module.provideApplication(), userSessionInfo.get(), multilingualHeaderProvider.get(), tenantModule.get().provideTenantWebViewHeadersProvider(), new DefaultHostsChecker(provideUnityDomainConfig(), fbConfigValues.get())));
    // The factory and its module are created now, but the status provider itself is built on the
    // first get(), like every other binding.
    userStatusProvider = single(UnityUserStatusModule_ProvideUserStatusFactory.create(new UnityUserStatusModule()));
    // This UserInfoUtils is separate from the one built for ppidProvider; both read the same
    // preferenceUtils.
    trackingManager = single(() -> UnityTrackingModule_ProvideTrackingManagerFactory.provideTrackingManager(new UnityTrackingModule(), new UserInfoUtils(preferenceUtils.get(), module.provideApplication())));
    brivetroManager = single(() -> new UnityBrivetroManager(module.provideApplication(), provideUnityDomainConfig(), multilingualHeaderProvider.get(), preferenceUtils.get()));
    locationWrapper = single(UnityLocationWrapper::new);
    apgGeoDataManager = single(() -> new UnityApgGeoDataManager(module.provideApplication(), provideUnityDomainConfig()));
    cookieProxy = single(WebkitCookieManagerProxy::new);
    // The client is given the same cookie proxy instance that provideWebkitCookieProxy returns.
    okHttpClient = single(() -> module.provideWebkitCookieOkHttpClient(cookieProxy.get(), provideUnityDataConfig()));
    // One Retrofit instance backs every service below. The module builds it from the client and
    // the remote-config values, so the first service request also builds the cookie proxy, the
    // client and remote config.
    retrofit = single(() -> module.provideRetrofit(okHttpClient.get(), fbConfigValues.get()));
    // These three services are cached. ContentRatingService, SearchService and the geo and weather
    // services are created inside their users' lambdas instead, once each.
    unityService = single(() -> retrofit.get().create(UnityService.class));
    backstageService = single(() -> retrofit.get().create(ArticlesBackstageService.class));
    adsService = single(() -> retrofit.get().create(UnityAdsService.class));
    // The community, like, article detail, state, share and rating DAOs come from this database;
    // the bookmark DAOs come from bookmarkDatabase.
    database = single(() -> module.provideUnityDatabase(module.provideApplication()));
    bookmarkDatabase = single(() -> module.provideBookmarkDatabase(module.provideApplication()));
    cacheDaoWrapper = single(() -> new CacheDaoWrapper(database.get(), converter.get()));
    // DAOs are read from the database on each call rather than kept in providers; this lambda runs
    // once, so each DAO is read once here.
    dbLiveDataUtils = single(() -> new DBLiveDataUtils(database.get().communityDao(), database.get().articleLikeDao()));
    assetsDataManager = single(() -> new AssetsDataManager(module.provideApplication()));
    inMemoryStorage = single(InMemoryArticleDetailsStorage::new);
    communityRepository = single(() -> new CommunityRepository(database.get().communityDao(), database.get()));
    // Every DAO here comes from the main database except the bookmark details DAO, which
    // provideBookmarkDetailsDao takes from the bookmark database.
    unityRepository = single(() -> new UnityRepository(unityService.get(), cacheDaoWrapper.get(), provideUnityDataConfig(), communityRepository.get(), database.get().articleDetailDao(), inMemoryStorage.get(), dispatchers.get(), converter.get(), provideBookmarkDetailsDao(), database.get()));
    articleActivityRepository = single(() -> new ArticleActivityRepository(database.get().articleLikeDao(), database.get().articleStateDao(), database.get().articleShareDao(), database.get()));
    ratingRepository = single(() -> new ContentRatingRepository(database.get().articleRatingDao(), database.get(), dispatchers.get(), retrofit.get().create(ContentRatingService.class), provideUnityDataConfig()));
    slideshowRepository = single(() -> new ArticleSlideshowRepository(unityService.get()));
    searchTotalHits = single(SearchTotalHits::new);
    // Searches run on the network executor of the shared AppExecutors; the bookmark DAO comes from
    // the bookmark database.
    searchRepository = single(() -> new SearchRepository(retrofit.get().create(SearchService.class), searchTotalHits.get(), provideBookmarkDao(), appExecutors.get().networkIO()));
    // Shared by readArticlesManager and, through RemoteBookmarksLoader, by remoteBookmarksManager.
    backstageContentProvider = single(() -> new BackstageAPIContentProvider(backstageService.get(), userStatusProvider.get(), fbConfigValues.get(), dispatchers.get()));
    bookmarkManager = single(() -> new BookmarkManager(provideBookmarkDao(), provideBookmarkDetailsDao(), bookmarkDatabase.get(), converter.get(), dispatchers.get()));
    readArticlesManager = single(() -> new ReadArticlesManager(articleActivityRepository.get(), dispatchers.get(), applicationStateManager.get(), userStatusProvider.get(), backstageContentProvider.get()));
    remoteBookmarksManager = single(() -> new RemoteBookmarksManager(userStatusProvider.get(), new RemoteBookmarksLoader(backstageContentProvider.get(), fbConfigValues.get(), dispatchers.get()), bookmarkManager.get(), applicationStateManager.get(), dispatchers.get(), new BookmarkSyncPreferenceUtils(module.provideApplication(), provideUnityDataConfig())));
    // Also injected into the application. Building it in onCreate therefore builds the ads
    // service, Retrofit, the HTTP client, the cookie proxy, remote config, the preferences and the
    // target config.
    adsManager = single(() -> new UnityAdsManager(module.provideApplication(), applicationStateManager.get(), dispatchers.get(), new UnityAdConfigUseCase(adsService.get()), fbConfigValues.get()));
    adStatusController = single(() -> new AdStatusController(preferenceUtils.get()));
    adSizeRepository = single(() -> new AdSizeRepository(adsService.get()));
    adPrebidRepository = single(() -> new AdPrebidRepository(adsService.get()));
    brivetroGeoManager = single(() -> new UnityBrivetroGeoManager(dispatchers.get(), new UnityBrivetroGeoRepository(retrofit.get().create(UnityBrivetroGeoService.class)), brivetroManager.get(), provideUnityDomainConfig(), locationWrapper.get()));
    weatherInfoManager = single(() -> new UnityWeatherInfoManager(applicationStateManager.get(), dispatchers.get(), new UnityWeatherInfoRepository(retrofit.get().create(UnityWeatherInfoService.class)), tenantModule.get().provideUnityLocationInfo(), provideUnityDomainConfig()));
    // Pulls in the ads, weather and geo managers, the session info and the tenant's location info.
    // The tenant module is asked for its location info once in this lambda and once in
    // weatherInfoManager's.
    dfpParametersBuilder = single(() -> new DfpAdsCustomParametersBuilder(module.provideApplication(), adsManager.get(), userSessionInfo.get(), tenantModule.get().provideUnityLocationInfo(), weatherInfoManager.get(), brivetroGeoManager.get(), provideUnityDomainConfig()));
    // PublisherProvidedIdProvider gets its own UserInfoUtils, separate from the tracking
    // manager's.
    ppidProvider = single(() -> new PublisherProvidedIdProvider(new UserInfoUtils(preferenceUtils.get(), module.provideApplication())));
    // Built during inject, so the string provider, remote-config values and geo data manager exist
    // before onCreate calls init.
    unityInitializers = single(() -> new UnityInitializers(new BaseUnityInitializer(stringProvider.get()), new CookieInitializer(fbConfigValues.get(), dispatchers.get(), provideUnityDataConfig()), apgGeoDataManager.get()));
  }

  /**
   * Each get() builds its binding and that binding's dependencies on first use. For example,
   * applicationStateManager is built on the first line and then reused when
   * firebaseConfigManager's lambda asks for it.
   */
  @Override
  public void inject(UnityBaseApplication application) {
    UnityBaseApplication_MembersInjector.injectApplicationStateManager(application, applicationStateManager.get());
    UnityBaseApplication_MembersInjector.injectFirebaseConfigManager(application, firebaseConfigManager.get());
    UnityBaseApplication_MembersInjector.injectAdsManager(application, adsManager.get());
    UnityBaseApplication_MembersInjector.injectUnityInitializers(application, unityInitializers.get());
  }

  /**
   * The application and the context are the same object, both taken from the module on every call.
   */
  @Override public Application provideUnityBaseApplication() { return module.provideApplication(); }
  @Override public Context provideContext() { return module.provideApplication(); }
  @Override public UnityTargetConfig provideUnityTargetConfigProvider() { return targetConfig.get(); }
  /**
   * Not cached on its own: each call goes through targetConfig, so every consumer sees the data
   * config of the one target config.
   */
  @Override public UnityDataConfig provideUnityDataConfig() { return targetConfig.get().getUnityDataConfig(); }
  @Override public UnityDomainConfig provideUnityDomainConfig() { return targetConfig.get().getUnityDomainConfig(); }
  @Override public AppDispatchers getAppDispatchers() { return dispatchers.get(); }
  @Override public AppExecutors provideAppExecutors() { return appExecutors.get(); }
  @Override public UnityInitializers provideUnityInitializers() { return unityInitializers.get(); }
  @Override public ApplicationStateManager provideApplicationStateManager() { return applicationStateManager.get(); }
  @Override public DeviceConfiguration provideDeviceConfiguration() { return deviceConfiguration.get(); }
  @Override public StringProvider provideStringProvider() { return stringProvider.get(); }
  @Override public UserAgentUtils provideUserAgentUtils() { return userAgentUtils.get(); }
  @Override public UrlParamsProcessor provideUrlParamsProcessor() { return urlParamsProcessor.get(); }
  @Override public WebViewUtils provideWebViewUtils() { return webViewUtils.get(); }
  @Override public UnityUserSessionInfo provideUnityUserSessionInfo() { return userSessionInfo.get(); }
  @Override public UnityUserStatusProvider provideUserStatusProvider() { return userStatusProvider.get(); }
  @Override public UnityTrackingManager provideUnityTrackingManager() { return trackingManager.get(); }
  @Override public UnityBrivetroManager provideUnityBrivetroManager() { return brivetroManager.get(); }
  @Override public UnityLocationWrapper provideUnityLocationProvider() { return locationWrapper.get(); }
  @Override public UnityApgGeoDataManager provideUnityApgGeoDataManager() { return apgGeoDataManager.get(); }
  @Override public FirebaseRemoteConfig provideFirebaseRemoteConfig() { return remoteConfig.get(); }
  @Override public FirebaseConfigManager provideFirebaseConfigManager() { return firebaseConfigManager.get(); }
  @Override public UnityFBConfigValuesProvider provideUnityFBConfigValuesProvider() { return fbConfigValues.get(); }
  @Override public EndpointConfigUtils provideEndpointConfigUtils() { return endpointConfigUtils.get(); }
  @Override public Retrofit provideRetrofit() { return retrofit.get(); }
  @Override public OkHttpClient provideWebkitCookieOkHttpClient() { return okHttpClient.get(); }
  @Override public WebkitCookieManagerProxy provideWebkitCookieProxy() { return cookieProxy.get(); }
  @Override public ArticlesBackstageService provideBookmarkService() { return backstageService.get(); }
  @Override public ObjectToStringConverter provideObjectToStringConverter() { return converter.get(); }
  @Override public CacheDaoWrapper provideCacheDaoWrapper() { return cacheDaoWrapper.get(); }
  @Override public DBLiveDataUtils provideDBLiveDataUtils() { return dbLiveDataUtils.get(); }
  @Override public UnityBookmarkDatabase provideBookmarkDatabase() { return bookmarkDatabase.get(); }
  /**
   * Reads the DAO from the memoised bookmark database on every call; the database itself is built
   * on the first.
   */
  @Override public BookmarkDao provideBookmarkDao() { return bookmarkDatabase.get().bookmarkDao(); }
  @Override public BookmarkDetailsDao provideBookmarkDetailsDao() { return bookmarkDatabase.get().bookmarkDetailsDao(); }
  @Override public AssetsDataManager provideAssetsDataManager() { return assetsDataManager.get(); }
  @Override public InMemoryArticleDetailsStorage provideInMemoryArticleDetailsStorage() { return inMemoryStorage.get(); }
  @Override public UnityRepository provideUnityRepository() { return unityRepository.get(); }
  @Override public ArticleActivityRepository provideArticleActivityRepository() { return articleActivityRepository.get(); }
  @Override public CommunityRepository provideArticleCommunityRepository() { return communityRepository.get(); }
  @Override public ContentRatingRepository provideArticleRatingRepository() { return ratingRepository.get(); }
  @Override public ArticleSlideshowRepository provideArticleSlideshowRepository() { return slideshowRepository.get(); }
  @Override public SearchRepository provideSearchRepository() { return searchRepository.get(); }
  @Override public SearchTotalHits provideSearchTotalHits() { return searchTotalHits.get(); }
  @Override public ReadArticlesManager provideReadArticlesManager() { return readArticlesManager.get(); }
  @Override public RemoteBookmarksManager provideRemoteBookmarksManager() { return remoteBookmarksManager.get(); }
  @Override public UnityAdsManager provideAdsManager() { return adsManager.get(); }
  @Override public AdStatusController provideAdStatusController() { return adStatusController.get(); }
  @Override public AdSizeRepository provideAdSizeRepository() { return adSizeRepository.get(); }
  @Override public AdPrebidRepository provideAdPrebidRepository() { return adPrebidRepository.get(); }
  @Override public DfpAdsCustomParametersBuilder provideDfpAdsCustomParametersBuilder() { return dfpParametersBuilder.get(); }
  @Override public PublisherProvidedIdProvider providePublisherProvidedIdProvider() { return ppidProvider.get(); }

  public static final class Builder {
    private UnityBaseAppModule unityBaseAppModule;

    private Builder() {
    }

    public Builder unityBaseAppModule(UnityBaseAppModule unityBaseAppModule) {
      // A null module is rejected here rather than at build time.
      this.unityBaseAppModule = Preconditions.checkNotNull(unityBaseAppModule);
      return this;
    }

    public UnityBaseAppComponent build() {
      // build fails if unityBaseAppModule was never set, since nearly every binding reads the
      // module.
      Preconditions.checkBuilderRequirement(unityBaseAppModule, UnityBaseAppModule.class);
      return new DaggerUnityBaseAppComponent(unityBaseAppModule);
    }
  }
}
