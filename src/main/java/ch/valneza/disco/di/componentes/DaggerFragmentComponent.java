/*
 * Implements FragmentComponent by building and injecting the dependencies of twenty-five fragment
 * types, drawing most shared objects from the ActivityComponent it is given. Each inject call
 * forwards to a private injectX method. That method sets fields through the matching
 * MembersInjector helpers, after private factory methods construct fresh objects for each unscoped
 * type. Five bindings are wrapped in DoubleCheck during initialize, so each is created once, on
 * first use, and then shared by every fragment this component injects. Instances come only from
 * the nested Builder, which requires a FragmentViewModule and an ActivityComponent and supplies
 * defaults for the other two modules.
 */
package ch.valneza.disco.di.componentes;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.disco.di.modules.CustomModule;
import ch.valneza.disco.di.modules.CustomModule_UnitySupportEmailBuilder$disco_releaseFactory;
import ch.valneza.disco.di.modules.DiscoElementsModule;
import ch.valneza.disco.di.modules.DiscoElementsModule_GetAdBuilderFactory;
import ch.valneza.disco.di.modules.DiscoElementsModule_GetCrossHeadFactory;
import ch.valneza.disco.di.modules.DiscoElementsModule_GetHeaderBuilderFactory;
import ch.valneza.disco.di.modules.DiscoElementsModule_GetHtmlTextItemFactory;
import ch.valneza.disco.di.modules.DiscoElementsModule_GetImageBuilderBuilderFactory;
import ch.valneza.disco.di.modules.DiscoElementsModule_ProvideHtmlBuidlersFactory;
import ch.valneza.disco.di.modules.FragmentViewModule;
import ch.valneza.disco.di.modules.FragmentViewModule_InAppFragmentListener$disco_releaseFactory;
import ch.valneza.disco.di.modules.FragmentViewModule_ProvideDetailsNavigatorControllerFactory;
import ch.valneza.disco.di.modules.FragmentViewModule_ProvideUnitySettingsNavigatorFactory;
import ch.valneza.disco.domain.ScreenSharedModelManager;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.domain.bookmark.legacy.BookmarkMigrationManager;
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider;
import ch.valneza.disco.domain.feeds.EmbedsFeedsItemNetworkProcessor;
import ch.valneza.disco.domain.feeds.MostReadFeedsItemsNetworkProcessor;
import ch.valneza.disco.domain.feeds.NewestArticlesLightProcessor;
import ch.valneza.disco.domain.feeds.NewsletterFeedsItemNetworkProcessor;
import ch.valneza.disco.domain.feeds.RecommenderFeedsItemNetworkProcessor;
import ch.valneza.disco.domain.feeds.SortArticlesByDateProcessor;
import ch.valneza.disco.domain.story.DiscoListElementsBuilder;
import ch.valneza.disco.domain.story.OfflineStoryAccessChecker;
import ch.valneza.disco.domain.story.ReaderFeedbackEmailHelper;
import ch.valneza.disco.domain.support.DiscoSupportEmailBuilder;
import ch.valneza.disco.domain.support.DiscoSupportEmailBuilder_Factory;
import ch.valneza.disco.misc.utils.BlurUtils;
import ch.valneza.disco.misc.utils.PaywallInfoUtils;
import ch.valneza.disco.misc.utils.PaywallInfoUtils_Factory;
import ch.valneza.disco.misc.utils.TimeFormatUtil;
import ch.valneza.disco.misc.utils.UrlUtils;
import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder_Factory;
import ch.valneza.disco.ui.navigation.level.second.ArticleTransitionNavigator;
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider;
import ch.valneza.disco.ui.navigation.level.third.DetailsNavigatorController;
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.abo.details.InAppDetailsContainerFragment;
import ch.valneza.disco.ui.screens.abo.details.InAppDetailsContainerFragment_MembersInjector;
import ch.valneza.disco.ui.screens.abo.details.InAppDetailsListenerImpl;
import ch.valneza.disco.ui.screens.abo.details.InAppDetailsListenerImpl_Factory;
import ch.valneza.disco.ui.screens.base.BaseFragment_MembersInjector;
import ch.valneza.disco.ui.screens.base.BaseTmpFragment_MembersInjector;
import ch.valneza.disco.ui.screens.bookmark.BookmarksFragment;
import ch.valneza.disco.ui.screens.bookmark.BookmarksFragment_MembersInjector;
import ch.valneza.disco.ui.screens.bookmark.BookmarksViewModel;
import ch.valneza.disco.ui.screens.comments.CommentsContainerFragment;
import ch.valneza.disco.ui.screens.feeds.FeedsFragment;
import ch.valneza.disco.ui.screens.feeds.FeedsFragment_MembersInjector;
import ch.valneza.disco.ui.screens.feeds.FeedsViewModel;
import ch.valneza.disco.ui.screens.loginprompt.BookmarkRequireLoginBottomSheetDialogFragment;
import ch.valneza.disco.ui.screens.loginprompt.BookmarkRequireLoginBottomSheetDialogFragment_MembersInjector;
import ch.valneza.disco.ui.screens.loginprompt.ReLoginPromptDialogFragment;
import ch.valneza.disco.ui.screens.loginprompt.ReLoginPromptDialogFragment_MembersInjector;
import ch.valneza.disco.ui.screens.main.MainFragment;
import ch.valneza.disco.ui.screens.main.MainFragment_MembersInjector;
import ch.valneza.disco.ui.screens.main.MainViewModel;
import ch.valneza.disco.ui.screens.main.components.search.SearchComponent;
import ch.valneza.disco.ui.screens.main.components.search.SearchViewModel;
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManager;
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManager_Factory;
import ch.valneza.disco.ui.screens.menu.MenuFragment;
import ch.valneza.disco.ui.screens.menu.MenuFragment_MembersInjector;
import ch.valneza.disco.ui.screens.offlinedialog.OfflinePromptFragment;
import ch.valneza.disco.ui.screens.offlinedialog.OfflinePromptFragment_MembersInjector;
import ch.valneza.disco.ui.screens.paywallInfo.PaywallInfoFragment;
import ch.valneza.disco.ui.screens.paywallInfo.PaywallInfoFragment_MembersInjector;
import ch.valneza.disco.ui.screens.paywallInfo.PaywallViewModel;
import ch.valneza.disco.ui.screens.paywallInfo.PaywallViewModel_Factory;
import ch.valneza.disco.ui.screens.paywallInfo.domain.PaywallItemsTransformer;
import ch.valneza.disco.ui.screens.paywallInfo.domain.PaywallItemsTransformer_Factory;
import ch.valneza.disco.ui.screens.paywallInfo.old.AboPaywallContainer;
import ch.valneza.disco.ui.screens.push.prompt.PushPromptFragment;
import ch.valneza.disco.ui.screens.push.prompt.PushPromptFragment_MembersInjector;
import ch.valneza.disco.ui.screens.push.prompt.PushPromptViewModel;
import ch.valneza.disco.ui.screens.search.SearchFragment;
import ch.valneza.disco.ui.screens.search.SearchFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.HiddenSettingsFragment;
import ch.valneza.disco.ui.screens.settings.HiddenSettingsFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.HiddenSettingsViewModel;
import ch.valneza.disco.ui.screens.settings.TenantIdFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetContactsFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetContactsFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetSettingsFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetSettingsFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetSettingsViewModel;
import ch.valneza.disco.ui.screens.settings.bottomsheet.SettingsItemsProvider;
import ch.valneza.disco.ui.screens.settings.bottomsheet.font.BottomSheetFontSettingsFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.font.BottomSheetFontSettingsFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.bottomsheet.push.BottomSheetPushGroupsFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.push.BottomSheetPushGroupsFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.bottomsheet.push.PushGroupsViewModel;
import ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment;
import ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment_MembersInjector;
import ch.valneza.disco.ui.screens.story.DetailsViewModel;
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment;
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment_MembersInjector;
import ch.valneza.disco.ui.screens.webView.WebViewFragment;
import ch.valneza.disco.ui.screens.webView.WebViewFragment_MembersInjector;
import ch.valneza.disco.ui.screens.webView.WebViewSharingDelegate;
import ch.valneza.disco.ui.screens.webView.WebViewViewModel;
import ch.valneza.unity.appreview.ui.AppReviewPromptDialogFragment;
import ch.valneza.unity.appreview.ui.AppReviewPromptDialogFragment_MembersInjector;
import ch.valneza.unity.disco.base.config.targets.TargetConfig;
import ch.valneza.unity.disco.base.config.targets.TargetConfig_Factory;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.disco.base.misc.cookies.CookiesUtils;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.cookies.CustomCookiesManager;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.misc.string.UnityStringSource;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkSyncPreferenceUtils;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase;
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences_Factory;
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences_Factory;
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider;
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils;
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils_Factory;
import ch.valneza.unity.inapp.domain.AboItemsController;
import ch.valneza.unity.inapp.domain.AboProductsManager;
import ch.valneza.unity.inapp.domain.app.CartBlancheLinksHandler;
import ch.valneza.unity.inapp.domain.billing.AdFreePassChecker;
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker;
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker_Factory;
import ch.valneza.unity.inapp.ui.InAppDetailsFragment;
import ch.valneza.unity.inapp.ui.InAppDetailsFragment_MembersInjector;
import ch.valneza.unity.inapp.ui.InAppFragmentListener;
import ch.valneza.unity.inapp.ui.abo.containers.AboActiveContainer;
import ch.valneza.unity.location.domain.location.LocationPermissionResponseTracker;
import ch.valneza.unity.location.prompt.domain.LocationPromptContentProvider;
import ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment;
import ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment_MembersInjector;
import ch.valneza.unity.paywall.config.UserProfileTargetConfig;
import ch.valneza.unity.paywall.config.UserProfileTargetConfig_Factory;
import ch.valneza.unity.paywall.data.local.PaywallEventsPreferences;
import ch.valneza.unity.paywall.data.local.PaywallEventsPreferences_Factory;
import ch.valneza.unity.paywall.domain.PaywallEventsLogger;
import ch.valneza.unity.paywall.domain.PaywallEventsLogger_Factory;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.events.PianoEventsLogger;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.settings.misc.utils.UnitySettingsPreferenceUtils;
import ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment_MembersInjector;
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator;
import ch.valneza.unity.settings.ui.tenant.TenantIdFragment_MembersInjector;
import ch.valneza.unity.settings.ui.tenant.TenantViewModel;
import ch.valneza.unity.ui.base.domain.AdStatusController;
import ch.valneza.unity.ui.base.domain.email.IntentUtils;
import ch.valneza.unity.ui.base.domain.email.UnitySupportEmailBuilder;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unity.ui.feature.ads.AdStateManager;
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController;
import ch.valneza.unity.ui.feature.articles.domain.PaginationHelper;
import ch.valneza.unity.ui.feature.articles.domain.PaginationTransformer;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.EndpointConfigUtils_Factory;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils_Factory;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitystory.domain.elements.builders.AgencyBuilder;
import ch.valneza.unitystory.domain.elements.builders.AuthorBuilder;
import ch.valneza.unitystory.domain.elements.builders.FooterBuilder;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.InternalLinkBuilder;
import ch.valneza.unitystory.domain.elements.builders.InterviewSegmentBuilder;
import ch.valneza.unitystory.domain.elements.builders.ListBuilder;
import ch.valneza.unitystory.domain.elements.builders.LiveStreamBuilder;
import ch.valneza.unitystory.domain.elements.builders.QuoteBuilder;
import ch.valneza.unitystory.domain.elements.builders.TextBlockArrayBuilder;
import ch.valneza.unitystory.domain.elements.builders.TitleHeaderBuilder;
import ch.valneza.unitystory.domain.elements.builders.VideoBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoBreakingNewsBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsButtonBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoCommentsIframeBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoDynamicTeaserBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullDateTimeBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoFullscreenIFrameBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoTagsBuilder;
import ch.valneza.unitystory.ui.UnityStoryDetailFragment_MembersInjector;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

