/*
 * Builds and holds the story feature's object graph on top of an outer UnityBaseAppComponent. The
 * nested Builder collects the app component and the modules. The private constructor stores the
 * app component and runs initialize once. initialize assigns one Provider per binding, in an order
 * where every provider it passes on is already set. Bindings owned by the app component are
 * reached through small nested Provider adapters that reject null results. Providers wrapped in
 * DoubleCheck hand out one instance per component, and the rest build a new object on every get();
 * the public getters and inject methods then read from these providers or build objects directly.
 */
package ch.valneza.unitystory.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils_Factory;
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.domain.usecases.app.WebViewUtils;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent;
import ch.valneza.unity.ui.base.elements.viewmodel.AppViewModelFactory;
import ch.valneza.unity.ui.base.elements.viewmodel.AppViewModelFactory_Factory;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver;
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver_Factory;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unity.ui.connectivity.NetworkUtils_Factory;
import ch.valneza.unity.ui.di.UnityConnectivityModule;
import ch.valneza.unity.ui.di.UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory;
import ch.valneza.unity.ui.feature.ads.domain.AdPrebidRequestProvider;
import ch.valneza.unity.ui.feature.ads.domain.AdPrebidRequestProvider_Factory;
import ch.valneza.unity.ui.feature.ads.domain.AdPrebidUseCase;
import ch.valneza.unity.ui.feature.ads.domain.AdPrebidUseCase_Factory;
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase;
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase_Factory;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils_Factory;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.AdPrebidRepository;
import ch.valneza.unitysdk.data.repository.AdSizeRepository;
import ch.valneza.unitysdk.data.repository.ArticleSlideshowRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import ch.valneza.unitystory.data.remote.UnityStoryService;
import ch.valneza.unitystory.data.repository.PollsManager;
import ch.valneza.unitystory.data.repository.PollsManager_Factory;
import ch.valneza.unitystory.data.repository.UnityPollRepository;
import ch.valneza.unitystory.data.repository.UnityPollRepository_Factory;
import ch.valneza.unitystory.di.modules.UnityContentRatingModule;
import ch.valneza.unitystory.di.modules.UnityContentRatingModule_ProvideContentRatingUseCase$unity_ui_story_releaseFactory;
import ch.valneza.unitystory.di.modules.UnityStoryBaseModelModule;
import ch.valneza.unitystory.di.modules.UnityStoryBaseModelModule_ProvideOEmbedManagerFactory;
import ch.valneza.unitystory.di.modules.UnityStoryChangeableModule;
import ch.valneza.unitystory.di.modules.UnityStoryChangeableModule_GetStoryNavigatorFactory;
import ch.valneza.unitystory.di.modules.UnityStoryChangeableModule_GetStorySlideNavigatorFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetAdBuilderFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetContainerFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetCrossHeadFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetHeaderBuilderFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetHtmlTextItemFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetImageBuilderBuilderFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetInfoboxBuilderFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetPollBuilderFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetSeparatorElementFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_GetStoryEmbedBuilderFactory;
import ch.valneza.unitystory.di.modules.UnityStoryElementsModule_ProvideHtmlBuidlersFactory;
import ch.valneza.unitystory.di.modules.UnityStoryServiceModule_ProvideUnityStoryServiceFactory;
import ch.valneza.unitystory.di.modules.UnityTargetSpecificModule;
import ch.valneza.unitystory.di.modules.UnityTargetSpecificModule_GetStoryTargetSpecificParamsFactory;
import ch.valneza.unitystory.domain.StoryHtmlUseCase;
import ch.valneza.unitystory.domain.StoryHtmlUseCase_Factory;
import ch.valneza.unitystory.domain.elements.StoryAssembler;
import ch.valneza.unitystory.domain.elements.StoryAssembler_Factory;
import ch.valneza.unitystory.domain.elements.builders.AgencyBuilder;
import ch.valneza.unitystory.domain.elements.builders.AgencyBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.AuthorBuilder;
import ch.valneza.unitystory.domain.elements.builders.AuthorBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.AuthorsBioBuilder;
import ch.valneza.unitystory.domain.elements.builders.AuthorsBioBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.ContainerBuilder;
import ch.valneza.unitystory.domain.elements.builders.ContainerBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.FooterBuilder;
import ch.valneza.unitystory.domain.elements.builders.FooterBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.InternalLinkBuilder;
import ch.valneza.unitystory.domain.elements.builders.InternalLinkBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.InterviewSegmentBuilder;
import ch.valneza.unitystory.domain.elements.builders.InterviewSegmentBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.ListBuilder;
import ch.valneza.unitystory.domain.elements.builders.ListBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.LiveStreamBuilder;
import ch.valneza.unitystory.domain.elements.builders.LiveStreamBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager;
import ch.valneza.unitystory.domain.elements.builders.QuoteBuilder;
import ch.valneza.unitystory.domain.elements.builders.QuoteBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.TextBlockArrayBuilder;
import ch.valneza.unitystory.domain.elements.builders.TextBlockArrayBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.TitleHeaderBuilder;
import ch.valneza.unitystory.domain.elements.builders.TitleHeaderBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.VideoBuilder;
import ch.valneza.unitystory.domain.elements.builders.VideoBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoBreakingNewsBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoBreakingNewsBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsButtonBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsButtonBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsIframeBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsIframeBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoContainerBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoContainerBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoDynamicTeaserBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoDynamicTeaserBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullDateTimeBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullDateTimeBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullscreenIFrameBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullscreenIFrameBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoReaderFeedbackBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoReaderFeedbackBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoTagsBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoTagsBuilder_Factory;
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper;
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper_Factory;
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI;
import ch.valneza.unitystory.misc.util.NanoIDUtils;
import ch.valneza.unitystory.misc.util.NanoIDUtils_Factory;
import ch.valneza.unitystory.misc.util.UnityStoryPreferenceUtils;
import ch.valneza.unitystory.misc.util.UnityStoryPreferenceUtils_Factory;
import ch.valneza.unitystory.navigation.StoryNavigator;
import ch.valneza.unitystory.navigation.StorySlideNavigator;
import ch.valneza.unitystory.ui.UnityStoryDetailFragment;
import ch.valneza.unitystory.ui.UnityStoryDetailFragment_MembersInjector;
import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment;
import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment_MembersInjector;
import ch.valneza.unitystory.ui.rating.ContentRatingUseCase;
import ch.valneza.unitystory.ui.rating.UnityContentRatingFragment;
import ch.valneza.unitystory.ui.slideshow.LinkStyleProvider;
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager;
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager_MembersInjector;
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel;
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel_Factory;
import ch.valneza.unitystory.ui.viewmodel.SlideshowDetailsViewModel;
import ch.valneza.unitystory.ui.viewmodel.SlideshowDetailsViewModel_Factory;
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel;
import ch.valneza.unitystory.ui.viewmodel.StandaloneSlideShowViewModel;
import ch.valneza.unitystory.ui.viewmodel.StandaloneSlideShowViewModel_Factory;
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel;
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel_Factory;
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel;
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements UnityStoryComponent for one story scope. Every Provider field below is written only
 * inside initialize and never reassigned afterwards. Callers that want shared instances, such as
 * the one OEmbedManager or PollsManager, must keep and reuse the same component object. A second
 * component from a new build holds its own separate set of DoubleCheck instances.
 */
