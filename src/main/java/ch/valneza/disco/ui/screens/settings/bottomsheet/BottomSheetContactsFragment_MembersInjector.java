/*
 * Injects a BottomSheetContactsFragment with six values: a screen view tracker, a navigator
 * controller, a settings items provider, intent utilities, a config values provider and URL
 * utilities. The first two are written with the static setters of BaseFragment_MembersInjector and
 * BaseBottomSheetFragment_MembersInjector, and the other four with this class's setters. The
 * providers are stored once and read again on every injectMembers call.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet;

import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.misc.utils.UrlUtils;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.base.BaseFragment_MembersInjector;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.ui.base.domain.email.IntentUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BottomSheetContactsFragment_MembersInjector implements MembersInjector<BottomSheetContactsFragment> {
  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  /**
   * Despite its name, this field holds a Provider of SettingsItemsProvider, not a
   * SettingsItemsProvider. Its get returns the object that ends up in the fragment.
   */
  private final Provider<SettingsItemsProvider> settingsItemsProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  /**
   * This is also a Provider wrapping a type whose name already ends in Provider. Its get returns
   * the FirebaseConfigValuesProvider that is stored in the fragment.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  public BottomSheetContactsFragment_MembersInjector(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<SettingsItemsProvider> settingsItemsProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<UrlUtils> urlUtilsProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.settingsItemsProvider = settingsItemsProvider;
    this.intentUtilsProvider = intentUtilsProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.urlUtilsProvider = urlUtilsProvider;
  }

  /**
   * Forwards the same six providers in the same order to the constructor, so each call returns a
   * separate injector.
   */
  public static MembersInjector<BottomSheetContactsFragment> create(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<SettingsItemsProvider> settingsItemsProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<UrlUtils> urlUtilsProvider) {
    return new BottomSheetContactsFragment_MembersInjector(firebaseScreenViewTrackerProvider, topNavigatorControllerProvider, settingsItemsProvider, intentUtilsProvider, firebaseConfigValuesProvider, urlUtilsProvider);
  }

  /**
   * Inherited fields are written first, then this fragment's four in constructor order. If one
   * provider's get throws, the fields before it stay written and those after it stay unset.
   */
  @Override
  public void injectMembers(BottomSheetContactsFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    // Reuses the base bottom sheet's setter, which accepts this fragment as a
    // BaseBottomSheetFragment, so topNavigatorController is written in a single place.
    BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    injectSettingsItemsProvider(instance, settingsItemsProvider.get());
    injectIntentUtils(instance, intentUtilsProvider.get());
    injectFirebaseConfigValuesProvider(instance, firebaseConfigValuesProvider.get());
    injectUrlUtils(instance, urlUtilsProvider.get());
  }

  /**
   * Each of the four setters writes one field directly with no check. A null instance throws
   * NullPointerException, and a null value is stored as is.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetContactsFragment.settingsItemsProvider")
  public static void injectSettingsItemsProvider(BottomSheetContactsFragment instance,
      SettingsItemsProvider settingsItemsProvider) {
    instance.settingsItemsProvider = settingsItemsProvider;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetContactsFragment.intentUtils")
  public static void injectIntentUtils(BottomSheetContactsFragment instance,
      IntentUtils intentUtils) {
    instance.intentUtils = intentUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetContactsFragment.firebaseConfigValuesProvider")
  public static void injectFirebaseConfigValuesProvider(BottomSheetContactsFragment instance,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
    instance.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetContactsFragment.urlUtils")
  public static void injectUrlUtils(BottomSheetContactsFragment instance, UrlUtils urlUtils) {
    instance.urlUtils = urlUtils;
  }
}