/**
 * Besides the provider fields, the class keeps only the ActivityComponent, a self reference and
 * the DiscoElementsModule. Objects that the private methods build with new are never shared
 * between callers, so two fragments, or two fields of one fragment, hold different instances
 * unless the value comes from a DoubleCheck provider or straight from the ActivityComponent.
 */
@DaggerGenerated
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Like each Provider field here, this one is assigned exactly once, inside initialize, which is
   * why none of them can be final. Fields filled by the nested adapter classes ask the
   * ActivityComponent again on each get(); this one feeds the DetailsNavigatorController factory.
   */
  private Provider<FragmentActivity> provideFragmentActivityProvider;

  /**
   * Unscoped delegate for the scoped support email builder below and read nowhere else in this
   * class, so a DiscoSupportEmailBuilder is built through it only when that scoped provider is
   * first asked.
   */
  private Provider<DiscoSupportEmailBuilder> discoSupportEmailBuilderProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds one UnitySupportEmailBuilder through
   * CustomModule and every later get() on this component returns that same object. intentUtils is
   * its single reader, so every IntentUtils made here shares one builder.
   */
  private Provider<UnitySupportEmailBuilder> unitySupportEmailBuilder$disco_releaseProvider;

  /**
   * Adapter around ActivityComponent.provideMainViewModel; its one consumer is the
   * ActiveCategoriesManager factory, while injectMainFragment and injectFeedsFragment ask the
   * ActivityComponent directly.
   */
  private Provider<MainViewModel> provideMainViewModelProvider;

  private Provider<ScreenSharedModelManager> provideScreenSharedModelManagerProvider;

  private Provider<StringProvider> provideStringProvider;

  private Provider<TopNavigatorController> provideTopNavigatorControllerProvider;

  private Provider<FirebaseScreenViewTracker> provideFirebaseScreenViewTrackerProvider;

  private Provider<FirebaseEventsTracker> provideFFirebaseEventsTrackerProvider;

  private Provider<MainNavigationControllerProvider> provideMainNavigatorControllerProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<UnityDataConfig> provideUnityDataConfigProvider;

  /**
   * Factory-backed provider used as an input to the ActiveCategoriesManager, PaywallInfoUtils and
   * EndpointConfigUtils factories. The inject paths do not read it and call unityPreferenceUtils()
   * instead, so both routes exist side by side with the same two inputs.
   */
  private Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  /**
   * Scoped: the ActiveCategoriesManager is built on the first get() from eight providers.
   * injectMainFragment, its one reader, receives that same object for every MainFragment this
   * component injects.
   */
  private Provider<ActiveCategoriesManager> activeCategoriesManagerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<UnityDomainConfig> provideUnityDomainConfigProvider;

  private Provider<UnityPushApi> provideUnityPushApiProvider;

  private Provider<FirebaseConfigValuesProvider> provideFirebaseConfigValuesProvider;

  private Provider<UserStatusProvider> provideUserStatusProvider;

  private Provider<ObjectToStringConverter> provideObjectToStringConverterProvider;

  /**
   * Feeds the LocalAppEventsUtils factory. pushPromptViewModel does not use it; it calls
   * firebaseRemoteConfigPreferences() instead, which builds its own instance from the same two
   * inputs.
   */
  private Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;

  private Provider<LocalEventsPreferences> localEventsPreferencesProvider;

  private Provider<AppStatusProvider> provideDiscoAppStatusProvider;

  private Provider<LocalAppEventsUtils> localAppEventsUtilsProvider;

  private Provider<AboProductsManager> provideAboProductsManagerProvider;

  private Provider<AdStatusController> provideAdStatusControllerProvider;

  private Provider<OIDCLoginController> provideOIDCServiceProvider;

  private Provider<PaywallEventsPreferences> paywallEventsPreferencesProvider;

  private Provider<PaywallEventsLogger> paywallEventsLoggerProvider;

  private Provider<PianoEntitlementController> providePianoEntitlementControllerProvider;

  private Provider<PianoEventsLogger> providePianoEventsLoggerProvider;

  private Provider<PaywallSystemManager> providePaywallSystemManagerProvider;

  /**
   * Input to the DiscoSupportEmailBuilder factory only. PaywallInfoHiddenFragment gets its
   * PaywallInfoUtils from the paywallInfoUtils() method instead, so the two are never the same
   * object.
   */
  private Provider<PaywallInfoUtils> paywallInfoUtilsProvider;

  private Provider<UnityBrivetroManager> provideUnityBrivetroManagerProvider;

  private Provider<Activity> provideActivityProvider;

  private Provider<PaywallManager> providePaywallManagerProvider;

  private Provider<TargetConfig> targetConfigProvider;

  private Provider<UserAccountConfigProvider> provideMyAccountConfigProvider;

  private Provider<UnityFBConfigValuesProvider> provideUnityFBConfigValuesProvider;

  private Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  private Provider<UserProfileTargetConfig> userProfileTargetConfigProvider;

  private Provider<PaywallItemsTransformer> paywallItemsTransformerProvider;

  private Provider<DiscoAppWebNavigator> provideDiscoAppNavigatorProvider;

  /**
   * Consumed by the InAppDetailsListenerImpl factory alone. PaywallInfoFragment and
   * AboPaywallContainer receive view models from paywallViewModel(), not from this provider.
   */
  private Provider<PaywallViewModel> paywallViewModelProvider;

  /**
   * Scoped through FragmentViewModule: built once, on the first injectInAppDetailsFragment, from
   * inAppDetailsListenerImplProvider, then handed unchanged to every later InAppDetailsFragment
   * injected by this component.
   */
  private Provider<InAppFragmentListener> inAppFragmentListener$disco_releaseProvider;

  /**
   * Scoped: the DetailsNavigatorController is created once per component. A StoryDetailsFragment
   * and the DetailsViewModel built for it therefore hold the same controller, and so do all
   * StoryDetailsFragments injected through this component.
   */
  private Provider<DetailsNavigatorController> provideDetailsNavigatorControllerProvider;

  /**
   * Unscoped; read only as the delegate of the scoped InAppFragmentListener provider, so
   * DoubleCheck calls its get() at most once per component.
   */
  private Provider<InAppDetailsListenerImpl> inAppDetailsListenerImplProvider;

  /**
   * Scoped: HiddenSettingsFragment and TenantIdFragment both take their UnitySettingsNavigator
   * from here and therefore share one instance. It is built from the TopNavigatorController
   * provider at its first get().
   */
  private Provider<UnitySettingsNavigator> provideUnitySettingsNavigatorProvider;

  /**
   * Parent component supplying most dependencies. Each call on it in this class is wrapped in
   * Preconditions.checkNotNullFromComponent, which throws NullPointerException if the parent
   * returns null, instead of passing the null into a constructor or a fragment field.
   */
  private final ActivityComponent activityComponent;

  private final DaggerFragmentComponent fragmentComponent = this;

  /**
   * Kept as a field because the five module-backed HtmlBuilder methods and setOfHtmlBuilder pass
   * it to module factories on every injection. FragmentViewModule and CustomModule are needed only
   * while initialize wires the providers, and they are not retained.
   */
  private final DiscoElementsModule discoElementsModule;

  /**
   * Private, so instances come from Builder.build, which has already rejected missing required
   * modules and replaced missing optional ones with defaults; all four parameters are therefore
   * non-null here.
   */
  private DaggerFragmentComponent(FragmentViewModule fragmentViewModuleParam,
      CustomModule customModuleParam, DiscoElementsModule discoElementsModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    this.discoElementsModule = discoElementsModuleParam;
    // Runs after both final fields are set. initialize reads its parameters rather than these
    // fields, and it builds every Provider field before the object can reach any caller.
    initialize(fragmentViewModuleParam, customModuleParam, discoElementsModuleParam, activityComponentParam);

  }

  /**
   * Builds a new FirebaseRemoteConfigPreferences from the activity context and
   * ObjectToStringConverter on each call. pushPromptViewModel is its caller, so each
   * PushPromptFragment injection gets a fresh one.
   */
  private FirebaseRemoteConfigPreferences firebaseRemoteConfigPreferences() {
    return new FirebaseRemoteConfigPreferences(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideObjectToStringConverter()));
  }

  /**
   * Builds a new PaywallInfoUtils from seven inputs, two of them created on the spot.
   * paywallEventsLogger() allocates a logger plus its PaywallEventsPreferences, and
   * unityPreferenceUtils() allocates another helper, so one call makes four new objects.
   */
  private PaywallInfoUtils paywallInfoUtils() {
    return new PaywallInfoUtils(Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService()), paywallEventsLogger(), Preconditions.checkNotNullFromComponent(activityComponent.providePianoEntitlementController()), Preconditions.checkNotNullFromComponent(activityComponent.providePianoEventsLogger()), unityPreferenceUtils(), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallSystemManager()));
  }

  /**
   * Each call creates both a PaywallEventsLogger and the PaywallEventsPreferences passed to it.
   * Loggers obtained from separate calls therefore hold separate preferences objects built from
   * the same context.
   */
  private PaywallEventsLogger paywallEventsLogger() {
    return new PaywallEventsLogger(paywallEventsPreferences());
  }

  /**
   * Needs only the activity context, taken from the parent with a null check; each call returns a
   * new instance.
   */
  private PaywallEventsPreferences paywallEventsPreferences() {
    return new PaywallEventsPreferences(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
  }

  /**
   * Assembles a UserProfileTargetConfig from six inputs and allocates three helpers along the way:
   * targetConfig(), endpointConfigUtils() and, inside that, unityPreferenceUtils(). Each call thus
   * yields four new objects. paywallViewModel, paywallItemsTransformer, aboPaywallContainer and
   * aboActiveContainer each call it, so their configs are distinct instances.
   */
  private UserProfileTargetConfig userProfileTargetConfig() {
    return new UserProfileTargetConfig(Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()), targetConfig(), Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallSystemManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideMyAccountConfigProvider()), endpointConfigUtils());
  }

  /**
   * TargetConfig depends only on the activity context; each call returns a new one.
   */
  private TargetConfig targetConfig() {
    return new TargetConfig(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
  }

  /**
   * Each call makes a new EndpointConfigUtils together with a new UnityPreferenceUtils. It is
   * reached from userProfileTargetConfig, aboActiveContainer, urlUtils, cookiesUtils,
   * readerFeedbackEmailHelper, injectStoryDetailsFragment and four HtmlBuilder methods, and none
   * of them share the result.
   */
  private EndpointConfigUtils endpointConfigUtils() {
    return new EndpointConfigUtils(unityPreferenceUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()));
  }

  /**
   * Builds a PaywallViewModel from seven inputs. paywallItemsTransformer() makes its own
   * UserProfileTargetConfig and the view model also gets one directly, so a single call creates
   * two separate UserProfileTargetConfig objects.
   */
  private PaywallViewModel paywallViewModel() {
    return new PaywallViewModel(Preconditions.checkNotNullFromComponent(activityComponent.providePaywallManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), paywallItemsTransformer(), Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoAppNavigator()), userProfileTargetConfig(), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallSystemManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideMyAccountConfigProvider()));
  }

  /**
   * Combines the string provider, the PaywallManager and a freshly built UserProfileTargetConfig;
   * paywallViewModel() is its caller.
   */
  private PaywallItemsTransformer paywallItemsTransformer() {
    return new PaywallItemsTransformer(Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallManager()), userProfileTargetConfig());
  }

  /**
   * Calls paywallViewModel() itself, so the container holds a view model distinct from the one
   * injectPaywallInfoFragment sets on the fragment. Worked count: paywallViewModel() makes two
   * UserProfileTargetConfig objects and this method adds one, giving three per container.
   */
  private AboPaywallContainer aboPaywallContainer() {
    return new AboPaywallContainer(Preconditions.checkNotNullFromComponent(activityComponent.provideActivity()), Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), paywallViewModel(), userProfileTargetConfig(), cartBlancheLinksHandler(), Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService()), Preconditions.checkNotNullFromComponent(activityComponent.provideMyAccountConfigProvider()));
  }

  /**
   * The navigator input here is provideAppNavigator, not the provideDiscoAppNavigator used by the
   * paywall view models; both come from the ActivityComponent. aboPaywallContainer and
   * aboActiveContainer each build their own handler.
   */
  private CartBlancheLinksHandler cartBlancheLinksHandler() {
    return new CartBlancheLinksHandler(Preconditions.checkNotNullFromComponent(activityComponent.provideActivity()), Preconditions.checkNotNullFromComponent(activityComponent.provideAppNavigator()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDomainConfig()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallSystemManager()));
  }

  /**
   * Passes a MonthlyPassChecker created with its no-argument constructor.
   * injectInAppDetailsFragment creates another, so the controller and the fragment hold different
   * checkers.
   */
  private AboItemsController aboItemsController() {
    return new AboItemsController(Preconditions.checkNotNullFromComponent(activityComponent.provideInAppManager()), adFreePassChecker(), new MonthlyPassChecker(), Preconditions.checkNotNullFromComponent(activityComponent.provideAboProductsManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()));
  }

  /**
   * AdFreePassChecker is built from the activity context alone and is not shared;
   * aboItemsController is its caller.
   */
  private AdFreePassChecker adFreePassChecker() {
    return new AdFreePassChecker(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
  }

  /**
   * Takes eleven inputs. cartBlancheLinksHandler(), endpointConfigUtils() and
   * userProfileTargetConfig() are each created fresh for this container, so it shares none of them
   * with other objects built in the same injection.
   */
  private AboActiveContainer aboActiveContainer() {
    return new AboActiveContainer(Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideActivity()), Preconditions.checkNotNullFromComponent(activityComponent.provideAboProductsManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDomainConfig()), endpointConfigUtils(), cartBlancheLinksHandler(), userProfileTargetConfig(), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallSystemManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideMyAccountConfigProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideAppNavigator()));
  }

  /**
   * Sets the screen-view tracker through the BaseFragment injector before the two class-specific
   * fields, because superclass members are injected first. The method returns the same reference
   * it was given, so callers may ignore the result.
   */
  private InAppDetailsContainerFragment injectInAppDetailsContainerFragment(
      InAppDetailsContainerFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()));
    // The field named for a disco Firebase events controller receives
    // provideDiscoFirebaseEventsController from the parent, not the FFirebaseEventsTracker used by
    // other screens.
    InAppDetailsContainerFragment_MembersInjector.injectDiscoFirebaseEventsController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoFirebaseEventsController()));
    InAppDetailsContainerFragment_MembersInjector.injectUserStatusProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider()));
    return instance;
  }

  /**
   * Takes its UnitySupportEmailBuilder from the scoped provider. The first IntentUtils built here
   * therefore triggers construction of a DiscoSupportEmailBuilder from twelve providers, wrapped
   * by CustomModule, and every later IntentUtils reuses that builder. Callers are
   * readerFeedbackEmailHelper, injectAppReviewPromptDialogFragment and
   * injectBottomSheetContactsFragment.
   */
  private IntentUtils intentUtils() {
    return new IntentUtils(unitySupportEmailBuilder$disco_releaseProvider.get());
  }

  /**
   * Seven inputs: six from the parent and a new OfflineStoryAccessChecker, which itself allocates
   * a NetworkUtils. FeedsViewModel, StoryDetailsFragment and SearchFragment each get their own
   * navigator.
   */
  private ArticleTransitionNavigator articleTransitionNavigator() {
    return new ArticleTransitionNavigator(Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), Preconditions.checkNotNullFromComponent(activityComponent.provideScreenSharedModelManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoAppNavigator()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideArticleActivityRepository()), offlineStoryAccessChecker(), Preconditions.checkNotNullFromComponent(activityComponent.provideReadArticlesManager()));
  }

  /**
   * Uses the imported connectivity NetworkUtils, built from the Application, together with the
   * parent's dialog helper and user status provider.
   */
  private OfflineStoryAccessChecker offlineStoryAccessChecker() {
    return new OfflineStoryAccessChecker(networkUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideDialogHelper()), Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider()));
  }

  /**
   * Costly to build: each call creates a DiscoTimeUtils and a DiscoListElementsBuilder, and the
   * latter runs setOfHtmlBuilder, which calls 23 builder methods. feedsViewModel and three of its
   * processors, detailsViewModel, searchComponent and injectSearchFragment each call it anew.
   */
  private DiscoItemUIParametersProvider discoItemUIParametersProvider() {
    return new DiscoItemUIParametersProvider(discoTimeUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideAssetsDataManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), discoListElementsBuilder());
  }

  /**
   * DiscoTimeUtils combines the domain config with the activity context. timeFormatUtil,
   * sortArticlesByDateProcessor and discoItemUIParametersProvider each make their own.
   */
  private DiscoTimeUtils discoTimeUtils() {
    return new DiscoTimeUtils(Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDomainConfig()), Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
  }

  /**
   * Gets a freshly assembled Set of HtmlBuilder on every call, so no two DiscoListElementsBuilder
   * objects share a builder created with new.
   */
  private DiscoListElementsBuilder discoListElementsBuilder() {
    return new DiscoListElementsBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()), setOfHtmlBuilder());
  }

  /**
   * One of five builders obtained from DiscoElementsModule rather than by a constructor. The
   * static factory method receives the stored module, the target config and the context, and the
   * declared result type is the HtmlBuilder interface rather than a concrete class.
   */
  private HtmlBuilder headerHtmlBuilder() {
    return DiscoElementsModule_GetHeaderBuilderFactory.getHeaderBuilder(discoElementsModule, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()), Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
  }

  /**
   * AgencyBuilder takes the context and the target config, the pair most concrete builders here
   * take.
   */
  private AgencyBuilder agencyBuilder() {
    return new AgencyBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()));
  }

  /**
   * InternalLinkBuilder is the one concrete builder that also takes the
   * UnityFBConfigValuesProvider.
   */
  private InternalLinkBuilder internalLinkBuilder() {
    return new InternalLinkBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()));
  }

  private QuoteBuilder quoteBuilder() {
    return new QuoteBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()));
  }

  /**
   * Module-backed like the header builder. The factory method is named getImageBuilderBuilder and
   * is called as it stands.
   */
  private HtmlBuilder imageBuilderHtmlBuilder() {
    return DiscoElementsModule_GetImageBuilderBuilderFactory.getImageBuilderBuilder(discoElementsModule, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()), Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
  }

  private VideoBuilder videoBuilder() {
    return new VideoBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()));
  }

  /**
   * LiveStreamBuilder takes the context only, as do AuthorBuilder, TitleHeaderBuilder,
   * DiscoBreakingNewsBuilder, DiscoTagsBuilder and DiscoFullDateTimeBuilder.
   */
  private LiveStreamBuilder liveStreamBuilder() {
    return new LiveStreamBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
  }

  private AuthorBuilder authorBuilder() {
    return new AuthorBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
  }

  /**
   * Module-backed cross-head builder, returned as the HtmlBuilder interface.
   */
  private HtmlBuilder crossHeadHtmlBuilder() {
    return DiscoElementsModule_GetCrossHeadFactory.getCrossHead(discoElementsModule, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()), Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
  }

  private TitleHeaderBuilder titleHeaderBuilder() {
    return new TitleHeaderBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
  }

  /**
   * Module-backed ad builder; like the other module methods it receives the same target config and
   * context pair.
   */
  private HtmlBuilder adHtmlBuilder() {
    return DiscoElementsModule_GetAdBuilderFactory.getAdBuilder(discoElementsModule, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()), Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
  }

  private TextBlockArrayBuilder textBlockArrayBuilder() {
    return new TextBlockArrayBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()));
  }

  private ListBuilder listBuilder() {
    return new ListBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()));
  }

  /**
   * Last of the five module-backed builders in this class; the other eighteen in the set are built
   * directly with new.
   */
  private HtmlBuilder htmlTextItemHtmlBuilder() {
    return DiscoElementsModule_GetHtmlTextItemFactory.getHtmlTextItem(discoElementsModule, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()), Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
  }

  private DiscoBreakingNewsBuilder discoBreakingNewsBuilder() {
    return new DiscoBreakingNewsBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
  }

  private InterviewSegmentBuilder interviewSegmentBuilder() {
    return new InterviewSegmentBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()));
  }

  /**
   * This builder and three others (comments button, fullscreen iframe, dynamic teaser) each call
   * endpointConfigUtils(), so every Set of HtmlBuilder carries four separate EndpointConfigUtils,
   * each with its own UnityPreferenceUtils.
   */
  private DiscoCommentsIframeBuilder discoCommentsIframeBuilder() {
    return new DiscoCommentsIframeBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), endpointConfigUtils());
  }

  private DiscoCommentsButtonBuilder discoCommentsButtonBuilder() {
    return new DiscoCommentsButtonBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), endpointConfigUtils());
  }

  private DiscoFullscreenIFrameBuilder discoFullscreenIFrameBuilder() {
    return new DiscoFullscreenIFrameBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), endpointConfigUtils());
  }

  private FooterBuilder footerBuilder() {
    return new FooterBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()));
  }

  private DiscoTagsBuilder discoTagsBuilder() {
    return new DiscoTagsBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
  }

  private DiscoFullDateTimeBuilder discoFullDateTimeBuilder() {
    return new DiscoFullDateTimeBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
  }

  private DiscoDynamicTeaserBuilder discoDynamicTeaserBuilder() {
    return new DiscoDynamicTeaserBuilder(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), endpointConfigUtils());
  }

  /**
   * Passes 23 builders positionally to the module's provideHtmlBuidlers method, which decides how
   * the Set is formed. The argument order must match that method's parameter list, so adding a
   * builder means changing both. Worked count: each call invokes 23 builder methods, and the four
   * that need endpoint configuration add eight more objects (four EndpointConfigUtils, four
   * UnityPreferenceUtils).
   */
  private Set<HtmlBuilder> setOfHtmlBuilder() {
    return DiscoElementsModule_ProvideHtmlBuidlersFactory.provideHtmlBuidlers(discoElementsModule, headerHtmlBuilder(), internalLinkBuilder(), agencyBuilder(), quoteBuilder(), imageBuilderHtmlBuilder(), videoBuilder(), liveStreamBuilder(), authorBuilder(), crossHeadHtmlBuilder(), titleHeaderBuilder(), adHtmlBuilder(), textBlockArrayBuilder(), listBuilder(), htmlTextItemHtmlBuilder(), discoBreakingNewsBuilder(), interviewSegmentBuilder(), discoCommentsIframeBuilder(), discoCommentsButtonBuilder(), discoFullscreenIFrameBuilder(), footerBuilder(), discoFullDateTimeBuilder(), discoDynamicTeaserBuilder(), discoTagsBuilder());
  }

  /**
   * Read only by injectBookmarksFragment. It builds its own UnityStringSource and DiscoTimeUtils
   * around the parent's domain config.
   */
  private TimeFormatUtil timeFormatUtil() {
    return new TimeFormatUtil(unityStringSource(), discoTimeUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDomainConfig()));
  }

  /**
   * Each call wraps the parent's StringProvider in a new UnityStringSource; timeFormatUtil and
   * sortArticlesByDateProcessor are its callers.
   */
  private UnityStringSource unityStringSource() {
    return new UnityStringSource(Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()));
  }

  /**
   * Builds the feed view model from 28 arguments. Worked count: it calls
   * discoItemUIParametersProvider() once directly and once each through
   * newestArticlesLightProcessor, recommenderFeedsItemNetworkProcessor and
   * mostReadFeedsItemsNetworkProcessor. One FeedsFragment injection thus runs setOfHtmlBuilder
   * four times, 92 builder method calls, and the processors share no parameter provider with the
   * view model.
   */
  private FeedsViewModel feedsViewModel() {
    return new FeedsViewModel(discoItemUIParametersProvider(), articleTransitionNavigator(), articleLoadingController(), Preconditions.checkNotNullFromComponent(activityComponent.provideConnectivityListenerDelegate()), Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()), sortArticlesByDateProcessor(), embedsFeedsItemNetworkProcessor(), newsletterFeedsItemNetworkProcessor(), newestArticlesLightProcessor(), recommenderFeedsItemNetworkProcessor(), Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoTDATracker()), Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()), Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()), Preconditions.checkNotNullFromComponent(activityComponent.provideTDATrackingUtils()), discoPreferences(), Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoAdFreeController()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideContentRefreshRequiredNotifier()), mostReadFeedsItemsNetworkProcessor(), urlUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), Preconditions.checkNotNullFromComponent(activityComponent.getAppDispatchers()), Preconditions.checkNotNullFromComponent(activityComponent.provideLoginFragmentListener()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallNavigationController()), Preconditions.checkNotNullFromComponent(activityComponent.provideCategoryNameProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkAccessManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideRemoteBookmarksManager()));
  }

  /**
   * DiscoPreferences is built from the activity context each time. feedsViewModel,
   * pushPromptViewModel, pushGroupsViewModel, injectOfflinePromptFragment and
   * injectBottomSheetFontSettingsFragment all get separate instances.
   */
  private DiscoPreferences discoPreferences() {
    return new DiscoPreferences(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
  }

  /**
   * Wires a new PaginationTransformer and a new BookmarkManager into the loader, alongside the
   * parent's article use case, remote config and device configuration.
   */
  private ArticleLoadingController articleLoadingController() {
    return new ArticleLoadingController(new PaginationTransformer(), Preconditions.checkNotNullFromComponent(activityComponent.provideArticleUseCase()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideDeviceConfiguration()), bookmarkManager());
  }

  /**
   * BookmarkManager gets the two bookmark DAOs, the database, the converter and the dispatchers
   * from the parent. articleLoadingController and searchViewModel each create their own manager
   * over whatever those parent calls return.
   */
  private BookmarkManager bookmarkManager() {
    return new BookmarkManager(Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkDao()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkDetailsDao()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkDatabase()), Preconditions.checkNotNullFromComponent(activityComponent.provideObjectToStringConverter()), Preconditions.checkNotNullFromComponent(activityComponent.getAppDispatchers()));
  }

  /**
   * The sorting helper gets its own UnityStringSource and DiscoTimeUtils, plus the activity
   * context.
   */
  private SortArticlesByDateProcessor sortArticlesByDateProcessor() {
    return new SortArticlesByDateProcessor(unityStringSource(), discoTimeUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
  }

  /**
   * The embeds, newsletter and most-read processors all take the parent's DiscoApiRepository and
   * FirebaseConfigValuesProvider; this one adds the assets data manager.
   */
  private EmbedsFeedsItemNetworkProcessor embedsFeedsItemNetworkProcessor() {
    return new EmbedsFeedsItemNetworkProcessor(Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoApiRepository()), Preconditions.checkNotNullFromComponent(activityComponent.provideAssetsDataManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()));
  }

  /**
   * Newsletter processing also needs the string provider, the events tracker, the OIDC service and
   * the newsletter subscriptions manager, six inputs in all.
   */
  private NewsletterFeedsItemNetworkProcessor newsletterFeedsItemNetworkProcessor() {
    return new NewsletterFeedsItemNetworkProcessor(Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoApiRepository()), Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()), Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService()), Preconditions.checkNotNullFromComponent(activityComponent.provideNewsLetterSubscriptionsManager()));
  }

  /**
   * Takes a fresh DiscoItemUIParametersProvider and UnityPreferenceUtils, plus the parent's
   * article use case, which the loader and the recommender also request.
   */
  private NewestArticlesLightProcessor newestArticlesLightProcessor() {
    return new NewestArticlesLightProcessor(Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()), discoItemUIParametersProvider(), unityPreferenceUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideArticleUseCase()));
  }

  /**
   * Seven inputs, including its own DiscoItemUIParametersProvider and the article activity
   * repository that articleTransitionNavigator also requests.
   */
  private MostReadFeedsItemsNetworkProcessor mostReadFeedsItemsNetworkProcessor() {
    return new MostReadFeedsItemsNetworkProcessor(Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoApiRepository()), Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDataConfig()), discoItemUIParametersProvider(), Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideArticleActivityRepository()), Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService()));
  }

  /**
   * Seven inputs, including the paywall user status controller, the UnityBrivetroManager and the
   * connectivity listener delegate that feedsViewModel also requests.
   */
  private RecommenderFeedsItemNetworkProcessor recommenderFeedsItemNetworkProcessor() {
    return new RecommenderFeedsItemNetworkProcessor(Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideArticleUseCase()), discoItemUIParametersProvider(), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallUserStatusController()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDataConfig()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityBrivetroManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideConnectivityListenerDelegate()));
  }

  /**
   * Six inputs. endpointConfigUtils(), unityPreferenceUtils() and bookmarkSyncPreferenceUtils()
   * are built fresh, so one call allocates five objects: UrlUtils, EndpointConfigUtils, two
   * UnityPreferenceUtils and BookmarkSyncPreferenceUtils.
   */
  private UrlUtils urlUtils() {
    return new UrlUtils(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), endpointConfigUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideObjectToStringConverter()), unityPreferenceUtils(), bookmarkSyncPreferenceUtils());
  }

  /**
   * Built from the Application and UnityDataConfig, the same pair of inputs UnityPreferenceUtils
   * uses.
   */
  private BookmarkSyncPreferenceUtils bookmarkSyncPreferenceUtils() {
    return new BookmarkSyncPreferenceUtils(Preconditions.checkNotNullFromComponent(activityComponent.provideApplication()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDataConfig()));
  }

  /**
   * Seven inputs, all requested from the parent; nothing is built locally for this view model.
   */
  private BookmarksViewModel bookmarksViewModel() {
    return new BookmarksViewModel(Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkDao()), Preconditions.checkNotNullFromComponent(activityComponent.provideRemoteBookmarksManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkAccessManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoAppNavigator()), Preconditions.checkNotNullFromComponent(activityComponent.provideTDATrackingUtils()), Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()));
  }

  /**
   * Eight inputs, two of them made here: unityPreferenceUtils() and the connectivity
   * networkUtils(). BookmarksFragment is its one consumer.
   */
  private BookmarkMigrationManager bookmarkMigrationManager() {
    return new BookmarkMigrationManager(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkDao()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkService()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()), unityPreferenceUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideRemoteBookmarksManager()), networkUtils(), Preconditions.checkNotNullFromComponent(activityComponent.getAppDispatchers()));
  }

  /**
   * The connectivity NetworkUtils from the imports, built from the Application;
   * offlineStoryAccessChecker and bookmarkMigrationManager call it.
   */
  private NetworkUtils networkUtils() {
    return new NetworkUtils(Preconditions.checkNotNullFromComponent(activityComponent.provideApplication()));
  }

  /**
   * Injects 31 fields: first eight through the UnityStoryDetailFragment injector, as superclass
   * members, then 23 through StoryDetailsFragment's own injector. Worked count: the fragment also
   * receives nine new UnityPreferenceUtils, one here, two via urlUtils(), one via the injected
   * EndpointConfigUtils, one via readerFeedbackEmailHelper() and four via the DetailsViewModel's
   * builder set.
   */
  private StoryDetailsFragment injectStoryDetailsFragment(StoryDetailsFragment instance) {
    // remoteConfigValues here and unityFBConfigValuesProvider a few calls below both receive
    // provideUnityFBConfigValuesProvider, through two separate calls on the parent.
    UnityStoryDetailFragment_MembersInjector.injectRemoteConfigValues(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()));
    UnityStoryDetailFragment_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()));
    UnityStoryDetailFragment_MembersInjector.injectUnityPreferenceUtils(instance, unityPreferenceUtils());
    UnityStoryDetailFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTrackingManager()));
    UnityStoryDetailFragment_MembersInjector.injectUnityBrivetroManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityBrivetroManager()));
    UnityStoryDetailFragment_MembersInjector.injectVideoPortalUseCase(instance, videoPortalUseCase());
    UnityStoryDetailFragment_MembersInjector.injectAdStatusController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAdStatusController()));
    UnityStoryDetailFragment_MembersInjector.injectUnityFBConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()));
    StoryDetailsFragment_MembersInjector.injectDbLiveDataUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDBLiveDataUtils()));
    StoryDetailsFragment_MembersInjector.injectUserAgentUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityUserAgentUtils()));
    StoryDetailsFragment_MembersInjector.injectDeviceConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDeviceConfiguration()));
    // The DetailsViewModel and the field set on the next call both draw on the scoped
    // provideDetailsNavigatorControllerProvider, so fragment and view model hold one controller.
    StoryDetailsFragment_MembersInjector.injectDetailsViewModel(instance, detailsViewModel());
    StoryDetailsFragment_MembersInjector.injectDetailsNavigatorController(instance, provideDetailsNavigatorControllerProvider.get());
    StoryDetailsFragment_MembersInjector.injectArticleTransitionNavigator(instance, articleTransitionNavigator());
    StoryDetailsFragment_MembersInjector.injectShareUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideShareUtils()));
    // The field called bookmarkManager receives provideRemoteBookmarksManager, not the
    // BookmarkManager built by bookmarkManager().
    StoryDetailsFragment_MembersInjector.injectBookmarkManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideRemoteBookmarksManager()));
    StoryDetailsFragment_MembersInjector.injectTdaTrackingUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTDATrackingUtils()));
    StoryDetailsFragment_MembersInjector.injectDiscoTDATracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoTDATracker()));
    StoryDetailsFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()));
    StoryDetailsFragment_MembersInjector.injectUrlUtils(instance, urlUtils());
    StoryDetailsFragment_MembersInjector.injectFirebaseEventsTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()));
    StoryDetailsFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
    StoryDetailsFragment_MembersInjector.injectDiscoWebAppNavigator(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoAppNavigator()));
    StoryDetailsFragment_MembersInjector.injectDispatcher(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDeepLinkDispatcher()));
    StoryDetailsFragment_MembersInjector.injectStoryTargetSpecificDependencies(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideStoryTargetSpecificDependencies()));
    StoryDetailsFragment_MembersInjector.injectDialogHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDialogHelper()));
    StoryDetailsFragment_MembersInjector.injectScreenSharedModelManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideScreenSharedModelManager()));
    // readerFeedbackEmailHelper() goes through intentUtils(), so a story injection may be what
    // first builds the scoped support email builder. The helper's EndpointConfigUtils is separate
    // from the one injected on the next call.
    StoryDetailsFragment_MembersInjector.injectReaderFeedbackEmailHelper(instance, readerFeedbackEmailHelper());
    StoryDetailsFragment_MembersInjector.injectEndpointConfigUtils(instance, endpointConfigUtils());
    StoryDetailsFragment_MembersInjector.injectObjectToStringConverter(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideObjectToStringConverter()));
    StoryDetailsFragment_MembersInjector.injectBookmarkAccessManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkAccessManager()));
    return instance;
  }

  /**
   * Built from the UnityFBConfigValuesProvider alone; injectStoryDetailsFragment is its caller.
   */
  private VideoPortalUseCase videoPortalUseCase() {
    return new VideoPortalUseCase(Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()));
  }

  /**
   * Thirteen inputs. The DetailsNavigatorController comes from the scoped provider, and
   * discoItemUIParametersProvider() adds a full set of 23 builder method calls to each story
   * injection.
   */
  private DetailsViewModel detailsViewModel() {
    return new DetailsViewModel(Preconditions.checkNotNullFromComponent(activityComponent.providePaywallManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallNavigationController()), Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideArticleActivityRepository()), Preconditions.checkNotNullFromComponent(activityComponent.provideReadArticlesManager()), provideDetailsNavigatorControllerProvider.get(), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()), discoItemUIParametersProvider(), Preconditions.checkNotNullFromComponent(activityComponent.provideLoginFragmentListener()), Preconditions.checkNotNullFromComponent(activityComponent.provideContentRefreshRequiredNotifier()), Preconditions.checkNotNullFromComponent(activityComponent.providePianoEntitlementController()), Preconditions.checkNotNullFromComponent(activityComponent.provideInitialUniversalLinkStorage()));
  }

  /**
   * Joins a new EndpointConfigUtils, the string provider and intentUtils(); see intentUtils for
   * why the first call on a component costs more.
   */
  private ReaderFeedbackEmailHelper readerFeedbackEmailHelper() {
    return new ReaderFeedbackEmailHelper(endpointConfigUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), intentUtils());
  }

  /**
   * The AboFragmentListener comes from the scoped provider. On the first such injection its get()
   * builds InAppDetailsListenerImpl from six providers, including a new PaywallViewModel from
   * paywallViewModelProvider, and later injections receive that listener unchanged. Two
   * MonthlyPassChecker objects are created per call: one inside aboItemsController() and one
   * passed directly.
   */
  private InAppDetailsFragment injectInAppDetailsFragment(InAppDetailsFragment instance) {
    InAppDetailsFragment_MembersInjector.injectAboProductsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAboProductsManager()));
    InAppDetailsFragment_MembersInjector.injectInAppPurchaseResultManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideInAppPurchaseResultManager()));
    InAppDetailsFragment_MembersInjector.injectAboItemsController(instance, aboItemsController());
    InAppDetailsFragment_MembersInjector.injectBaseStatisticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideBaseStatisticsManager()));
    InAppDetailsFragment_MembersInjector.injectUserStatusProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider()));
    InAppDetailsFragment_MembersInjector.injectPaywallStateListenersUpdater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePaywallStateListenersUpdater()));
    InAppDetailsFragment_MembersInjector.injectInAppManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideInAppManager()));
    InAppDetailsFragment_MembersInjector.injectAboFragmentListener(instance, inAppFragmentListener$disco_releaseProvider.get());
    InAppDetailsFragment_MembersInjector.injectAboActiveContainer(instance, aboActiveContainer());
    InAppDetailsFragment_MembersInjector.injectMonthlyPassChecker(instance, new MonthlyPassChecker());
    return instance;
  }

  /**
   * The field named firebaseStatisticsManager receives provideUnityTrackingManager, and
   * intentUtils() ties this dialog to the scoped support email builder.
   */
  private AppReviewPromptDialogFragment injectAppReviewPromptDialogFragment(
      AppReviewPromptDialogFragment instance) {
    AppReviewPromptDialogFragment_MembersInjector.injectUnityFBConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()));
    AppReviewPromptDialogFragment_MembersInjector.injectIntentUtils(instance, intentUtils());
    AppReviewPromptDialogFragment_MembersInjector.injectFirebaseStatisticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTrackingManager()));
    return instance;
  }

  /**
   * Eight inputs, including a fresh UnityPreferenceUtils and BookmarkManager. searchComponent and
   * injectSearchFragment each build their own view model.
   */
  private SearchViewModel searchViewModel() {
    return new SearchViewModel(Preconditions.checkNotNullFromComponent(activityComponent.getAppDispatchers()), Preconditions.checkNotNullFromComponent(activityComponent.provideSearchRepository()), unityPreferenceUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoTDATracker()), Preconditions.checkNotNullFromComponent(activityComponent.provideSearchTotalHits()), Preconditions.checkNotNullFromComponent(activityComponent.provideScreenSharedModelManager()), bookmarkManager());
  }

  /**
   * Builds its own SearchViewModel and DiscoItemUIParametersProvider plus a new BlurUtils, so the
   * search component a MainFragment receives never shares its view model with a SearchFragment.
   */
  private SearchComponent searchComponent() {
    return new SearchComponent(searchViewModel(), Preconditions.checkNotNullFromComponent(activityComponent.provideActivity()), discoItemUIParametersProvider(), new BlurUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideTDATrackingUtils()), Preconditions.checkNotNullFromComponent(activityComponent.provideSearchTotalHits()), Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()), Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()));
  }

  /**
   * Needs only the TopNavigatorController; injectHiddenSettingsFragment is its caller.
   */
  private HiddenSettingsViewModel hiddenSettingsViewModel() {
    return new HiddenSettingsViewModel(Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
  }

  /**
   * Sets eight unity-level fields first through UnityHiddenSettingsFragment_MembersInjector, then
   * the view model and the OIDC controller. The settings navigator is the scoped one also given to
   * TenantIdFragment.
   */
  private HiddenSettingsFragment injectHiddenSettingsFragment(HiddenSettingsFragment instance) {
    UnityHiddenSettingsFragment_MembersInjector.injectPreferenceUtils(instance, unityPreferenceUtils());
    UnityHiddenSettingsFragment_MembersInjector.injectAdsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideAdsManager()));
    UnityHiddenSettingsFragment_MembersInjector.injectUnitySettingsNavigator(instance, provideUnitySettingsNavigatorProvider.get());
    UnityHiddenSettingsFragment_MembersInjector.injectUnityTargetConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTargetConfig()));
    UnityHiddenSettingsFragment_MembersInjector.injectUnityBrivetroManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityBrivetroManager()));
    UnityHiddenSettingsFragment_MembersInjector.injectUnityRepository(instance, Preconditions.checkNotNullFromComponent(activityComponent.getUnityRepository()));
    UnityHiddenSettingsFragment_MembersInjector.injectCacheDaoWrapper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideCacheDaoWrapper()));
    UnityHiddenSettingsFragment_MembersInjector.injectIAnalyticsSdk(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideIAnalyticsSdk()));
    HiddenSettingsFragment_MembersInjector.injectViewModel(instance, hiddenSettingsViewModel());
    HiddenSettingsFragment_MembersInjector.injectOIDCLoginController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService()));
    return instance;
  }

  /**
   * Worked count: paywallViewModel() creates one view model with two UserProfileTargetConfig
   * objects, and aboPaywallContainer() creates another view model plus three configs. One
   * injection therefore builds two PaywallViewModel and five UserProfileTargetConfig instances,
   * and the fragment's view model and the container's are different objects.
   */
  private PaywallInfoFragment injectPaywallInfoFragment(PaywallInfoFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()));
    PaywallInfoFragment_MembersInjector.injectViewModel(instance, paywallViewModel());
    PaywallInfoFragment_MembersInjector.injectDialogHelper(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideDialogHelper()));
    PaywallInfoFragment_MembersInjector.injectAboPaywallContainer(instance, aboPaywallContainer());
    return instance;
  }

  /**
   * Each call returns a new UnityPreferenceUtils over the Application and UnityDataConfig. A
   * single injection often calls it many times, directly and through endpointConfigUtils() and
   * urlUtils(), and every caller gets a different object.
   */
  private UnityPreferenceUtils unityPreferenceUtils() {
    return new UnityPreferenceUtils(Preconditions.checkNotNullFromComponent(activityComponent.provideApplication()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDataConfig()));
  }

  /**
   * Five inputs: the Application, the push API, a new FirebaseRemoteConfigPreferences, a new
   * DiscoPreferences and the events tracker.
   */
  private PushPromptViewModel pushPromptViewModel() {
    return new PushPromptViewModel(Preconditions.checkNotNullFromComponent(activityComponent.provideApplication()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityPushApi()), firebaseRemoteConfigPreferences(), discoPreferences(), Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()));
  }

  /**
   * Only the view model is injected, and it is created anew for each fragment.
   */
  private PushPromptFragment injectPushPromptFragment(PushPromptFragment instance) {
    PushPromptFragment_MembersInjector.injectViewModel(instance, pushPromptViewModel());
    return instance;
  }

  /**
   * Combines the string provider, the permission manager and a new LocalConfigMessagesPreferences
   * built from the activity context.
   */
  private LocationPromptContentProvider locationPromptContentProvider() {
    return new LocationPromptContentProvider(Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider()), Preconditions.checkNotNullFromComponent(activityComponent.providePermissionManager()), localConfigMessagesPreferences());
  }

  private LocalConfigMessagesPreferences localConfigMessagesPreferences() {
    return new LocalConfigMessagesPreferences(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()));
  }

  /**
   * Takes the permission manager, also requested by locationPromptContentProvider, and reports to
   * the tracking manager.
   */
  private LocationPermissionResponseTracker locationPermissionResponseTracker() {
    return new LocationPermissionResponseTracker(Preconditions.checkNotNullFromComponent(activityComponent.providePermissionManager()), Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTrackingManager()));
  }

  /**
   * Six fields: four from the parent and two built here, the content provider and the permission
   * response tracker.
   */
  private LocationPromptDialogFragment injectLocationPromptDialogFragment(
      LocationPromptDialogFragment instance) {
    LocationPromptDialogFragment_MembersInjector.injectPromptContentProvider(instance, locationPromptContentProvider());
    LocationPromptDialogFragment_MembersInjector.injectFirebaseStatisticsManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTrackingManager()));
    LocationPromptDialogFragment_MembersInjector.injectLocationFinder(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideLocationFinder()));
    LocationPromptDialogFragment_MembersInjector.injectLocationPermissionResponseTracker(instance, locationPermissionResponseTracker());
    LocationPromptDialogFragment_MembersInjector.injectFirebaseConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()));
    LocationPromptDialogFragment_MembersInjector.injectPrivacyPolicyUrlProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePrivacyPolicyProvider()));
    return instance;
  }

  /**
   * CookiesUtils pairs a new EndpointConfigUtils with a new CustomCookiesManager.
   */
  private CookiesUtils cookiesUtils() {
    return new CookiesUtils(endpointConfigUtils(), customCookiesManager());
  }

  /**
   * The cookie manager gets the activity context and the parent's webkit cookie proxy.
   */
  private CustomCookiesManager customCookiesManager() {
    return new CustomCookiesManager(Preconditions.checkNotNullFromComponent(activityComponent.provideContext()), Preconditions.checkNotNullFromComponent(activityComponent.provideWebkitCookieProxy()));
  }

  /**
   * Uses discoNetworkUtils(), the app's own NetworkUtils, rather than the connectivity one used by
   * offlineStoryAccessChecker.
   */
  private WebViewViewModel webViewViewModel() {
    return new WebViewViewModel(discoNetworkUtils(), Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallStateListenersUpdater()));
  }

  /**
   * Written with its full package name because the simple name NetworkUtils is already imported
   * for the connectivity class; both are built from the Application.
   */
  private ch.valneza.disco.misc.utils.NetworkUtils discoNetworkUtils() {
    return new ch.valneza.disco.misc.utils.NetworkUtils(Preconditions.checkNotNullFromComponent(activityComponent.provideApplication()));
  }

  /**
   * Wraps the parent's ShareUtils; injectWebViewFragment also sets ShareUtils directly, through a
   * second call on the parent.
   */
  private WebViewSharingDelegate webViewSharingDelegate() {
    return new WebViewSharingDelegate(Preconditions.checkNotNullFromComponent(activityComponent.provideShareUtils()));
  }

  /**
   * Base tracker first, then six WebViewFragment fields, three of them built here: the view model,
   * CookiesUtils and the sharing delegate.
   */
  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()));
    WebViewFragment_MembersInjector.injectViewModel(instance, webViewViewModel());
    WebViewFragment_MembersInjector.injectUserAgentUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityUserAgentUtils()));
    WebViewFragment_MembersInjector.injectShareUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideShareUtils()));
    WebViewFragment_MembersInjector.injectCookiesUtils(instance, cookiesUtils());
    WebViewFragment_MembersInjector.injectSharingDelegate(instance, webViewSharingDelegate());
    WebViewFragment_MembersInjector.injectUnityTrackingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTrackingManager()));
    return instance;
  }

  /**
   * Needs only the TopNavigatorController, requested from the parent on each injection.
   */
  private ReLoginPromptDialogFragment injectReLoginPromptDialogFragment(
      ReLoginPromptDialogFragment instance) {
    ReLoginPromptDialogFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
    return instance;
  }

  /**
   * Gets the connectivity listener delegate from the parent and a DiscoPreferences of its own.
   */
  private OfflinePromptFragment injectOfflinePromptFragment(OfflinePromptFragment instance) {
    OfflinePromptFragment_MembersInjector.injectConnectivityListenerDelegate(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideConnectivityListenerDelegate()));
    OfflinePromptFragment_MembersInjector.injectDiscoPreferences(instance, discoPreferences());
    return instance;
  }

  /**
   * Both fields, the navigator and the paywall state listeners updater, come straight from the
   * parent.
   */
  private BookmarkRequireLoginBottomSheetDialogFragment injectBookmarkRequireLoginBottomSheetDialogFragment(
      BookmarkRequireLoginBottomSheetDialogFragment instance) {
    BookmarkRequireLoginBottomSheetDialogFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
    BookmarkRequireLoginBottomSheetDialogFragment_MembersInjector.injectPaywallStateListenersUpdater(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePaywallStateListenersUpdater()));
    return instance;
  }

  /**
   * Four fields; the view model, the migration manager and the TimeFormatUtil are built fresh for
   * each BookmarksFragment.
   */
  private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()));
    BookmarksFragment_MembersInjector.injectBookmarksViewModel(instance, bookmarksViewModel());
    BookmarksFragment_MembersInjector.injectMigrationManager(instance, bookmarkMigrationManager());
    BookmarksFragment_MembersInjector.injectTimeUtil(instance, timeFormatUtil());
    return instance;
  }

  /**
   * Only the BaseFragment screen-view tracker is injected; no class-specific field is set.
   */
  private CommentsContainerFragment injectCommentsContainerFragment(
      CommentsContainerFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()));
    return instance;
  }

  /**
   * Seven fields follow the base tracker. activeCategoriesManager comes from the scoped provider,
   * and the separate provideActiveCategoriesManagerProvider object from the parent is set beside
   * it. The search component is built fresh, while the MainViewModel is requested from the parent
   * directly.
   */
  private MainFragment injectMainFragment(MainFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()));
    MainFragment_MembersInjector.injectMainNavigationControllerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideMainNavigatorControllerProvider()));
    MainFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
    MainFragment_MembersInjector.injectActiveCategoriesManager(instance, activeCategoriesManagerProvider.get());
    MainFragment_MembersInjector.injectActiveCategoriesManagerProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideActiveCategoriesManagerProvider()));
    MainFragment_MembersInjector.injectSearchComponent(instance, searchComponent());
    MainFragment_MembersInjector.injectMainViewModel(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideMainViewModel()));
    MainFragment_MembersInjector.injectCategoryNameProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideCategoryNameProvider()));
    return instance;
  }

  /**
   * Five inputs, among them provideFragmentActivity and a new UnitySettingsPreferenceUtils. The
   * settings, general-settings and contacts sheets each end up with their own instance.
   */
  private SettingsItemsProvider settingsItemsProvider() {
    return new SettingsItemsProvider(Preconditions.checkNotNullFromComponent(activityComponent.provideFragmentActivity()), Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService()), Preconditions.checkNotNullFromComponent(activityComponent.providePianoEntitlementController()), unitySettingsPreferenceUtils());
  }

  /**
   * Built from the Application alone; settingsItemsProvider and the general settings sheet each
   * call it.
   */
  private UnitySettingsPreferenceUtils unitySettingsPreferenceUtils() {
    return new UnitySettingsPreferenceUtils(Preconditions.checkNotNullFromComponent(activityComponent.provideApplication()));
  }

  /**
   * Eight inputs; only settingsItemsProvider() is built here, the rest come from the parent.
   */
  private BottomSheetSettingsViewModel bottomSheetSettingsViewModel() {
    return new BottomSheetSettingsViewModel(Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()), settingsItemsProvider(), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallUserStatusController()), Preconditions.checkNotNullFromComponent(activityComponent.providePaywallManager()), Preconditions.checkNotNullFromComponent(activityComponent.providePianoEntitlementController()), Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoAppNavigator()), Preconditions.checkNotNullFromComponent(activityComponent.provideMyAccountConfigProvider()), Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkAccessManager()));
  }

  /**
   * Three injectors run in superclass-to-subclass order: BaseFragment, BaseBottomSheetFragment,
   * then the class itself. The other bottom sheets below follow the same order.
   */
  private BottomSheetSettingsFragment injectBottomSheetSettingsFragment(
      BottomSheetSettingsFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()));
    BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
    BottomSheetSettingsFragment_MembersInjector.injectBottomSheetSettingsViewModel(instance, bottomSheetSettingsViewModel());
    return instance;
  }

  /**
   * The general settings sheet gets a SettingsItemsProvider holding one
   * UnitySettingsPreferenceUtils, plus a second UnitySettingsPreferenceUtils injected directly, so
   * they are separate objects.
   */
  private BottomSheetGeneralSettingsFragment injectBottomSheetGeneralSettingsFragment(
      BottomSheetGeneralSettingsFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()));
    BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
    BottomSheetGeneralSettingsFragment_MembersInjector.injectSettingsItemsProvider(instance, settingsItemsProvider());
    BottomSheetGeneralSettingsFragment_MembersInjector.injectPreferenceUtils(instance, unitySettingsPreferenceUtils());
    BottomSheetGeneralSettingsFragment_MembersInjector.injectUnityDomainConfig(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDomainConfig()));
    BottomSheetGeneralSettingsFragment_MembersInjector.injectUnityFBConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider()));
    return instance;
  }

  /**
   * Contacts sheet: intentUtils() links it to the scoped support email builder, and urlUtils()
   * adds five new objects.
   */
  private BottomSheetContactsFragment injectBottomSheetContactsFragment(
      BottomSheetContactsFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()));
    BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
    BottomSheetContactsFragment_MembersInjector.injectSettingsItemsProvider(instance, settingsItemsProvider());
    BottomSheetContactsFragment_MembersInjector.injectIntentUtils(instance, intentUtils());
    BottomSheetContactsFragment_MembersInjector.injectFirebaseConfigValuesProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()));
    BottomSheetContactsFragment_MembersInjector.injectUrlUtils(instance, urlUtils());
    return instance;
  }

  /**
   * Font sheet: a fresh UnityPreferenceUtils and DiscoPreferences, plus the parent's tracking
   * manager.
   */
  private BottomSheetFontSettingsFragment injectBottomSheetFontSettingsFragment(
      BottomSheetFontSettingsFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()));
    BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
    BottomSheetFontSettingsFragment_MembersInjector.injectUnityPreferenceUtils(instance, unityPreferenceUtils());
    BottomSheetFontSettingsFragment_MembersInjector.injectUnityTrackingManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUnityTrackingManager()));
    BottomSheetFontSettingsFragment_MembersInjector.injectDiscoPreferences(instance, discoPreferences());
    return instance;
  }

  /**
   * Push groups view model: the parent's push API and a new DiscoPreferences.
   */
  private PushGroupsViewModel pushGroupsViewModel() {
    return new PushGroupsViewModel(Preconditions.checkNotNullFromComponent(activityComponent.provideUnityPushApi()), discoPreferences());
  }

  /**
   * Same three-step injector order as the other bottom sheets, ending with a new
   * PushGroupsViewModel.
   */
  private BottomSheetPushGroupsFragment injectBottomSheetPushGroupsFragment(
      BottomSheetPushGroupsFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()));
    BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
    BottomSheetPushGroupsFragment_MembersInjector.injectPushGroupsViewModel(instance, pushGroupsViewModel());
    return instance;
  }

  /**
   * Debug paywall screen with five fields; paywallInfoUtils() allocates four objects and
   * unityPreferenceUtils() one more.
   */
  private PaywallInfoHiddenFragment injectPaywallInfoHiddenFragment(
      PaywallInfoHiddenFragment instance) {
    PaywallInfoHiddenFragment_MembersInjector.injectUnityPreferencesUtils(instance, unityPreferenceUtils());
    PaywallInfoHiddenFragment_MembersInjector.injectPaywallSystemManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePaywallSystemManager()));
    PaywallInfoHiddenFragment_MembersInjector.injectPaywallInfoUtils(instance, paywallInfoUtils());
    PaywallInfoHiddenFragment_MembersInjector.injectOidcLoginController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService()));
    PaywallInfoHiddenFragment_MembersInjector.injectPianoEntitlementController(instance, Preconditions.checkNotNullFromComponent(activityComponent.providePianoEntitlementController()));
    return instance;
  }

  /**
   * Ten fields after the base tracker. The view model, parameters provider, transition navigator
   * and UrlUtils are built fresh; the rest come from the parent.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()));
    SearchFragment_MembersInjector.injectSearchViewModel(instance, searchViewModel());
    SearchFragment_MembersInjector.injectProvider(instance, discoItemUIParametersProvider());
    SearchFragment_MembersInjector.injectTdaTrackingUtils(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTDATrackingUtils()));
    SearchFragment_MembersInjector.injectFirebaseEventsTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker()));
    SearchFragment_MembersInjector.injectTopNavigatorController(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController()));
    SearchFragment_MembersInjector.injectArticleTransitionNavigator(instance, articleTransitionNavigator());
    SearchFragment_MembersInjector.injectUrlUtils(instance, urlUtils());
    SearchFragment_MembersInjector.injectUserStatusProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider()));
    SearchFragment_MembersInjector.injectRemoteBookmarkManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideRemoteBookmarksManager()));
    SearchFragment_MembersInjector.injectBookmarkAccessManager(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideBookmarkAccessManager()));
    return instance;
  }

  @CanIgnoreReturnValue
  private FeedsFragment injectFeedsFragment(FeedsFragment instance) {
    // Uses BaseTmpFragment_MembersInjector for the screen-view tracker, not the BaseFragment
    // injector used by most other screens.
    BaseTmpFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()));
    FeedsFragment_MembersInjector.injectFeedsViewModel(instance, feedsViewModel());
    // AdStateManager and PaginationHelper are created with new for each FeedsFragment, so no two
    // feeds share them.
    FeedsFragment_MembersInjector.injectAdsStateManager(instance, new AdStateManager());
    FeedsFragment_MembersInjector.injectPaginationHelper(instance, new PaginationHelper());
    FeedsFragment_MembersInjector.injectRecyclerViewPollInitializer(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideRecyclerViewPoolManager()));
    // The MainViewModel is requested from the parent, through the same call that the MainViewModel
    // adapter makes for ActiveCategoriesManager.
    FeedsFragment_MembersInjector.injectMainViewModel(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideMainViewModel()));
    FeedsFragment_MembersInjector.injectConfigProvider(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider()));
    return instance;
  }

  /**
   * The menu's view model comes from the parent's provideMenuViewModel; nothing is built here.
   */
  private MenuFragment injectMenuFragment(MenuFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker()));
    MenuFragment_MembersInjector.injectViewModel(instance, Preconditions.checkNotNullFromComponent(activityComponent.provideMenuViewModel()));
    return instance;
  }

  /**
   * Tenant view model: the parent's UnityRepository and a new UnityPreferenceUtils.
   */
  private TenantViewModel tenantViewModel() {
    return new TenantViewModel(Preconditions.checkNotNullFromComponent(activityComponent.getUnityRepository()), unityPreferenceUtils());
  }

  /**
   * The preference helper injected here and the one inside tenantViewModel() are separate
   * instances. The navigator is the scoped one shared with HiddenSettingsFragment.
   */
  private TenantIdFragment injectTenantIdFragment(TenantIdFragment instance) {
    TenantIdFragment_MembersInjector.injectPreferenceUtils(instance, unityPreferenceUtils());
    TenantIdFragment_MembersInjector.injectNavigator(instance, provideUnitySettingsNavigatorProvider.get());
    TenantIdFragment_MembersInjector.injectViewModel(instance, tenantViewModel());
    return instance;
  }

  /**
   * Assigns every Provider field in dependency order. Factory create methods take the Provider
   * objects current at the call, so each input must be assigned before its consumer. For example,
   * moving the unityPreferenceUtilsProvider line above the Application adapter would hand the
   * factory a null provider.
   */
  private void initialize(final FragmentViewModule fragmentViewModuleParam,
      final CustomModule customModuleParam, final DiscoElementsModule discoElementsModuleParam,
      final ActivityComponent activityComponentParam) {
    // Adapters hold the ActivityComponent and query it again on each get(). Creating them does not
    // call the parent yet.
    this.provideFragmentActivityProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideFragmentActivity(activityComponentParam);
    this.provideMainViewModelProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideMainViewModel(activityComponentParam);
    this.provideScreenSharedModelManagerProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideScreenSharedModelManager(activityComponentParam);
    this.provideStringProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideStringProvider(activityComponentParam);
    this.provideTopNavigatorControllerProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideTopNavigatorController(activityComponentParam);
    this.provideFirebaseScreenViewTrackerProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideFirebaseScreenViewTracker(activityComponentParam);
    this.provideFFirebaseEventsTrackerProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideFFirebaseEventsTracker(activityComponentParam);
    this.provideMainNavigatorControllerProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideMainNavigatorControllerProvider(activityComponentParam);
    this.provideApplicationProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideApplication(activityComponentParam);
    this.provideUnityDataConfigProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideUnityDataConfig(activityComponentParam);
    // Needs the Application and UnityDataConfig adapters created just above.
    this.unityPreferenceUtilsProvider = UnityPreferenceUtils_Factory.create(provideApplicationProvider, provideUnityDataConfigProvider);
    // DoubleCheck.provider memoizes the factory with double-checked locking. The eight inputs are
    // read on the first get() only, and that one ActiveCategoriesManager is returned for the life
    // of this component.
    this.activeCategoriesManagerProvider = DoubleCheck.provider(ActiveCategoriesManager_Factory.create(provideMainViewModelProvider, provideScreenSharedModelManagerProvider, provideStringProvider, provideTopNavigatorControllerProvider, provideFirebaseScreenViewTrackerProvider, provideFFirebaseEventsTrackerProvider, provideMainNavigatorControllerProvider, unityPreferenceUtilsProvider));
    // LocalCiceroneHolder_Factory.create() is passed inline. Because the result is wrapped in
    // DoubleCheck, the FragmentViewModule method runs at most once per component, on the first
    // StoryDetailsFragment or DetailsViewModel request.
    this.provideDetailsNavigatorControllerProvider = DoubleCheck.provider(FragmentViewModule_ProvideDetailsNavigatorControllerFactory.create(fragmentViewModuleParam, provideFragmentActivityProvider, LocalCiceroneHolder_Factory.create()));
    this.provideContextProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideContext(activityComponentParam);
    this.provideUnityDomainConfigProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideUnityDomainConfig(activityComponentParam);
    this.provideUnityPushApiProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideUnityPushApi(activityComponentParam);
    this.provideFirebaseConfigValuesProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideFirebaseConfigValuesProvider(activityComponentParam);
    this.provideUserStatusProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideUserStatusProvider(activityComponentParam);
    this.provideObjectToStringConverterProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideObjectToStringConverter(activityComponentParam);
    // These preference factories feed LocalAppEventsUtils, which in turn is one of the email
    // builder's inputs; at this point they are only constructed, not asked for values.
    this.firebaseRemoteConfigPreferencesProvider = FirebaseRemoteConfigPreferences_Factory.create(provideContextProvider, provideObjectToStringConverterProvider);
    this.localEventsPreferencesProvider = LocalEventsPreferences_Factory.create(provideContextProvider, provideObjectToStringConverterProvider);
    this.provideDiscoAppStatusProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideDiscoAppStatusProvider(activityComponentParam);
    this.localAppEventsUtilsProvider = LocalAppEventsUtils_Factory.create(firebaseRemoteConfigPreferencesProvider, localEventsPreferencesProvider, provideDiscoAppStatusProvider, provideContextProvider);
    this.provideAboProductsManagerProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideAboProductsManager(activityComponentParam);
    this.provideAdStatusControllerProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideAdStatusController(activityComponentParam);
    this.provideOIDCServiceProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideOIDCService(activityComponentParam);
    // PaywallEventsPreferences and then PaywallEventsLogger, the provider form of the
    // paywallEventsLogger() method.
    this.paywallEventsPreferencesProvider = PaywallEventsPreferences_Factory.create(provideContextProvider);
    this.paywallEventsLoggerProvider = PaywallEventsLogger_Factory.create(paywallEventsPreferencesProvider);
    this.providePianoEntitlementControllerProvider = new ch_valneza_disco_di_componentes_ActivityComponent_providePianoEntitlementController(activityComponentParam);
    this.providePianoEventsLoggerProvider = new ch_valneza_disco_di_componentes_ActivityComponent_providePianoEventsLogger(activityComponentParam);
    this.providePaywallSystemManagerProvider = new ch_valneza_disco_di_componentes_ActivityComponent_providePaywallSystemManager(activityComponentParam);
    // Seven providers, in the same argument order as the paywallInfoUtils() method uses.
    this.paywallInfoUtilsProvider = PaywallInfoUtils_Factory.create(provideStringProvider, provideOIDCServiceProvider, paywallEventsLoggerProvider, providePianoEntitlementControllerProvider, providePianoEventsLoggerProvider, unityPreferenceUtilsProvider, providePaywallSystemManagerProvider);
    this.provideUnityBrivetroManagerProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideUnityBrivetroManager(activityComponentParam);
    // Twelve inputs, among them MonthlyPassChecker_Factory.create(), passed inline because no
    // field holds it, and the PaywallInfoUtils and LocalAppEventsUtils providers assembled above.
    this.discoSupportEmailBuilderProvider = DiscoSupportEmailBuilder_Factory.create(provideContextProvider, provideUnityDomainConfigProvider, provideStringProvider, provideUnityPushApiProvider, provideFirebaseConfigValuesProvider, provideUserStatusProvider, localAppEventsUtilsProvider, MonthlyPassChecker_Factory.create(), provideAboProductsManagerProvider, provideAdStatusControllerProvider, paywallInfoUtilsProvider, provideUnityBrivetroManagerProvider);
    // CustomModule turns the DiscoSupportEmailBuilder into the UnitySupportEmailBuilder, and
    // DoubleCheck makes that happen once, on the first intentUtils() call.
    this.unitySupportEmailBuilder$disco_releaseProvider = DoubleCheck.provider(CustomModule_UnitySupportEmailBuilder$disco_releaseFactory.create(customModuleParam, discoSupportEmailBuilderProvider));
    this.provideActivityProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideActivity(activityComponentParam);
    this.providePaywallManagerProvider = new ch_valneza_disco_di_componentes_ActivityComponent_providePaywallManager(activityComponentParam);
    // Start of the paywall chain: TargetConfig and EndpointConfigUtils feed
    // UserProfileTargetConfig, which feeds both PaywallItemsTransformer and PaywallViewModel, so
    // these lines must keep this order.
    this.targetConfigProvider = TargetConfig_Factory.create(provideContextProvider);
    this.provideMyAccountConfigProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideMyAccountConfigProvider(activityComponentParam);
    this.provideUnityFBConfigValuesProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideUnityFBConfigValuesProvider(activityComponentParam);
    this.endpointConfigUtilsProvider = EndpointConfigUtils_Factory.create(unityPreferenceUtilsProvider, provideUnityFBConfigValuesProvider);
    this.userProfileTargetConfigProvider = UserProfileTargetConfig_Factory.create(provideFirebaseConfigValuesProvider, targetConfigProvider, provideOIDCServiceProvider, providePaywallSystemManagerProvider, provideMyAccountConfigProvider, endpointConfigUtilsProvider);
    this.paywallItemsTransformerProvider = PaywallItemsTransformer_Factory.create(provideStringProvider, providePaywallManagerProvider, userProfileTargetConfigProvider);
    this.provideDiscoAppNavigatorProvider = new ch_valneza_disco_di_componentes_ActivityComponent_provideDiscoAppNavigator(activityComponentParam);
    this.paywallViewModelProvider = PaywallViewModel_Factory.create(providePaywallManagerProvider, provideTopNavigatorControllerProvider, paywallItemsTransformerProvider, provideDiscoAppNavigatorProvider, userProfileTargetConfigProvider, providePaywallSystemManagerProvider, provideMyAccountConfigProvider);
    // Six providers; its PaywallViewModel comes from paywallViewModelProvider, so the listener
    // gets its own view model, apart from those built by paywallViewModel().
    this.inAppDetailsListenerImplProvider = InAppDetailsListenerImpl_Factory.create(provideActivityProvider, provideTopNavigatorControllerProvider, paywallViewModelProvider, provideMyAccountConfigProvider, providePaywallSystemManagerProvider, provideFirebaseConfigValuesProvider);
    // Scoped wrapper: FragmentViewModule adapts the listener implementation to
    // InAppFragmentListener once per component.
    this.inAppFragmentListener$disco_releaseProvider = DoubleCheck.provider(FragmentViewModule_InAppFragmentListener$disco_releaseFactory.create(fragmentViewModuleParam, inAppDetailsListenerImplProvider));
    // Scoped: FragmentViewModule builds the UnitySettingsNavigator from the TopNavigatorController
    // provider on first use.
    this.provideUnitySettingsNavigatorProvider = DoubleCheck.provider(FragmentViewModule_ProvideUnitySettingsNavigatorFactory.create(fragmentViewModuleParam, provideTopNavigatorControllerProvider));
  }

  /**
   * Each inject overload forwards to its private helper and discards the returned reference,
   * because the fragment is updated in place. Injecting the same fragment twice sets its fields
   * again with newly built objects, apart from scoped ones, which stay the same.
   */
  @Override
  public void inject(PushPromptFragment fragment) {
    injectPushPromptFragment(fragment);
  }

  @Override
  public void inject(StoryDetailsFragment fragment) {
    injectStoryDetailsFragment(fragment);
  }

  @Override
  public void inject(WebViewFragment fragment) {
    injectWebViewFragment(fragment);
  }

  @Override
  public void inject(InAppDetailsContainerFragment fragment) {
    injectInAppDetailsContainerFragment(fragment);
  }

  @Override
  public void inject(MainFragment fragment) {
    injectMainFragment(fragment);
  }

  @Override
  public void inject(AppReviewPromptDialogFragment fragment) {
    injectAppReviewPromptDialogFragment(fragment);
  }

  /**
   * FeedsFragment injection is the heaviest here; see feedsViewModel for the 92 builder method
   * calls it triggers.
   */
  @Override
  public void inject(FeedsFragment fragment) {
    injectFeedsFragment(fragment);
  }

  @Override
  public void inject(PaywallInfoFragment fragment) {
    injectPaywallInfoFragment(fragment);
  }

  @Override
  public void inject(CommentsContainerFragment fragment) {
    injectCommentsContainerFragment(fragment);
  }

  /**
   * The first such call on a component fixes the scoped InAppFragmentListener for all later
   * InAppDetailsFragments.
   */
  @Override
  public void inject(InAppDetailsFragment fragment) {
    injectInAppDetailsFragment(fragment);
  }

  @Override
  public void inject(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }

  @Override
  public void inject(OfflinePromptFragment fragment) {
    injectOfflinePromptFragment(fragment);
  }

  @Override
  public void inject(ReLoginPromptDialogFragment fragment) {
    injectReLoginPromptDialogFragment(fragment);
  }

  @Override
  public void inject(LocationPromptDialogFragment fragment) {
    injectLocationPromptDialogFragment(fragment);
  }

  @Override
  public void inject(HiddenSettingsFragment fragment) {
    injectHiddenSettingsFragment(fragment);
  }

  @Override
  public void inject(BookmarksFragment fragment) {
    injectBookmarksFragment(fragment);
  }

  @Override
  public void inject(BookmarkRequireLoginBottomSheetDialogFragment fragment) {
    injectBookmarkRequireLoginBottomSheetDialogFragment(fragment);
  }

  @Override
  public void inject(TenantIdFragment fragment) {
    injectTenantIdFragment(fragment);
  }

  @Override
  public void inject(BottomSheetSettingsFragment fragment) {
    injectBottomSheetSettingsFragment(fragment);
  }

  @Override
  public void inject(BottomSheetGeneralSettingsFragment fragment) {
    injectBottomSheetGeneralSettingsFragment(fragment);
  }

  @Override
  public void inject(BottomSheetContactsFragment fragment) {
    injectBottomSheetContactsFragment(fragment);
  }

  @Override
  public void inject(BottomSheetFontSettingsFragment fragment) {
    injectBottomSheetFontSettingsFragment(fragment);
  }

  @Override
  public void inject(MenuFragment fragment) {
    injectMenuFragment(fragment);
  }

  @Override
  public void inject(BottomSheetPushGroupsFragment fragment) {
    injectBottomSheetPushGroupsFragment(fragment);
  }

  @Override
  public void inject(PaywallInfoHiddenFragment fragment) {
    injectPaywallInfoHiddenFragment(fragment);
  }

  /**
   * Entry point for creating this component, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the four dependencies; FragmentViewModule and ActivityComponent are mandatory, and
   * the two other modules are optional.
   */
  public static final class Builder {
    private FragmentViewModule fragmentViewModule;

    private CustomModule customModule;

    private DiscoElementsModule discoElementsModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module is rejected
     * at the setter rather than in build; a later call replaces the earlier value.
     */
    public Builder fragmentViewModule(FragmentViewModule fragmentViewModule) {
      this.fragmentViewModule = Preconditions.checkNotNull(fragmentViewModule);
      return this;
    }

    public Builder customModule(CustomModule customModule) {
      this.customModule = Preconditions.checkNotNull(customModule);
      return this;
    }

    public Builder discoElementsModule(DiscoElementsModule discoElementsModule) {
      this.discoElementsModule = Preconditions.checkNotNull(discoElementsModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Checks requirements in field order: without a FragmentViewModule, checkBuilderRequirement
     * throws IllegalStateException even when the ActivityComponent is missing too.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentViewModule, FragmentViewModule.class);
      // Defaults are stored back in the builder, so calling build twice on one builder gives two
      // components that share one CustomModule and one DiscoElementsModule.
      if (customModule == null) {
        this.customModule = new CustomModule();
      }
      if (discoElementsModule == null) {
        this.discoElementsModule = new DiscoElementsModule();
      }
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // Each build makes a new component with its own scoped instances; two components built from
      // the same ActivityComponent share no scoped object.
      return new DaggerFragmentComponent(fragmentViewModule, customModule, discoElementsModule, activityComponent);
    }
  }

  /**
   * Adapter that exposes one ActivityComponent method as a Provider, for factories that take
   * Provider arguments. It keeps no cache, so each get() calls the parent again, and a null result
   * throws NullPointerException. The adapter classes below follow the same pattern for other
   * types.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideMainViewModel implements Provider<MainViewModel> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideMainViewModel(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public MainViewModel get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideMainViewModel());
    }
  }

  /**
   * Read by the ActiveCategoriesManager factory.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideScreenSharedModelManager implements Provider<ScreenSharedModelManager> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideScreenSharedModelManager(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ScreenSharedModelManager get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideScreenSharedModelManager());
    }
  }

  /**
   * Read by the ActiveCategoriesManager, PaywallInfoUtils, DiscoSupportEmailBuilder and
   * PaywallItemsTransformer factories.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideStringProvider implements Provider<StringProvider> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideStringProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public StringProvider get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideStringProvider());
    }
  }

  /**
   * Read by the ActiveCategoriesManager, PaywallViewModel, InAppDetailsListenerImpl and
   * UnitySettingsNavigator factories.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideTopNavigatorController implements Provider<TopNavigatorController> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideTopNavigatorController(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public TopNavigatorController get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideTopNavigatorController());
    }
  }

  /**
   * Read by the ActiveCategoriesManager factory; fragments get the tracker straight from the
   * parent.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideFirebaseScreenViewTracker implements Provider<FirebaseScreenViewTracker> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideFirebaseScreenViewTracker(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public FirebaseScreenViewTracker get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseScreenViewTracker());
    }
  }

  /**
   * Named provideFFirebaseEventsTracker as it stands; read by the ActiveCategoriesManager factory.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideFFirebaseEventsTracker implements Provider<FirebaseEventsTracker> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideFFirebaseEventsTracker(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public FirebaseEventsTracker get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideFFirebaseEventsTracker());
    }
  }

  /**
   * Its get() returns the MainNavigationControllerProvider object, which ActiveCategoriesManager
   * takes as an input.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideMainNavigatorControllerProvider implements Provider<MainNavigationControllerProvider> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideMainNavigatorControllerProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public MainNavigationControllerProvider get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideMainNavigatorControllerProvider());
    }
  }

  /**
   * This adapter and the UnityDataConfig adapter together feed UnityPreferenceUtils_Factory.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideApplication implements Provider<Application> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideApplication(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideApplication());
    }
  }

  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideUnityDataConfig implements Provider<UnityDataConfig> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideUnityDataConfig(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public UnityDataConfig get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDataConfig());
    }
  }

  /**
   * Feeds FragmentViewModule's DetailsNavigatorController factory; since that result is scoped,
   * this get() runs at most once per component.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideFragmentActivity implements Provider<FragmentActivity> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideFragmentActivity(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentActivity get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideFragmentActivity());
    }
  }

  /**
   * Read by six factories: FirebaseRemoteConfigPreferences, LocalEventsPreferences,
   * LocalAppEventsUtils, PaywallEventsPreferences, DiscoSupportEmailBuilder and TargetConfig.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideContext implements Provider<Context> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideContext(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideContext());
    }
  }

  /**
   * Read by the DiscoSupportEmailBuilder factory.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideUnityDomainConfig implements Provider<UnityDomainConfig> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideUnityDomainConfig(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public UnityDomainConfig get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideUnityDomainConfig());
    }
  }

  /**
   * Read by the DiscoSupportEmailBuilder factory.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideUnityPushApi implements Provider<UnityPushApi> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideUnityPushApi(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public UnityPushApi get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideUnityPushApi());
    }
  }

  /**
   * Read by the DiscoSupportEmailBuilder, UserProfileTargetConfig and InAppDetailsListenerImpl
   * factories.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideFirebaseConfigValuesProvider implements Provider<FirebaseConfigValuesProvider> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideFirebaseConfigValuesProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public FirebaseConfigValuesProvider get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideFirebaseConfigValuesProvider());
    }
  }

  /**
   * Read by the DiscoSupportEmailBuilder factory.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideUserStatusProvider implements Provider<UserStatusProvider> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideUserStatusProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public UserStatusProvider get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideUserStatusProvider());
    }
  }

  /**
   * Read by the FirebaseRemoteConfigPreferences and LocalEventsPreferences factories.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideObjectToStringConverter implements Provider<ObjectToStringConverter> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideObjectToStringConverter(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ObjectToStringConverter get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideObjectToStringConverter());
    }
  }

  /**
   * Named for a disco app status provider but typed AppStatusProvider; read by
   * LocalAppEventsUtils_Factory.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideDiscoAppStatusProvider implements Provider<AppStatusProvider> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideDiscoAppStatusProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppStatusProvider get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoAppStatusProvider());
    }
  }

  /**
   * Read by the DiscoSupportEmailBuilder factory.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideAboProductsManager implements Provider<AboProductsManager> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideAboProductsManager(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AboProductsManager get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideAboProductsManager());
    }
  }

  /**
   * Read by the DiscoSupportEmailBuilder factory.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideAdStatusController implements Provider<AdStatusController> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideAdStatusController(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AdStatusController get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideAdStatusController());
    }
  }

  /**
   * Named provideOIDCService but returns OIDCLoginController; read by the PaywallInfoUtils and
   * UserProfileTargetConfig factories.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideOIDCService implements Provider<OIDCLoginController> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideOIDCService(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public OIDCLoginController get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideOIDCService());
    }
  }

  /**
   * Read by the PaywallInfoUtils factory.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_providePianoEntitlementController implements Provider<PianoEntitlementController> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_providePianoEntitlementController(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PianoEntitlementController get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.providePianoEntitlementController());
    }
  }

  /**
   * Read by the PaywallInfoUtils factory.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_providePianoEventsLogger implements Provider<PianoEventsLogger> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_providePianoEventsLogger(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PianoEventsLogger get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.providePianoEventsLogger());
    }
  }

  /**
   * Read by the PaywallInfoUtils, UserProfileTargetConfig, PaywallViewModel and
   * InAppDetailsListenerImpl factories.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_providePaywallSystemManager implements Provider<PaywallSystemManager> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_providePaywallSystemManager(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PaywallSystemManager get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.providePaywallSystemManager());
    }
  }

  /**
   * Read by the DiscoSupportEmailBuilder factory.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideUnityBrivetroManager implements Provider<UnityBrivetroManager> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideUnityBrivetroManager(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public UnityBrivetroManager get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideUnityBrivetroManager());
    }
  }

  /**
   * Read by the InAppDetailsListenerImpl factory.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideActivity implements Provider<Activity> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideActivity(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Activity get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideActivity());
    }
  }

  /**
   * Read by the PaywallItemsTransformer and PaywallViewModel factories.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_providePaywallManager implements Provider<PaywallManager> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_providePaywallManager(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PaywallManager get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.providePaywallManager());
    }
  }

  /**
   * Named provideMyAccountConfigProvider but typed UserAccountConfigProvider; read by the
   * UserProfileTargetConfig, PaywallViewModel and InAppDetailsListenerImpl factories.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideMyAccountConfigProvider implements Provider<UserAccountConfigProvider> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideMyAccountConfigProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public UserAccountConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideMyAccountConfigProvider());
    }
  }

  /**
   * Read by EndpointConfigUtils_Factory.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideUnityFBConfigValuesProvider implements Provider<UnityFBConfigValuesProvider> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideUnityFBConfigValuesProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public UnityFBConfigValuesProvider get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideUnityFBConfigValuesProvider());
    }
  }

  /**
   * Supplies the DiscoAppWebNavigator to the PaywallViewModel factory.
   */
  public static final class ch_valneza_disco_di_componentes_ActivityComponent_provideDiscoAppNavigator implements Provider<DiscoAppWebNavigator> {
    private final ActivityComponent activityComponent;

    public ch_valneza_disco_di_componentes_ActivityComponent_provideDiscoAppNavigator(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public DiscoAppWebNavigator get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.provideDiscoAppNavigator());
    }
  }
}