@DaggerGenerated
public final class DaggerUnityStoryComponent implements UnityStoryComponent {
  private final DaggerUnityStoryComponent unityStoryComponent = this;

  /**
   * Kept after initialize because the direct getters, the private factory methods and the
   * member-injection helpers below call the app component on each use. They do not go through the
   * adapter providers.
   */
  private final UnityBaseAppComponent unityBaseAppComponent;

  private Provider<Application> provideUnityBaseApplicationProvider;

  private Provider<OkHttpClient> provideWebkitCookieOkHttpClientProvider;

  private Provider<UnityDataConfig> provideUnityDataConfigProvider;

  private Provider<EndpointConfigUtils> provideEndpointConfigUtilsProvider;

  /**
   * Wrapped in DoubleCheck, so the story service is created once per component from the app
   * component's cookie OkHttpClient, data config and endpoint config. It is then shared by
   * UnityStoryViewModel, OEmbedManager and UnityPollRepository.
   */
  private Provider<UnityStoryService> provideUnityStoryServiceProvider;

  /**
   * Unscoped, so every get() builds a new UnityPreferenceUtils. It feeds StoryHtmlUseCase,
   * AdPrebidRequestProvider and UnityStoryViewModel.
   */
  private Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private Provider<UnityTargetConfig> provideUnityTargetConfigProvider;

  private Provider<UnityTrackingManager> provideUnityTrackingManagerProvider;

  private Provider<UnityBrivetroManager> provideUnityBrivetroManagerProvider;

  private Provider<DeviceConfiguration> provideDeviceConfigurationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<UnityDomainConfig> provideUnityDomainConfigProvider;

  /**
   * Used only by StoryAssembler. It is unscoped, so each assembler receives its own instance.
   */
  private Provider<DiscoTimeUtils> discoTimeUtilsProvider;

  /**
   * First of several HtmlBuilder providers that share one type and differ only by field and by the
   * module method behind them. All of them end up in the builder set.
   */
  private Provider<HtmlBuilder> getHeaderBuilderProvider;

  private Provider<UnityFBConfigValuesProvider> provideUnityFBConfigValuesProvider;

  private Provider<InternalLinkBuilder> internalLinkBuilderProvider;

  private Provider<AgencyBuilder> agencyBuilderProvider;

  private Provider<QuoteBuilder> quoteBuilderProvider;

  private Provider<HtmlBuilder> getImageBuilderBuilderProvider;

  private Provider<VideoBuilder> videoBuilderProvider;

  private Provider<LiveStreamBuilder> liveStreamBuilderProvider;

  private Provider<AuthorBuilder> authorBuilderProvider;

  /**
   * Scoped with DoubleCheck. getOEmbedManager and every story embed builder therefore see the same
   * OEmbedManager for the life of this component.
   */
  private Provider<OEmbedManager> provideOEmbedManagerProvider;

  private Provider<HtmlBuilder> getStoryEmbedBuilderProvider;

  /**
   * Unscoped helper, passed to the container, disco container and poll builders. Each of those
   * gets its own helper, but all helpers receive the same scoped StoryTargetSpecificAPI.
   */
  private Provider<DiscoPollsHandlingHelper> discoPollsHandlingHelperProvider;

  private Provider<HtmlBuilder> getContainerProvider;

  private Provider<HtmlBuilder> getCrossHeadProvider;

  private Provider<TitleHeaderBuilder> titleHeaderBuilderProvider;

  private Provider<HtmlBuilder> getAdBuilderProvider;

  private Provider<TextBlockArrayBuilder> textBlockArrayBuilderProvider;

  private Provider<ListBuilder> listBuilderProvider;

  private Provider<HtmlBuilder> getHtmlTextItemProvider;

  private Provider<DiscoBreakingNewsBuilder> discoBreakingNewsBuilderProvider;

  private Provider<InterviewSegmentBuilder> interviewSegmentBuilderProvider;

  private Provider<DiscoCommentsIframeBuilder> discoCommentsIframeBuilderProvider;

  private Provider<DiscoCommentsButtonBuilder> discoCommentsButtonBuilderProvider;

  private Provider<DiscoFullscreenIFrameBuilder> discoFullscreenIFrameBuilderProvider;

  private Provider<FooterBuilder> footerBuilderProvider;

  private Provider<DiscoFullDateTimeBuilder> discoFullDateTimeBuilderProvider;

  /**
   * These two container builders are not passed to the builder set directly. They reach it only as
   * inputs of the infobox builder.
   */
  private Provider<DiscoContainerBuilder> discoContainerBuilderProvider;

  private Provider<ContainerBuilder> containerBuilderProvider;

  private Provider<HtmlBuilder> getInfoboxBuilderProvider;

  private Provider<HtmlBuilder> getPollBuilderProvider;

  private Provider<DiscoDynamicTeaserBuilder> discoDynamicTeaserBuilderProvider;

  private Provider<DiscoTagsBuilder> discoTagsBuilderProvider;

  private Provider<AuthorsBioBuilder> authorsBioBuilderProvider;

  private Provider<DiscoReaderFeedbackBuilder> discoReaderFeedbackBuilderProvider;

  private Provider<HtmlBuilder> getSeparatorElementProvider;

  /**
   * Combines thirty builder providers into one Set<HtmlBuilder> through the elements module.
   * Because the set provider is unscoped, each request calls the module method again with values
   * freshly obtained from each builder provider.
   */
  private Provider<Set<HtmlBuilder>> provideHtmlBuidlersProvider;

  private Provider<UnityUserSessionInfo> provideUnityUserSessionInfoProvider;

