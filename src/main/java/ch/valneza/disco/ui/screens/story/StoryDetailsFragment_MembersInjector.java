/*
 * Fills the dependency fields of a StoryDetailsFragment through Dagger's MembersInjector contract.
 * The constructor only stores one javax.inject Provider per dependency. injectMembers then asks
 * each provider for a value and passes it to a public static setter, which writes one field of the
 * fragment. The constructor and create take the 23 providers in one fixed order. The fragment sees
 * its fields only after injectMembers returns. Each static setter can also be called on its own to
 * set a single field, and a later injectMembers call overwrites that field.
 */
package ch.valneza.disco.ui.screens.story;

import ch.valneza.disco.domain.ScreenSharedModelManager;
import ch.valneza.disco.domain.analytics.DiscoTDATracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager;
import ch.valneza.disco.domain.story.ReaderFeedbackEmailHelper;
import ch.valneza.disco.misc.ui.dialogs.DialogHelper;
import ch.valneza.disco.misc.utils.ShareUtils;
import ch.valneza.disco.misc.utils.TDATrackingUtils;
import ch.valneza.disco.misc.utils.UrlUtils;
import ch.valneza.disco.ui.navigation.level.second.ArticleTransitionNavigator;
import ch.valneza.disco.ui.navigation.level.third.DetailsNavigatorController;
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager;
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils;
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryDetailsFragment_MembersInjector implements MembersInjector<StoryDetailsFragment> {
  // Each provider field below is final and set once in the constructor. The only place any of them
  // is read is injectMembers, which calls get() on each exactly once per injection.
  private final Provider<DetailsViewModel> detailsViewModelProvider;

  // The RemoteBookmarksManager provider feeds the fragment field named bookmarkManager, so
  // renaming that field means changing injectBookmarkManager too.
  private final Provider<RemoteBookmarksManager> bookmarkManagerProvider;

  private final Provider<TDATrackingUtils> tdaTrackingUtilsProvider;

  private final Provider<DeviceConfiguration> deviceConfigProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  private final Provider<ReaderFeedbackEmailHelper> readerFeedbackEmailHelperProvider;

  private final Provider<ScreenSharedModelManager> screenSharedModelManagerProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<DiscoTDATracker> discoTDATrackerProvider;

  private final Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider;

  // This provider and bookmarkManagerProvider fill two separate fragment fields and are never
  // combined.
  private final Provider<BookmarkAccessManager> bookmarkAccessManagerProvider;

  private final Provider<DBLiveDataUtils> dbLiveDataUtilsProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<UserAgentUtils> userAgentUtilsProvider;

  // Feeds the fragment field named discoWebAppNavigator, whose type is DiscoAppWebNavigator.
  private final Provider<DiscoAppWebNavigator> discoWebAppNavigatorProvider;

  // The DeepLinkDispatcher lands in the fragment field called dispatcher.
  private final Provider<DeepLinkDispatcher> dispatcherProvider;

  private final Provider<StoryTargetSpecificDependencies> storyTargetSpecificDependenciesProvider;

  private final Provider<DetailsNavigatorController> detailsNavigatorControllerProvider;

  // Last of the 23 providers, matching the last field that injectMembers sets.
  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  // Takes the 23 providers in the same order that injectMembers uses them. Null providers are not
  // checked here; one would only fail with a NullPointerException when injectMembers calls get()
  // on it.
  public StoryDetailsFragment_MembersInjector(Provider<DetailsViewModel> detailsViewModelProvider,
      Provider<RemoteBookmarksManager> bookmarkManagerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<DeviceConfiguration> deviceConfigProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<ReaderFeedbackEmailHelper> readerFeedbackEmailHelperProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<UrlUtils> urlUtilsProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<DiscoTDATracker> discoTDATrackerProvider,
      Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider,
      Provider<DBLiveDataUtils> dbLiveDataUtilsProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UserAgentUtils> userAgentUtilsProvider,
      Provider<DiscoAppWebNavigator> discoWebAppNavigatorProvider,
      Provider<DeepLinkDispatcher> dispatcherProvider,
      Provider<StoryTargetSpecificDependencies> storyTargetSpecificDependenciesProvider,
      Provider<DetailsNavigatorController> detailsNavigatorControllerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    // Providers are stored, not invoked: no dependency is created until injectMembers runs.
    this.detailsViewModelProvider = detailsViewModelProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.tdaTrackingUtilsProvider = tdaTrackingUtilsProvider;
    this.deviceConfigProvider = deviceConfigProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
    this.readerFeedbackEmailHelperProvider = readerFeedbackEmailHelperProvider;
    this.screenSharedModelManagerProvider = screenSharedModelManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.urlUtilsProvider = urlUtilsProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.discoTDATrackerProvider = discoTDATrackerProvider;
    this.articleTransitionNavigatorProvider = articleTransitionNavigatorProvider;
    this.bookmarkAccessManagerProvider = bookmarkAccessManagerProvider;
    this.dbLiveDataUtilsProvider = dbLiveDataUtilsProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.userAgentUtilsProvider = userAgentUtilsProvider;
    this.discoWebAppNavigatorProvider = discoWebAppNavigatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storyTargetSpecificDependenciesProvider = storyTargetSpecificDependenciesProvider;
    this.detailsNavigatorControllerProvider = detailsNavigatorControllerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
  }

  // Static factory with the constructor's exact parameter list; it adds no logic of its own.
  public static MembersInjector<StoryDetailsFragment> create(Provider<DetailsViewModel> detailsViewModelProvider,
      Provider<RemoteBookmarksManager> bookmarkManagerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<DeviceConfiguration> deviceConfigProvider,
      Provider<ShareUtils> shareUtilsProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<ReaderFeedbackEmailHelper> readerFeedbackEmailHelperProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<DialogHelper> dialogHelperProvider,
      Provider<UrlUtils> urlUtilsProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<DiscoTDATracker> discoTDATrackerProvider,
      Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider,
      Provider<DBLiveDataUtils> dbLiveDataUtilsProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UserAgentUtils> userAgentUtilsProvider,
      Provider<DiscoAppWebNavigator> discoWebAppNavigatorProvider,
      Provider<DeepLinkDispatcher> dispatcherProvider,
      Provider<StoryTargetSpecificDependencies> storyTargetSpecificDependenciesProvider,
      Provider<DetailsNavigatorController> detailsNavigatorControllerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    // Arguments pass straight through in declaration order. All 23 provider types differ, so two
    // swapped arguments would fail to compile rather than fill the wrong field.
    return new StoryDetailsFragment_MembersInjector(detailsViewModelProvider, bookmarkManagerProvider, tdaTrackingUtilsProvider, deviceConfigProvider, shareUtilsProvider, endpointConfigUtilsProvider, readerFeedbackEmailHelperProvider, screenSharedModelManagerProvider, dialogHelperProvider, urlUtilsProvider, firebaseEventsTrackerProvider, firebaseScreenViewTrackerProvider, discoTDATrackerProvider, articleTransitionNavigatorProvider, bookmarkAccessManagerProvider, dbLiveDataUtilsProvider, objectToStringConverterProvider, userAgentUtilsProvider, discoWebAppNavigatorProvider, dispatcherProvider, storyTargetSpecificDependenciesProvider, detailsNavigatorControllerProvider, topNavigatorControllerProvider);
  }

  // Calls get() once per provider for this fragment. An unscoped provider therefore gives this
  // fragment its own object, while a scoped one hands out a shared instance. Fields are set one
  // after another in the order below, and if a provider throws, every field after it stays unset.
  @Override
  public void injectMembers(StoryDetailsFragment instance) {
    // A null instance fails here: detailsViewModelProvider.get() still runs first, as Java
    // evaluates arguments before the call, and then the assignment throws a NullPointerException.
    injectDetailsViewModel(instance, detailsViewModelProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectTdaTrackingUtils(instance, tdaTrackingUtilsProvider.get());
    injectDeviceConfig(instance, deviceConfigProvider.get());
    injectShareUtils(instance, shareUtilsProvider.get());
    injectEndpointConfigUtils(instance, endpointConfigUtilsProvider.get());
    injectReaderFeedbackEmailHelper(instance, readerFeedbackEmailHelperProvider.get());
    injectScreenSharedModelManager(instance, screenSharedModelManagerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectUrlUtils(instance, urlUtilsProvider.get());
    injectFirebaseEventsTracker(instance, firebaseEventsTrackerProvider.get());
    injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    injectDiscoTDATracker(instance, discoTDATrackerProvider.get());
    injectArticleTransitionNavigator(instance, articleTransitionNavigatorProvider.get());
    injectBookmarkAccessManager(instance, bookmarkAccessManagerProvider.get());
    injectDbLiveDataUtils(instance, dbLiveDataUtilsProvider.get());
    injectObjectToStringConverter(instance, objectToStringConverterProvider.get());
    injectUserAgentUtils(instance, userAgentUtilsProvider.get());
    injectDiscoWebAppNavigator(instance, discoWebAppNavigatorProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectStoryTargetSpecificDependencies(instance, storyTargetSpecificDependenciesProvider.get());
    injectDetailsNavigatorController(instance, detailsNavigatorControllerProvider.get());
    // Once this returns, all 23 fields hold whatever their providers returned, null included,
    // since no value is checked.
    injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
  }

  // The annotation names the fragment field this setter writes. The field is assigned directly, so
  // it must stay reachable from this package and cannot become private.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.detailsViewModel")
  public static void injectDetailsViewModel(StoryDetailsFragment instance, DetailsViewModel detailsViewModel) {
    instance.detailsViewModel = detailsViewModel;
  }

  // Writes a RemoteBookmarksManager into bookmarkManager; the fragment has no other field of this
  // type here.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.bookmarkManager")
  public static void injectBookmarkManager(StoryDetailsFragment instance, RemoteBookmarksManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  // Sets tdaTrackingUtils. It is a plain assignment, so calling this after injectMembers replaces
  // the injected value.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.tdaTrackingUtils")
  public static void injectTdaTrackingUtils(StoryDetailsFragment instance, TDATrackingUtils tdaTrackingUtils) {
    instance.tdaTrackingUtils = tdaTrackingUtils;
  }

  // The DeviceConfiguration goes into deviceConfig with no copy or check.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.deviceConfig")
  public static void injectDeviceConfig(StoryDetailsFragment instance, DeviceConfiguration deviceConfig) {
    instance.deviceConfig = deviceConfig;
  }

  // Sets shareUtils; a null argument is stored as null, since nothing here checks it.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.shareUtils")
  public static void injectShareUtils(StoryDetailsFragment instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  // Writes endpointConfigUtils; this setter and the others touch only their own field, so the
  // order of calls between them does not matter.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.endpointConfigUtils")
  public static void injectEndpointConfigUtils(StoryDetailsFragment instance, EndpointConfigUtils endpointConfigUtils) {
    instance.endpointConfigUtils = endpointConfigUtils;
  }

  // Sets readerFeedbackEmailHelper directly on the instance passed in.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.readerFeedbackEmailHelper")
  public static void injectReaderFeedbackEmailHelper(StoryDetailsFragment instance, ReaderFeedbackEmailHelper readerFeedbackEmailHelper) {
    instance.readerFeedbackEmailHelper = readerFeedbackEmailHelper;
  }

  // Stores the ScreenSharedModelManager; whether fragments share one instance depends on how its
  // provider is bound.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.screenSharedModelManager")
  public static void injectScreenSharedModelManager(StoryDetailsFragment instance, ScreenSharedModelManager screenSharedModelManager) {
    instance.screenSharedModelManager = screenSharedModelManager;
  }

  // Sets dialogHelper for the fragment; the field signature above must match the field's name for
  // Dagger's bookkeeping.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.dialogHelper")
  public static void injectDialogHelper(StoryDetailsFragment instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  // Writes urlUtils, overwriting any value the field held before.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.urlUtils")
  public static void injectUrlUtils(StoryDetailsFragment instance, UrlUtils urlUtils) {
    instance.urlUtils = urlUtils;
  }

  // Sets firebaseEventsTracker; this and the screen view tracker below are two separate fields
  // with separate providers.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.firebaseEventsTracker")
  public static void injectFirebaseEventsTracker(StoryDetailsFragment instance, FirebaseEventsTracker firebaseEventsTracker) {
    instance.firebaseEventsTracker = firebaseEventsTracker;
  }

  // Stores the FirebaseScreenViewTracker in its own field, independent of firebaseEventsTracker.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.firebaseScreenViewTracker")
  public static void injectFirebaseScreenViewTracker(StoryDetailsFragment instance, FirebaseScreenViewTracker firebaseScreenViewTracker) {
    instance.firebaseScreenViewTracker = firebaseScreenViewTracker;
  }

  // Sets discoTDATracker, which is separate from the tdaTrackingUtils field set earlier.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.discoTDATracker")
  public static void injectDiscoTDATracker(StoryDetailsFragment instance, DiscoTDATracker discoTDATracker) {
    instance.discoTDATracker = discoTDATracker;
  }

  // Writes articleTransitionNavigator; it runs after the bookmark manager and before the bookmark
  // access manager in injectMembers.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.articleTransitionNavigator")
  public static void injectArticleTransitionNavigator(StoryDetailsFragment instance, ArticleTransitionNavigator articleTransitionNavigator) {
    instance.articleTransitionNavigator = articleTransitionNavigator;
  }

  // Sets bookmarkAccessManager, the second of the fragment's two bookmark-related fields.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.bookmarkAccessManager")
  public static void injectBookmarkAccessManager(StoryDetailsFragment instance, BookmarkAccessManager bookmarkAccessManager) {
    instance.bookmarkAccessManager = bookmarkAccessManager;
  }

  // Stores the DBLiveDataUtils in dbLiveDataUtils; nothing here calls it.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.dbLiveDataUtils")
  public static void injectDbLiveDataUtils(StoryDetailsFragment instance, DBLiveDataUtils dbLiveDataUtils) {
    instance.dbLiveDataUtils = dbLiveDataUtils;
  }

  // Sets objectToStringConverter by plain field assignment.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.objectToStringConverter")
  public static void injectObjectToStringConverter(StoryDetailsFragment instance, ObjectToStringConverter objectToStringConverter) {
    instance.objectToStringConverter = objectToStringConverter;
  }

  // Writes userAgentUtils, the eighteenth of the 23 fields in injection order.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.userAgentUtils")
  public static void injectUserAgentUtils(StoryDetailsFragment instance, UserAgentUtils userAgentUtils) {
    instance.userAgentUtils = userAgentUtils;
  }

  // Assigns the DiscoAppWebNavigator to the fragment's discoWebAppNavigator field.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.discoWebAppNavigator")
  public static void injectDiscoWebAppNavigator(StoryDetailsFragment instance, DiscoAppWebNavigator discoWebAppNavigator) {
    instance.discoWebAppNavigator = discoWebAppNavigator;
  }

  // Stores the DeepLinkDispatcher in the field named dispatcher.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.dispatcher")
  public static void injectDispatcher(StoryDetailsFragment instance, DeepLinkDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  // Sets storyTargetSpecificDependencies, leaving every other field as it was.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.storyTargetSpecificDependencies")
  public static void injectStoryTargetSpecificDependencies(StoryDetailsFragment instance, StoryTargetSpecificDependencies storyTargetSpecificDependencies) {
    instance.storyTargetSpecificDependencies = storyTargetSpecificDependencies;
  }

  // Writes detailsNavigatorController; this runs before the top navigator controller in
  // injectMembers, though neither setter depends on the other.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.detailsNavigatorController")
  public static void injectDetailsNavigatorController(StoryDetailsFragment instance, DetailsNavigatorController detailsNavigatorController) {
    instance.detailsNavigatorController = detailsNavigatorController;
  }

  // Sets topNavigatorController, the last field that injectMembers fills.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.story.StoryDetailsFragment.topNavigatorController")
  public static void injectTopNavigatorController(StoryDetailsFragment instance, TopNavigatorController topNavigatorController) {
    instance.topNavigatorController = topNavigatorController;
  }
}
