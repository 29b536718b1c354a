/*
 * Fills MainActivity's dependency fields from javax.inject providers. The providers come in once,
 * through create or the constructor, and are kept in final fields; injectMembers then asks each
 * stored provider for its object and hands it to a static setter that assigns the matching
 * MainActivity field directly. Nothing is obtained before injectMembers runs, and fields are
 * written one at a time in the order of its calls. The static setters can also be called on their
 * own to fill a single field.
 */
package ch.valneza.disco.ui.screens;

import ch.valneza.disco.domain.analytics.DiscoTDATracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseAppOpenEventManager;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.domain.app.ConfigurationManager;
import ch.valneza.disco.domain.deeplink.DeepLinksHandler;
import ch.valneza.disco.domain.inappupdate.InAppUpdatesManager;
import ch.valneza.disco.domain.paywall.C1ReLoginManager;
import ch.valneza.disco.domain.paywall.PaywallNavigationController;
import ch.valneza.disco.domain.story.OfflineStoryAccessDemon;
import ch.valneza.disco.misc.ads.DiscoAdFreeController;
import ch.valneza.disco.misc.utils.AndroidUIUtils;
import ch.valneza.disco.misc.utils.TDATrackingUtils;
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider;
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.domain.PermissionManager;
import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper;
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializers;
import ch.valneza.unity.inapp.domain.inapp.InAppManager;
import ch.valneza.unity.location.domain.LocationPermissionRequestManager;
import ch.valneza.unity.location.domain.location.LocationPermissionResponseTracker;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Bound to MainActivity through the MembersInjector interface: it never creates an activity, it
 * only writes into one that already exists, so the activity's own construction must come first.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Providers defer creation: storing one obtains nothing, and an object is fetched only when
  // injectMembers calls get. Whether two get calls return one shared object or two new ones
  // depends on how the binding is scoped elsewhere, not on this class.
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ActivityInitializers> activityInitializerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<DeepLinksHandler> deepLinksHandlerProvider;

  private final Provider<DiscoTDATracker> discoTDATrackerProvider;

  private final Provider<InAppUpdatesManager> inAppUpdatesManagerProvider;

  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  private final Provider<AndroidUIUtils> androidUIUtilsProvider;

  private final Provider<DiscoAdFreeController> adFreeControllerProvider;

  private final Provider<OfflineStoryAccessDemon> offlineStoryAccessDemonProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<FirebaseAppOpenEventManager> firebaseAppOpenEventManagerProvider;

  private final Provider<TDATrackingUtils> tdaTrackingUtilsProvider;

  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<ParselyAnalyticsHelper> parselyAnalyticsHelperProvider;

  private final Provider<PaywallNavigationController> paywallNavigationControllerProvider;

  private final Provider<C1ReLoginManager> c1ReLoginManagerProvider;

  private final Provider<PermissionManager> permissionMangerProvider;

  private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;

  private final Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider;

  private final Provider<DiscoAppWebNavigator> discoAppWebNavigatorProvider;

  // Despite its name this field is the javax Provider; its get yields a
  // MainNavigationControllerProvider object, and that object, not this Provider, is what ends up
  // in the MainActivity field of the same name.
  private final Provider<MainNavigationControllerProvider> mainNavigationControllerProvider;

  // Takes the 23 providers by position. Every parameter has its own Provider type, so two
  // arguments passed in swapped places fail to compile instead of filling the wrong field. Adding
  // a dependency means touching this constructor, create, the field list and injectMembers
  // together.
  public MainActivity_MembersInjector(Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ActivityInitializers> activityInitializerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<DeepLinksHandler> deepLinksHandlerProvider,
      Provider<DiscoTDATracker> discoTDATrackerProvider,
      Provider<InAppUpdatesManager> inAppUpdatesManagerProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<AndroidUIUtils> androidUIUtilsProvider,
      Provider<DiscoAdFreeController> adFreeControllerProvider,
      Provider<OfflineStoryAccessDemon> offlineStoryAccessDemonProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<FirebaseAppOpenEventManager> firebaseAppOpenEventManagerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<ParselyAnalyticsHelper> parselyAnalyticsHelperProvider,
      Provider<PaywallNavigationController> paywallNavigationControllerProvider,
      Provider<C1ReLoginManager> c1ReLoginManagerProvider,
      Provider<PermissionManager> permissionMangerProvider,
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider,
      Provider<DiscoAppWebNavigator> discoAppWebNavigatorProvider,
      Provider<MainNavigationControllerProvider> mainNavigationControllerProvider) {
    // Only stores references and checks nothing: a null provider goes unnoticed here and throws a
    // NullPointerException later, when injectMembers calls get on it, after the fields before it
    // are already set.
    this.configurationManagerProvider = configurationManagerProvider;
    this.activityInitializerProvider = activityInitializerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.deepLinksHandlerProvider = deepLinksHandlerProvider;
    this.discoTDATrackerProvider = discoTDATrackerProvider;
    this.inAppUpdatesManagerProvider = inAppUpdatesManagerProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
    this.androidUIUtilsProvider = androidUIUtilsProvider;
    this.adFreeControllerProvider = adFreeControllerProvider;
    this.offlineStoryAccessDemonProvider = offlineStoryAccessDemonProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.firebaseAppOpenEventManagerProvider = firebaseAppOpenEventManagerProvider;
    this.tdaTrackingUtilsProvider = tdaTrackingUtilsProvider;
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.parselyAnalyticsHelperProvider = parselyAnalyticsHelperProvider;
    this.paywallNavigationControllerProvider = paywallNavigationControllerProvider;
    this.c1ReLoginManagerProvider = c1ReLoginManagerProvider;
    this.permissionMangerProvider = permissionMangerProvider;
    this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
    this.locationPermissionResponseTrackerProvider = locationPermissionResponseTrackerProvider;
    this.discoAppWebNavigatorProvider = discoAppWebNavigatorProvider;
    // The last assignment; once the constructor returns, all 23 provider fields are final and
    // never change, so one injector always draws from the same providers.
    this.mainNavigationControllerProvider = mainNavigationControllerProvider;
  }

  // Factory that hides the concrete class behind MembersInjector<MainActivity>; its parameters are
  // the constructor's in the same order, and it returns a fresh injector on each call, caching
  // nothing.
  public static MembersInjector<MainActivity> create(Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ActivityInitializers> activityInitializerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<DeepLinksHandler> deepLinksHandlerProvider,
      Provider<DiscoTDATracker> discoTDATrackerProvider,
      Provider<InAppUpdatesManager> inAppUpdatesManagerProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<AndroidUIUtils> androidUIUtilsProvider,
      Provider<DiscoAdFreeController> adFreeControllerProvider,
      Provider<OfflineStoryAccessDemon> offlineStoryAccessDemonProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<FirebaseAppOpenEventManager> firebaseAppOpenEventManagerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<ParselyAnalyticsHelper> parselyAnalyticsHelperProvider,
      Provider<PaywallNavigationController> paywallNavigationControllerProvider,
      Provider<C1ReLoginManager> c1ReLoginManagerProvider,
      Provider<PermissionManager> permissionMangerProvider,
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider,
      Provider<DiscoAppWebNavigator> discoAppWebNavigatorProvider,
      Provider<MainNavigationControllerProvider> mainNavigationControllerProvider) {
    // Passes the arguments straight through in the same order; swapping two here fails to compile
    // for the same reason as in the constructor.
    return new MainActivity_MembersInjector(configurationManagerProvider, activityInitializerProvider, topNavigatorControllerProvider, deepLinksHandlerProvider, discoTDATrackerProvider, inAppUpdatesManagerProvider, inAppManagerProvider, discoPreferencesProvider, androidUIUtilsProvider, adFreeControllerProvider, offlineStoryAccessDemonProvider, firebaseEventsTrackerProvider, firebaseAppOpenEventManagerProvider, tdaTrackingUtilsProvider, firebaseScreenViewTrackerProvider, parselyAnalyticsHelperProvider, paywallNavigationControllerProvider, c1ReLoginManagerProvider, permissionMangerProvider, connectivityListenerDelegateProvider, locationPermissionResponseTrackerProvider, discoAppWebNavigatorProvider, mainNavigationControllerProvider);
  }

  // May run more than once on the same activity: a second call fetches from every provider again
  // and overwrites the fields with whatever they return at that moment.
  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are filled in this fixed order, each get running just before its own assignment. If a
    // get throws, say the one for topNavigatorController, the two fields above it are already set
    // on the activity and the twenty below stay as they were, so the activity is left partly
    // injected.
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectActivityInitializer(instance, activityInitializerProvider.get());
    injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    injectDeepLinksHandler(instance, deepLinksHandlerProvider.get());
    injectDiscoTDATracker(instance, discoTDATrackerProvider.get());
    injectInAppUpdatesManager(instance, inAppUpdatesManagerProvider.get());
    injectInAppManager(instance, inAppManagerProvider.get());
    injectDiscoPreferences(instance, discoPreferencesProvider.get());
    injectAndroidUIUtils(instance, androidUIUtilsProvider.get());
    injectAdFreeController(instance, adFreeControllerProvider.get());
    injectOfflineStoryAccessDemon(instance, offlineStoryAccessDemonProvider.get());
    injectFirebaseEventsTracker(instance, firebaseEventsTrackerProvider.get());
    injectFirebaseAppOpenEventManager(instance, firebaseAppOpenEventManagerProvider.get());
    injectTdaTrackingUtils(instance, tdaTrackingUtilsProvider.get());
    // Fetching happens inside injectMembers, on whatever thread calls it; the method is not
    // synchronized, so two concurrent calls on one activity would interleave their writes field by
    // field.
    injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    injectParselyAnalyticsHelper(instance, parselyAnalyticsHelperProvider.get());
    injectPaywallNavigationController(instance, paywallNavigationControllerProvider.get());
    injectC1ReLoginManager(instance, c1ReLoginManagerProvider.get());
    injectPermissionManger(instance, permissionMangerProvider.get());
    injectConnectivityListenerDelegate(instance, connectivityListenerDelegateProvider.get());
    injectLocationPermissionResponseTracker(instance, locationPermissionResponseTrackerProvider.get());
    injectDiscoAppWebNavigator(instance, discoAppWebNavigatorProvider.get());
    injectMainNavigationControllerProvider(instance, mainNavigationControllerProvider.get());
  }

  // Public and static so one field can be set without building an injector. The annotation names
  // the target as owning class plus field name; the assignment reaches the MainActivity field
  // directly, so that field must stay visible from this package, and making it private or renaming
  // it breaks this line.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.configurationManager")
  public static void injectConfigurationManager(MainActivity instance, ConfigurationManager configurationManager) {
    // Assigns the object as passed, null included, replacing any value the field already held.
    instance.configurationManager = configurationManager;
  }

  // The type is the plural ActivityInitializers while the field is activityInitializer; only this
  // setter and its call in injectMembers tie the two together.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.activityInitializer")
  public static void injectActivityInitializer(MainActivity instance, ActivityInitializers activityInitializer) {
    // No setter reads another field, so the order in injectMembers matters only for when each
    // provider's get runs and for what is left set if one throws.
    instance.activityInitializer = activityInitializer;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.topNavigatorController")
  public static void injectTopNavigatorController(MainActivity instance, TopNavigatorController topNavigatorController) {
    // The activity receives whatever object the provider returned, with no wrapping; if the
    // binding is unscoped, a later injectMembers call puts a different TopNavigatorController here
    // than before.
    instance.topNavigatorController = topNavigatorController;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.deepLinksHandler")
  public static void injectDeepLinksHandler(MainActivity instance, DeepLinksHandler deepLinksHandler) {
    instance.deepLinksHandler = deepLinksHandler;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.discoTDATracker")
  public static void injectDiscoTDATracker(MainActivity instance, DiscoTDATracker discoTDATracker) {
    instance.discoTDATracker = discoTDATracker;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.inAppUpdatesManager")
  public static void injectInAppUpdatesManager(MainActivity instance, InAppUpdatesManager inAppUpdatesManager) {
    // Like the other setters, it takes an already built object, so a caller using it directly
    // supplies the instance itself and no provider is involved.
    instance.inAppUpdatesManager = inAppUpdatesManager;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.inAppManager")
  public static void injectInAppManager(MainActivity instance, InAppManager inAppManager) {
    instance.inAppManager = inAppManager;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.discoPreferences")
  public static void injectDiscoPreferences(MainActivity instance, DiscoPreferences discoPreferences) {
    instance.discoPreferences = discoPreferences;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.androidUIUtils")
  public static void injectAndroidUIUtils(MainActivity instance, AndroidUIUtils androidUIUtils) {
    instance.androidUIUtils = androidUIUtils;
  }

  // The provider is named adFreeControllerProvider but its object is a DiscoAdFreeController; the
  // pairing comes from the call order in injectMembers, not from matching names.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.adFreeController")
  public static void injectAdFreeController(MainActivity instance, DiscoAdFreeController adFreeController) {
    instance.adFreeController = adFreeController;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.offlineStoryAccessDemon")
  public static void injectOfflineStoryAccessDemon(MainActivity instance, OfflineStoryAccessDemon offlineStoryAccessDemon) {
    // Like every setter here, it writes one field and returns; it neither starts nor registers the
    // offlineStoryAccessDemon it receives.
    instance.offlineStoryAccessDemon = offlineStoryAccessDemon;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.firebaseEventsTracker")
  public static void injectFirebaseEventsTracker(MainActivity instance, FirebaseEventsTracker firebaseEventsTracker) {
    instance.firebaseEventsTracker = firebaseEventsTracker;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.firebaseAppOpenEventManager")
  public static void injectFirebaseAppOpenEventManager(MainActivity instance, FirebaseAppOpenEventManager firebaseAppOpenEventManager) {
    instance.firebaseAppOpenEventManager = firebaseAppOpenEventManager;
  }

  // tdaTrackingUtils and discoTDATracker are separate fields with separate providers; this setter
  // writes only the utilities object.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.tdaTrackingUtils")
  public static void injectTdaTrackingUtils(MainActivity instance, TDATrackingUtils tdaTrackingUtils) {
    instance.tdaTrackingUtils = tdaTrackingUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.firebaseScreenViewTracker")
  public static void injectFirebaseScreenViewTracker(MainActivity instance, FirebaseScreenViewTracker firebaseScreenViewTracker) {
    // The activity keeps this object after injection; nothing in this class holds on to it or ever
    // releases it.
    instance.firebaseScreenViewTracker = firebaseScreenViewTracker;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.parselyAnalyticsHelper")
  public static void injectParselyAnalyticsHelper(MainActivity instance, ParselyAnalyticsHelper parselyAnalyticsHelper) {
    instance.parselyAnalyticsHelper = parselyAnalyticsHelper;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.paywallNavigationController")
  public static void injectPaywallNavigationController(MainActivity instance, PaywallNavigationController paywallNavigationController) {
    instance.paywallNavigationController = paywallNavigationController;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.c1ReLoginManager")
  public static void injectC1ReLoginManager(MainActivity instance, C1ReLoginManager c1ReLoginManager) {
    instance.c1ReLoginManager = c1ReLoginManager;
  }

  // The annotation string has to match MainActivity's field name character for character; renaming
  // the field means changing this string and the assignment together.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.permissionManger")
  public static void injectPermissionManger(MainActivity instance, PermissionManager permissionManger) {
    instance.permissionManger = permissionManger;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.connectivityListenerDelegate")
  public static void injectConnectivityListenerDelegate(MainActivity instance, ConnectivityListenerDelegate connectivityListenerDelegate) {
    instance.connectivityListenerDelegate = connectivityListenerDelegate;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.locationPermissionResponseTracker")
  public static void injectLocationPermissionResponseTracker(MainActivity instance, LocationPermissionResponseTracker locationPermissionResponseTracker) {
    // The response tracker is filled by injectMembers; this setter, like the others, can also be
    // called directly when only this field needs replacing.
    instance.locationPermissionResponseTracker = locationPermissionResponseTracker;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.locationPermissionRequestManager")
  public static void injectLocationPermissionRequestManager(MainActivity instance, LocationPermissionRequestManager locationPermissionRequestManager) {
    instance.locationPermissionRequestManager = locationPermissionRequestManager;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.discoAppWebNavigator")
  public static void injectDiscoAppWebNavigator(MainActivity instance, DiscoAppWebNavigator discoAppWebNavigator) {
    instance.discoAppWebNavigator = discoAppWebNavigator;
  }

  // Last of the setters called by injectMembers, so this field is written only after all
  // twenty-two others have been fetched and assigned.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.MainActivity.mainNavigationControllerProvider")
  public static void injectMainNavigationControllerProvider(MainActivity instance, MainNavigationControllerProvider mainNavigationControllerProvider) {
    instance.mainNavigationControllerProvider = mainNavigationControllerProvider;
  }
}