  private Provider<ObjectToStringConverter> provideObjectToStringConverterProvider;

  /**
   * Unscoped. Each StoryHtmlUseCase built gets a new assembler and, through it, a new builder set.
   */
  private Provider<StoryAssembler> storyAssemblerProvider;

  private Provider<UnityRepository> provideUnityRepositoryProvider;

  private Provider<NetworkUtils> networkUtilsProvider;

  private Provider<AppDispatchers> getAppDispatchersProvider;

  private Provider<StoryHtmlUseCase> storyHtmlUseCaseProvider;

  private Provider<AdSizeRepository> provideAdSizeRepositoryProvider;

  private Provider<AdsSizeUseCase> adsSizeUseCaseProvider;

  /**
   * Scoped, and it captures an AdsSizeUseCase at its first creation. That one AdsSizeUseCase then
   * stays inside the request provider for the component's lifetime, even though its own provider
   * is unscoped.
   */
  private Provider<AdPrebidRequestProvider> adPrebidRequestProvider;

  private Provider<AdPrebidRepository> provideAdPrebidRepositoryProvider;

  private Provider<UnityAdsManager> provideAdsManagerProvider;

  private Provider<AdPrebidUseCase> adPrebidUseCaseProvider;

  /**
   * Unscoped view-model provider. Every request builds a new UnityStoryViewModel that still shares
   * the scoped story service and AdPrebidUseCase.
   */
  private Provider<UnityStoryViewModel> unityStoryViewModelProvider;

  private Provider<ApplicationStateManager> provideApplicationStateManagerProvider;

  private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  /**
   * Scoped, so StoryOverlayViewModel and ContentRatingViewModel instances built by this component
   * all hold the same connectivity delegate.
   */
  private Provider<ConnectivityListenerDelegate> provideConnectivityListenerDelegateProvider;

  private Provider<StoryOverlayViewModel> storyOverlayViewModelProvider;

  private Provider<ContentRatingRepository> provideArticleRatingRepositoryProvider;

  private Provider<UnityStoryPreferenceUtils> unityStoryPreferenceUtilsProvider;

  private Provider<NanoIDUtils> nanoIDUtilsProvider;

  private Provider<CommunityRepository> provideArticleCommunityRepositoryProvider;

  private Provider<ContentRatingUseCase> provideContentRatingUseCase$unity_ui_story_releaseProvider;

  private Provider<ContentRatingViewModel> contentRatingViewModelProvider;

  private Provider<SlideshowDetailsViewModel> slideshowDetailsViewModelProvider;

  private Provider<ArticleSlideshowRepository> provideArticleSlideshowRepositoryProvider;

  private Provider<StandaloneSlideShowViewModel> standaloneSlideShowViewModelProvider;

  /**
   * Maps each of the five view-model classes to its provider. It is the only input of
   * AppViewModelFactory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Scoped. getViewModelFactory and FullscreenSlideshowFragment injection receive the same factory
   * instance.
   */
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<StorySlideNavigator> getStorySlideNavigatorProvider;

  /**
   * Scoped and built from the scoped slide navigator. The StorySlideNavigator inside it is the
   * same one that getStoryPostCommentNavigator returns.
   */
  private Provider<StoryNavigator> getStoryNavigatorProvider;

  private Provider<UnityUserStatusProvider> provideUserStatusProvider;

  private Provider<UnityPollRepository> unityPollRepositoryProvider;

  private Provider<CacheDaoWrapper> provideCacheDaoWrapperProvider;

  /**
   * Scoped. The unscoped UnityPollRepository behind it is created only once, when the manager is
   * first requested.
   */
  private Provider<PollsManager> pollsManagerProvider;

  /**
   * Declared last, but assigned early in initialize, because the polls helper factory needs it at
   * creation time.
   */
  private Provider<StoryTargetSpecificAPI> getStoryTargetSpecificParamsProvider;

  /**
   * Private, so a component can only come from Builder.build, which has already checked the
   * required inputs. The elements, connectivity and content-rating modules arrive here as objects
   * that build created itself.
   */
  private DaggerUnityStoryComponent(UnityStoryBaseModelModule unityStoryBaseModelModuleParam,
      UnityStoryElementsModule unityStoryElementsModuleParam,
      UnityStoryChangeableModule unityStoryChangeableModuleParam,
      UnityConnectivityModule unityConnectivityModuleParam,
      UnityContentRatingModule unityContentRatingModuleParam,
      UnityTargetSpecificModule unityTargetSpecificModuleParam,
      UnityBaseAppComponent unityBaseAppComponentParam) {
    // Stores the app component for the direct getters before initialize runs. initialize receives
    // the same object as its own parameter, so its wiring does not depend on this assignment.
    this.unityBaseAppComponent = unityBaseAppComponentParam;
    // After this call returns, every Provider field is non-null. Getters and inject methods rely
    // on that.
    initialize(unityStoryBaseModelModuleParam, unityStoryElementsModuleParam, unityStoryChangeableModuleParam, unityConnectivityModuleParam, unityContentRatingModuleParam, unityTargetSpecificModuleParam, unityBaseAppComponentParam);
  }

  /**
   * Returns a new Builder on each call. Components built from different builders share no
   * DoubleCheck instances.
   */
  public static UnityStoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns the same OEmbedManager on every call for this component. The story embed builder also
   * receives this instance.
   */
  @Override
  public OEmbedManager getOEmbedManager() {
    return provideOEmbedManagerProvider.get();
  }

  /**
   * The first call builds the PollsManager from a new UnityPollRepository, the cache DAO wrapper,
   * dispatchers and converter. Later calls return that same object.
   */
  @Override
  public PollsManager getPollsManager() {
    return pollsManagerProvider.get();
  }

  /**
   * Returns the single AppViewModelFactory. It holds the provider map for UnityStoryViewModel,
   * StoryOverlayViewModel, ContentRatingViewModel, SlideshowDetailsViewModel and
   * StandaloneSlideShowViewModel.
   */
  @Override
  public ViewModelProvider.Factory getViewModelFactory() {
    return appViewModelFactoryProvider.get();
  }

  /**
   * Nothing is cached here: each call asks the app component again. checkNotNullFromComponent
   * throws NullPointerException if the app component returns null.
   */
  @Override
  public WebViewUtils getWebViewUtils() {
    return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideWebViewUtils());
  }

  /**
   * The unchecked suppression covers the raw Provider casts further down. They put typed
   * view-model providers into a map of Provider<ViewModel> and wrap the view-model factory in
   * DoubleCheck. Each statement passes the current values of earlier fields to a create call, so a
   * field must be assigned before any line that uses it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final UnityStoryBaseModelModule unityStoryBaseModelModuleParam, final UnityStoryElementsModule unityStoryElementsModuleParam, final UnityStoryChangeableModule unityStoryChangeableModuleParam, final UnityConnectivityModule unityConnectivityModuleParam, final UnityContentRatingModule unityContentRatingModuleParam, final UnityTargetSpecificModule unityTargetSpecificModuleParam, final UnityBaseAppComponent unityBaseAppComponentParam) {
    // App-component adapters only store the component, so creating them does no work. The real
    // lookup happens on each get().
    this.provideUnityBaseApplicationProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityBaseApplication(unityBaseAppComponentParam);
    this.provideWebkitCookieOkHttpClientProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideWebkitCookieOkHttpClient(unityBaseAppComponentParam);
    this.provideUnityDataConfigProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityDataConfig(unityBaseAppComponentParam);
    this.provideEndpointConfigUtilsProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideEndpointConfigUtils(unityBaseAppComponentParam);
    // The three adapters this factory needs are assigned directly above. Java evaluates the fields
    // at the call, so moving this line higher would hand the factory null providers.
    this.provideUnityStoryServiceProvider = DoubleCheck.provider(UnityStoryServiceModule_ProvideUnityStoryServiceFactory.create(provideWebkitCookieOkHttpClientProvider, provideUnityDataConfigProvider, provideEndpointConfigUtilsProvider));
    // Built from the application and data-config adapters. It is an unscoped provider, separate
    // from the private unityPreferenceUtils method, which builds its own instances for member
    // injection.
    this.unityPreferenceUtilsProvider = UnityPreferenceUtils_Factory.create(provideUnityBaseApplicationProvider, provideUnityDataConfigProvider);
    this.provideUnityTargetConfigProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityTargetConfigProvider(unityBaseAppComponentParam);
    this.provideUnityTrackingManagerProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityTrackingManager(unityBaseAppComponentParam);
    this.provideUnityBrivetroManagerProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityBrivetroManager(unityBaseAppComponentParam);
    // The device configuration is used only by StoryHtmlUseCase.
    this.provideDeviceConfigurationProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideDeviceConfiguration(unityBaseAppComponentParam);
    this.provideContextProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideContext(unityBaseAppComponentParam);
    this.provideUnityDomainConfigProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityDomainConfig(unityBaseAppComponentParam);
    // Needs both the domain config and context adapters from the two lines above. Only
    // StoryAssembler consumes it.
    this.discoTimeUtilsProvider = DiscoTimeUtils_Factory.create(provideUnityDomainConfigProvider, provideContextProvider);
    // Module-provided builders pass the elements module instance as their first argument. They use
    // the fresh UnityStoryElementsModule that build created for this component.
    this.getHeaderBuilderProvider = UnityStoryElementsModule_GetHeaderBuilderFactory.create(unityStoryElementsModuleParam, provideUnityTargetConfigProvider, provideContextProvider);
    this.provideUnityFBConfigValuesProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityFBConfigValuesProvider(unityBaseAppComponentParam);
    // Besides context and target config, the internal link builder reads the Firebase config
    // values adapter assigned on the line above.
    this.internalLinkBuilderProvider = InternalLinkBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider, provideUnityFBConfigValuesProvider);
    this.agencyBuilderProvider = AgencyBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
    this.quoteBuilderProvider = QuoteBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
    this.getImageBuilderBuilderProvider = UnityStoryElementsModule_GetImageBuilderBuilderFactory.create(unityStoryElementsModuleParam, provideUnityTargetConfigProvider, provideContextProvider);
    this.videoBuilderProvider = VideoBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
    this.liveStreamBuilderProvider = LiveStreamBuilder_Factory.create(provideContextProvider);
    this.authorBuilderProvider = AuthorBuilder_Factory.create(provideContextProvider);
    // Scoped, and depends on the scoped story service, so every OEmbedManager call reaches the
    // same service instance.
    this.provideOEmbedManagerProvider = DoubleCheck.provider(UnityStoryBaseModelModule_ProvideOEmbedManagerFactory.create(unityStoryBaseModelModuleParam, provideUnityStoryServiceProvider));
    // Receives the scoped OEmbedManager. Every embed builder made for a builder set therefore
    // shares one manager.
    this.getStoryEmbedBuilderProvider = UnityStoryElementsModule_GetStoryEmbedBuilderFactory.create(unityStoryElementsModuleParam, provideUnityTargetConfigProvider, provideContextProvider, provideOEmbedManagerProvider, provideUnityFBConfigValuesProvider);
    // Placed here rather than with the later scoped providers because the next line passes it to
    // the polls helper factory. If it were assigned after that line, the factory would receive
    // null.
    this.getStoryTargetSpecificParamsProvider = DoubleCheck.provider(UnityTargetSpecificModule_GetStoryTargetSpecificParamsFactory.create(unityTargetSpecificModuleParam));
    this.discoPollsHandlingHelperProvider = DiscoPollsHandlingHelper_Factory.create(provideContextProvider, getStoryTargetSpecificParamsProvider);
    // The container builder is the first of three consumers of the polls helper. The disco
    // container and poll builders are the others.
    this.getContainerProvider = UnityStoryElementsModule_GetContainerFactory.create(unityStoryElementsModuleParam, provideUnityTargetConfigProvider, provideContextProvider, discoPollsHandlingHelperProvider);
    this.getCrossHeadProvider = UnityStoryElementsModule_GetCrossHeadFactory.create(unityStoryElementsModuleParam, provideUnityTargetConfigProvider, provideContextProvider);
    this.titleHeaderBuilderProvider = TitleHeaderBuilder_Factory.create(provideContextProvider);
    this.getAdBuilderProvider = UnityStoryElementsModule_GetAdBuilderFactory.create(unityStoryElementsModuleParam, provideUnityTargetConfigProvider, provideContextProvider);
    this.textBlockArrayBuilderProvider = TextBlockArrayBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
    this.listBuilderProvider = ListBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
    this.getHtmlTextItemProvider = UnityStoryElementsModule_GetHtmlTextItemFactory.create(unityStoryElementsModuleParam, provideUnityTargetConfigProvider, provideContextProvider);
    this.discoBreakingNewsBuilderProvider = DiscoBreakingNewsBuilder_Factory.create(provideContextProvider);
    this.interviewSegmentBuilderProvider = InterviewSegmentBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
    // The three disco comment and iframe builders all take the endpoint config adapter instead of
    // target config.
    this.discoCommentsIframeBuilderProvider = DiscoCommentsIframeBuilder_Factory.create(provideContextProvider, provideEndpointConfigUtilsProvider);
    this.discoCommentsButtonBuilderProvider = DiscoCommentsButtonBuilder_Factory.create(provideContextProvider, provideEndpointConfigUtilsProvider);
    this.discoFullscreenIFrameBuilderProvider = DiscoFullscreenIFrameBuilder_Factory.create(provideContextProvider, provideEndpointConfigUtilsProvider);
    this.footerBuilderProvider = FooterBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
    this.discoFullDateTimeBuilderProvider = DiscoFullDateTimeBuilder_Factory.create(provideContextProvider);
    // Shares the polls helper provider with the container and poll builders.
    this.discoContainerBuilderProvider = DiscoContainerBuilder_Factory.create(provideContextProvider, discoPollsHandlingHelperProvider);
    this.containerBuilderProvider = ContainerBuilder_Factory.create(provideContextProvider);
    // The infobox builder is the only place where the disco container and plain container builders
    // are used. Both are handed to the module method, together with target config and context.
    this.getInfoboxBuilderProvider = UnityStoryElementsModule_GetInfoboxBuilderFactory.create(unityStoryElementsModuleParam, provideUnityTargetConfigProvider, discoContainerBuilderProvider, containerBuilderProvider, provideContextProvider);
    // Argument order differs from the other module builders: context comes before the polls
    // helper, and target config comes last.
    this.getPollBuilderProvider = UnityStoryElementsModule_GetPollBuilderFactory.create(unityStoryElementsModuleParam, provideContextProvider, discoPollsHandlingHelperProvider, provideUnityTargetConfigProvider);
    this.discoDynamicTeaserBuilderProvider = DiscoDynamicTeaserBuilder_Factory.create(provideContextProvider, provideEndpointConfigUtilsProvider);
    this.discoTagsBuilderProvider = DiscoTagsBuilder_Factory.create(provideContextProvider);
    this.authorsBioBuilderProvider = AuthorsBioBuilder_Factory.create(provideContextProvider);
    this.discoReaderFeedbackBuilderProvider = DiscoReaderFeedbackBuilder_Factory.create(provideContextProvider, provideUnityTargetConfigProvider);
    this.getSeparatorElementProvider = UnityStoryElementsModule_GetSeparatorElementFactory.create(unityStoryElementsModuleParam, provideUnityTargetConfigProvider, provideContextProvider);
    // Passes thirty builder providers in a fixed order that must match the parameters of the
    // module's set-building method. Adding a builder means adding a field, assigning it above, and
    // adding it here.
    this.provideHtmlBuidlersProvider = UnityStoryElementsModule_ProvideHtmlBuidlersFactory.create(unityStoryElementsModuleParam, getHeaderBuilderProvider, internalLinkBuilderProvider, agencyBuilderProvider, quoteBuilderProvider, getImageBuilderBuilderProvider, videoBuilderProvider, liveStreamBuilderProvider, authorBuilderProvider, getStoryEmbedBuilderProvider, getContainerProvider, getCrossHeadProvider, titleHeaderBuilderProvider, getAdBuilderProvider, textBlockArrayBuilderProvider, listBuilderProvider, getHtmlTextItemProvider, discoBreakingNewsBuilderProvider, interviewSegmentBuilderProvider, discoCommentsIframeBuilderProvider, discoCommentsButtonBuilderProvider, discoFullscreenIFrameBuilderProvider, footerBuilderProvider, discoFullDateTimeBuilderProvider, getInfoboxBuilderProvider, getPollBuilderProvider, discoDynamicTeaserBuilderProvider, discoTagsBuilderProvider, authorsBioBuilderProvider, discoReaderFeedbackBuilderProvider, getSeparatorElementProvider);
    this.provideUnityUserSessionInfoProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityUserSessionInfo(unityBaseAppComponentParam);
    this.provideObjectToStringConverterProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideObjectToStringConverter(unityBaseAppComponentParam);
    // StoryAssembler joins the builder set with the time utils, Firebase config values, session
    // info and object-to-string converter. The last two adapters are assigned just above.
    this.storyAssemblerProvider = StoryAssembler_Factory.create(provideContextProvider, provideUnityTargetConfigProvider, discoTimeUtilsProvider, provideHtmlBuidlersProvider, provideUnityFBConfigValuesProvider, provideUnityUserSessionInfoProvider, provideObjectToStringConverterProvider);
    this.provideUnityRepositoryProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityRepository(unityBaseAppComponentParam);
    this.networkUtilsProvider = NetworkUtils_Factory.create(provideUnityBaseApplicationProvider);
    this.getAppDispatchersProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_getAppDispatchers(unityBaseAppComponentParam);
    // StoryHtmlUseCase is the link between the view model and the assembler. It also takes device
    // configuration, preference utils, the repository, network utils, dispatchers, Firebase
    // config, target config and session info.
    this.storyHtmlUseCaseProvider = StoryHtmlUseCase_Factory.create(provideDeviceConfigurationProvider, storyAssemblerProvider, unityPreferenceUtilsProvider, provideUnityRepositoryProvider, networkUtilsProvider, getAppDispatchersProvider, provideUnityFBConfigValuesProvider, provideUnityTargetConfigProvider, provideUnityUserSessionInfoProvider);
    this.provideAdSizeRepositoryProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideAdSizeRepository(unityBaseAppComponentParam);
    // Unscoped, but only AdPrebidRequestProvider consumes it. Because that provider is scoped, one
    // AdsSizeUseCase is created per component in practice.
    this.adsSizeUseCaseProvider = AdsSizeUseCase_Factory.create(provideContextProvider, provideAdSizeRepositoryProvider, getAppDispatchersProvider, provideUnityFBConfigValuesProvider);
    // Scoped, so the request provider's domain config, preference utils and ads size use case are
    // fixed at its first get().
    this.adPrebidRequestProvider = DoubleCheck.provider(AdPrebidRequestProvider_Factory.create(provideContextProvider, provideUnityTargetConfigProvider, provideUnityDomainConfigProvider, unityPreferenceUtilsProvider, adsSizeUseCaseProvider));
    this.provideAdPrebidRepositoryProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideAdPrebidRepository(unityBaseAppComponentParam);
    this.provideAdsManagerProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideAdsManager(unityBaseAppComponentParam);
    // Scoped, and shares the scoped request provider with no other consumer. The ads manager and
    // prebid repository adapters are assigned just above.
    this.adPrebidUseCaseProvider = DoubleCheck.provider(AdPrebidUseCase_Factory.create(provideUnityTargetConfigProvider, adPrebidRequestProvider, provideUnityFBConfigValuesProvider, provideAdPrebidRepositoryProvider, getAppDispatchersProvider, provideAdsManagerProvider));
    // Ten inputs, in the order UnityStoryViewModel_Factory.create expects. The scoped story
    // service and prebid use case are shared across view models, while the HTML use case is new
    // for each view model.
    this.unityStoryViewModelProvider = UnityStoryViewModel_Factory.create(provideUnityBaseApplicationProvider, provideUnityStoryServiceProvider, unityPreferenceUtilsProvider, provideUnityTargetConfigProvider, provideUnityTrackingManagerProvider, provideUnityBrivetroManagerProvider, storyHtmlUseCaseProvider, getAppDispatchersProvider, adPrebidUseCaseProvider, provideUnityFBConfigValuesProvider);
    this.provideApplicationStateManagerProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideApplicationStateManager(unityBaseAppComponentParam);
    // Scoped. The NetworkUtils it receives on first creation stays with the receiver for the
    // component's lifetime.
    this.networkChangeReceiverProvider = DoubleCheck.provider(NetworkChangeReceiver_Factory.create(networkUtilsProvider, provideContextProvider, provideApplicationStateManagerProvider));
    // Scoped delegate around the scoped receiver. Both connectivity-aware view models get this
    // single delegate.
    this.provideConnectivityListenerDelegateProvider = DoubleCheck.provider(UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory.create(unityConnectivityModuleParam, networkChangeReceiverProvider));
    this.storyOverlayViewModelProvider = StoryOverlayViewModel_Factory.create(provideConnectivityListenerDelegateProvider);
    this.provideArticleRatingRepositoryProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideArticleRatingRepository(unityBaseAppComponentParam);
    // Scoped preference utils for the story feature. They are only consumed by NanoIDUtils, which
    // is scoped too, so one pair exists per component.
    this.unityStoryPreferenceUtilsProvider = DoubleCheck.provider(UnityStoryPreferenceUtils_Factory.create(provideUnityBaseApplicationProvider));
    this.nanoIDUtilsProvider = DoubleCheck.provider(NanoIDUtils_Factory.create(unityStoryPreferenceUtilsProvider));
    this.provideArticleCommunityRepositoryProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideArticleCommunityRepository(unityBaseAppComponentParam);
    // The qualified DaggerUnityStoryComponent.this reference reads the same field as an
    // unqualified name would. The rating use case is unscoped and combines the rating and
    // community repositories through the content-rating module.
    this.provideContentRatingUseCase$unity_ui_story_releaseProvider = UnityContentRatingModule_ProvideContentRatingUseCase$unity_ui_story_releaseFactory.create(unityContentRatingModuleParam, DaggerUnityStoryComponent.this.provideArticleRatingRepositoryProvider, provideArticleCommunityRepositoryProvider);
    // Seven inputs, including the shared connectivity delegate, the scoped NanoIDUtils and a new
    // content-rating use case per view model.
    this.contentRatingViewModelProvider = ContentRatingViewModel_Factory.create(provideConnectivityListenerDelegateProvider, DaggerUnityStoryComponent.this.provideArticleRatingRepositoryProvider, nanoIDUtilsProvider, provideUnityFBConfigValuesProvider, DaggerUnityStoryComponent.this.provideContentRatingUseCase$unity_ui_story_releaseProvider, provideUnityTrackingManagerProvider, provideUnityBrivetroManagerProvider);
    this.slideshowDetailsViewModelProvider = SlideshowDetailsViewModel_Factory.create(provideUnityTrackingManagerProvider);
    this.provideArticleSlideshowRepositoryProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideArticleSlideshowRepository(unityBaseAppComponentParam);
    this.standaloneSlideShowViewModelProvider = StandaloneSlideShowViewModel_Factory.create(provideArticleSlideshowRepositoryProvider, provideUnityTrackingManagerProvider, getAppDispatchersProvider);
    // The size hint 5 equals the number of put calls. Each raw cast lets a typed view-model
    // provider be stored as Provider<ViewModel>; adding a view model needs a new put and a
    // matching size.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, Provider<ViewModel>>builder(5).put(UnityStoryViewModel.class, (Provider) unityStoryViewModelProvider).put(StoryOverlayViewModel.class, (Provider) storyOverlayViewModelProvider).put(ContentRatingViewModel.class, (Provider) contentRatingViewModelProvider).put(SlideshowDetailsViewModel.class, (Provider) slideshowDetailsViewModelProvider).put(StandaloneSlideShowViewModel.class, (Provider) standaloneSlideShowViewModelProvider).build();
    // The raw cast adapts the typed factory to the Provider that DoubleCheck.provider expects. The
    // result is one AppViewModelFactory per component.
    this.appViewModelFactoryProvider = DoubleCheck.provider((Provider) AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Must be assigned before the story navigator on the next line, which receives it as its
    // dependency.
    this.getStorySlideNavigatorProvider = DoubleCheck.provider(UnityStoryChangeableModule_GetStorySlideNavigatorFactory.create(unityStoryChangeableModuleParam));
    this.getStoryNavigatorProvider = DoubleCheck.provider(UnityStoryChangeableModule_GetStoryNavigatorFactory.create(unityStoryChangeableModuleParam, getStorySlideNavigatorProvider));
    this.provideUserStatusProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUserStatusProvider(unityBaseAppComponentParam);
    // Unscoped, but created only when the scoped PollsManager is first built. It reuses the scoped
    // story service, the endpoint config, target config and user status adapters.
    this.unityPollRepositoryProvider = UnityPollRepository_Factory.create(provideUnityStoryServiceProvider, provideEndpointConfigUtilsProvider, provideUnityTargetConfigProvider, provideUserStatusProvider);
    this.provideCacheDaoWrapperProvider = new ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideCacheDaoWrapper(unityBaseAppComponentParam);
    // Last assignment in initialize. Every provider it uses is assigned earlier in this method.
    this.pollsManagerProvider = DoubleCheck.provider(PollsManager_Factory.create(unityPollRepositoryProvider, provideCacheDaoWrapperProvider, getAppDispatchersProvider, provideObjectToStringConverterProvider));
  }

  @Override
  public void inject(SlideshowInArticleViewPager slideshowInArticleViewPager) {
    // Delegates to the private helper and discards the returned instance. The view pager is filled
    // in place.
    injectSlideshowInArticleViewPager(slideshowInArticleViewPager);
  }

  @Override
  public void inject(UnityContentRatingFragment unityContentRatingFragment) {
  }

  @Override
  public void inject(FullscreenSlideshowFragment fullscreenSlideshowFragment) {
    // Fills the fragment in place through the helper. It receives the shared view-model factory.
    injectFullscreenSlideshowFragment(fullscreenSlideshowFragment);
  }

  @Override
  public void inject(UnityStoryDetailFragment unityStoryDetailFragment) {
    // Fills the detail fragment in place through the helper. Most values come straight from the
    // app component.
    injectUnityStoryDetailFragment(unityStoryDetailFragment);
  }

  /**
   * Builds a new UnityPreferenceUtils on every call from the app component's application and data
   * config. The view pager and the detail fragment therefore each get their own instance.
   */
  private UnityPreferenceUtils unityPreferenceUtils() {
    return new UnityPreferenceUtils(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityDataConfig()));
  }

  /**
   * New instance per call, built only from the Firebase config values. The detail fragment is its
   * only caller.
   */
  private VideoPortalUseCase videoPortalUseCase() {
    return new VideoPortalUseCase(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()));
  }

  /**
   * New instance per call, built from the target config. Used by the slideshow view pager and the
   * fullscreen fragment.
   */
  private LinkStyleProvider linkStyleProvider() {
    return new LinkStyleProvider(Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
  }

  /**
   * Not cached: every call builds a new SlideshowViewPagerViewModel. The StoryNavigator inside it
   * is the scoped one and stays the same across calls. The view model is not part of the provider
   * map, so the view-model factory cannot supply it.
   */
  @Override
  public SlideshowViewPagerViewModel getSlideshowViewPagerViewModel() {
    return new SlideshowViewPagerViewModel(getStoryNavigatorProvider.get(), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTrackingManager()), Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
  }

  /**
   * Sets four members and returns the same instance. Each injected view pager gets its own view
   * model, preference utils and link style provider. The target config is looked up from the app
   * component on each call.
   */
  private SlideshowInArticleViewPager injectSlideshowInArticleViewPager(
      SlideshowInArticleViewPager instance) {
    SlideshowInArticleViewPager_MembersInjector.injectSlideshowViewPagerViewModel(instance, getSlideshowViewPagerViewModel());
    SlideshowInArticleViewPager_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    SlideshowInArticleViewPager_MembersInjector.injectUnityPreferenceUtils(instance, unityPreferenceUtils());
    SlideshowInArticleViewPager_MembersInjector.injectLinkStyle(instance, linkStyleProvider());
    return instance;
  }

  /**
   * The fragment receives the scoped view-model factory, so view models it requests come from the
   * same five-entry map as getViewModelFactory.
   */
  private FullscreenSlideshowFragment injectFullscreenSlideshowFragment(
      FullscreenSlideshowFragment instance) {
    FullscreenSlideshowFragment_MembersInjector.injectVmFactory(instance, appViewModelFactoryProvider.get());
    FullscreenSlideshowFragment_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    FullscreenSlideshowFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTrackingManager()));
    FullscreenSlideshowFragment_MembersInjector.injectLinkStyle(instance, linkStyleProvider());
    return instance;
  }

  /**
   * The Firebase config values are fetched from the app component twice, once for the
   * remote-config member and once for its own member. Whether both members hold one object depends
   * on what the app component returns. The ad status controller has no adapter provider here and
   * is only read in this helper.
   */
  private UnityStoryDetailFragment injectUnityStoryDetailFragment(
      UnityStoryDetailFragment instance) {
    UnityStoryDetailFragment_MembersInjector.injectRemoteConfigValues(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()));
    UnityStoryDetailFragment_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTargetConfigProvider()));
    UnityStoryDetailFragment_MembersInjector.injectUnityPreferenceUtils(instance, unityPreferenceUtils());
    UnityStoryDetailFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityTrackingManager()));
    UnityStoryDetailFragment_MembersInjector.injectUnityBrivetroManager(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBrivetroManager()));
    UnityStoryDetailFragment_MembersInjector.injectVideoPortalUseCase(instance, videoPortalUseCase());
    UnityStoryDetailFragment_MembersInjector.injectAdStatusController(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdStatusController()));
    UnityStoryDetailFragment_MembersInjector.injectUnityFBConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider()));
    return instance;
  }

  /**
   * Returns the scoped StorySlideNavigator. It is the same object that was passed into the scoped
   * StoryNavigator.
   */
  @Override
  public StorySlideNavigator getStoryPostCommentNavigator() {
    return getStorySlideNavigatorProvider.get();
  }

  /**
   * Adapter for the application object. It feeds the preference utils, network utils, story
   * preference utils and UnityStoryViewModel.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityBaseApplication implements Provider<Application> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityBaseApplication(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public Application get() {
      // Every adapter get() calls the app component again and throws NullPointerException if the
      // result is null. No value is cached in the adapter.
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBaseApplication());
    }
  }

  /**
   * Adapter for the cookie-aware OkHttpClient. Its only consumer is the scoped story service.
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

  /**
   * Adapter for the data config, read by the story service and the unscoped preference utils.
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
   * Adapter for the endpoint config. It is used by the story service, the disco comment, iframe
   * and teaser builders, and the poll repository.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideEndpointConfigUtils implements Provider<EndpointConfigUtils> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideEndpointConfigUtils(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public EndpointConfigUtils get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideEndpointConfigUtils());
    }
  }

  /**
   * Adapter for the target config, which the largest number of builders, use cases and view models
   * depend on.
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
   * Adapter for the tracking manager. It feeds UnityStoryViewModel, ContentRatingViewModel,
   * SlideshowDetailsViewModel and StandaloneSlideShowViewModel.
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
   * Adapter for the Brivetro manager, used by UnityStoryViewModel and ContentRatingViewModel.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityBrivetroManager implements Provider<UnityBrivetroManager> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityBrivetroManager(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public UnityBrivetroManager get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityBrivetroManager());
    }
  }

  /**
   * Adapter for the device configuration, whose only consumer is StoryHtmlUseCase.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideDeviceConfiguration implements Provider<DeviceConfiguration> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideDeviceConfiguration(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public DeviceConfiguration get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideDeviceConfiguration());
    }
  }

  /**
   * Adapter for the Context. Almost every builder receives it, as do DiscoTimeUtils, the polls
   * helper and the ad use cases.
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
   * Adapter for the domain config, read by DiscoTimeUtils and AdPrebidRequestProvider.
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
   * Adapter for the Firebase config values. It feeds several builders, StoryAssembler,
   * StoryHtmlUseCase, the ad use cases and two view models.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityFBConfigValuesProvider implements Provider<UnityFBConfigValuesProvider> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityFBConfigValuesProvider(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public UnityFBConfigValuesProvider get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityFBConfigValuesProvider());
    }
  }

  /**
   * Adapter for the user session info, read by StoryAssembler and StoryHtmlUseCase.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityUserSessionInfo implements Provider<UnityUserSessionInfo> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityUserSessionInfo(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public UnityUserSessionInfo get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityUserSessionInfo());
    }
  }

  /**
   * Adapter for the object-to-string converter, shared by StoryAssembler and PollsManager.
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
   * Adapter for the main repository, whose only consumer is StoryHtmlUseCase.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityRepository implements Provider<UnityRepository> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUnityRepository(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public UnityRepository get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUnityRepository());
    }
  }

  /**
   * Adapter for the coroutine dispatchers. It feeds the HTML, ads size and prebid use cases,
   * PollsManager and two view models.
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
   * Adapter for the ad size repository, read only by AdsSizeUseCase.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideAdSizeRepository implements Provider<AdSizeRepository> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideAdSizeRepository(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public AdSizeRepository get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdSizeRepository());
    }
  }

  /**
   * Adapter for the prebid repository, read only by the scoped AdPrebidUseCase.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideAdPrebidRepository implements Provider<AdPrebidRepository> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideAdPrebidRepository(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public AdPrebidRepository get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdPrebidRepository());
    }
  }

  /**
   * Adapter for the ads manager, read only by the scoped AdPrebidUseCase.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideAdsManager implements Provider<UnityAdsManager> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideAdsManager(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public UnityAdsManager get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideAdsManager());
    }
  }

  /**
   * Adapter for the application state manager, read only by the scoped NetworkChangeReceiver.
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
   * Adapter for the content rating repository. It is passed both to the content-rating module and
   * to ContentRatingViewModel directly.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideArticleRatingRepository implements Provider<ContentRatingRepository> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideArticleRatingRepository(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public ContentRatingRepository get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleRatingRepository());
    }
  }

  /**
   * Adapter for the community repository, used only by the content-rating module.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideArticleCommunityRepository implements Provider<CommunityRepository> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideArticleCommunityRepository(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public CommunityRepository get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleCommunityRepository());
    }
  }

  /**
   * Adapter for the slideshow repository, used only by StandaloneSlideShowViewModel.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideArticleSlideshowRepository implements Provider<ArticleSlideshowRepository> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideArticleSlideshowRepository(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public ArticleSlideshowRepository get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideArticleSlideshowRepository());
    }
  }

  /**
   * Adapter for the user status provider, read only by UnityPollRepository.
   */
  public static final class ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUserStatusProvider implements Provider<UnityUserStatusProvider> {
    private final UnityBaseAppComponent unityBaseAppComponent;

    public ch_valneza_unity_ui_base_di_UnityBaseAppComponent_provideUserStatusProvider(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = unityBaseAppComponent;
    }

    @Override
    public UnityUserStatusProvider get() {
      return Preconditions.checkNotNullFromComponent(unityBaseAppComponent.provideUserStatusProvider());
    }
  }

  /**
   * Adapter for the cache DAO wrapper, read only by the scoped PollsManager.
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
   * Only four inputs can be set from outside. The elements, connectivity and content-rating
   * modules are always created by build itself.
   */
  public static final class Builder implements UnityStoryComponent.Builder {
    private UnityBaseAppComponent unityBaseAppComponent;

    private UnityStoryBaseModelModule unityStoryBaseModelModule;

    private UnityTargetSpecificModule unityTargetSpecificModule;

    private UnityStoryChangeableModule unityStoryChangeableModule;

    /**
     * Private, so builders are obtained only through the static builder method.
     */
    private Builder() {
    }

    /**
     * Each setter rejects null at once with NullPointerException and returns this, so calls can be
     * chained in any order before build.
     */
    @Override
    public Builder unityAppComponent(UnityBaseAppComponent unityBaseAppComponent) {
      this.unityBaseAppComponent = Preconditions.checkNotNull(unityBaseAppComponent);
      return this;
    }

    @Override
    public Builder unityStoryModule(UnityStoryBaseModelModule unityStoryBaseModelModule) {
      this.unityStoryBaseModelModule = Preconditions.checkNotNull(unityStoryBaseModelModule);
      return this;
    }

    @Override
    public Builder unityStoryChangeableModule(
        UnityStoryChangeableModule unityStoryChangeableModule) {
      this.unityStoryChangeableModule = Preconditions.checkNotNull(unityStoryChangeableModule);
      return this;
    }

    @Override
    public Builder unityTargetSpecificModule(UnityTargetSpecificModule unityTargetSpecificModule) {
      this.unityTargetSpecificModule = Preconditions.checkNotNull(unityTargetSpecificModule);
      return this;
    }

    /**
     * The app component, base model module and target-specific module are required.
     * checkBuilderRequirement throws if any of them was never set. The changeable module is
     * optional and gets a default.
     */
    @Override
    public UnityStoryComponent build() {
      Preconditions.checkBuilderRequirement(unityBaseAppComponent, UnityBaseAppComponent.class);
      Preconditions.checkBuilderRequirement(unityStoryBaseModelModule, UnityStoryBaseModelModule.class);
      // The default is stored in the builder field. A second build on the same builder reuses this
      // module object.
      if (unityStoryChangeableModule == null) {
        this.unityStoryChangeableModule = new UnityStoryChangeableModule();
      }
      Preconditions.checkBuilderRequirement(unityTargetSpecificModule, UnityTargetSpecificModule.class);
      // Creates new elements, connectivity and content-rating modules for each component. The
      // settable modules are passed as given, so repeated builds share them.
      return new DaggerUnityStoryComponent(unityStoryBaseModelModule, new UnityStoryElementsModule(), unityStoryChangeableModule, new UnityConnectivityModule(), new UnityContentRatingModule(), unityTargetSpecificModule, unityBaseAppComponent);
    }
  }
}
