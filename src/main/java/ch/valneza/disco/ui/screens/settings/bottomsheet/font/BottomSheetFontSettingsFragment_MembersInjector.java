/*
 * Fills the injectable fields of an already constructed BottomSheetFontSettingsFragment from five
 * stored providers. injectMembers() first hands the two inherited fields to the injectors of
 * BaseFragment and BaseBottomSheetFragment. It then sets the three fields declared on the fragment
 * itself through the static inject methods. Every call resolves all providers again, so injecting
 * the same fragment twice overwrites each field with a newly provided value.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.font;

import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.base.BaseFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment_MembersInjector;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class BottomSheetFontSettingsFragment_MembersInjector implements MembersInjector<BottomSheetFontSettingsFragment> {
  // The first two providers feed superclass fields written by other injectors; the last three feed
  // fields declared on this fragment.
  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<UnityTrackingManager> unityTrackingManagerProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  // Only keeps the providers; nothing is fetched until injectMembers() runs.
  public BottomSheetFontSettingsFragment_MembersInjector(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider,
      Provider<DiscoPreferences> discoPreferencesProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
  }

  // Returns the injector through the MembersInjector interface, so callers depend only on
  // injectMembers().
  public static MembersInjector<BottomSheetFontSettingsFragment> create(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityTrackingManager> unityTrackingManagerProvider,
      Provider<DiscoPreferences> discoPreferencesProvider) {
    return new BottomSheetFontSettingsFragment_MembersInjector(firebaseScreenViewTrackerProvider, topNavigatorControllerProvider, unityPreferenceUtilsProvider, unityTrackingManagerProvider, discoPreferencesProvider);
  }

  @Override
  public void injectMembers(BottomSheetFontSettingsFragment instance) {
    // Superclass fields are set before the fragment's own, going down the hierarchy from
    // BaseFragment to BaseBottomSheetFragment.
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    // These three helpers assign fields directly, so the fragment must not declare those fields
    // private.
    injectUnityPreferenceUtils(instance, unityPreferenceUtilsProvider.get());
    injectUnityTrackingManager(instance, unityTrackingManagerProvider.get());
    injectDiscoPreferences(instance, discoPreferencesProvider.get());
  }

  // The annotation records which field this method writes. The method is a plain assignment, so a
  // null argument clears the field.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.font.BottomSheetFontSettingsFragment.unityPreferenceUtils")
  public static void injectUnityPreferenceUtils(BottomSheetFontSettingsFragment instance,
      UnityPreferenceUtils unityPreferenceUtils) {
    instance.unityPreferenceUtils = unityPreferenceUtils;
  }

  // Public and static, so this one field can be set without creating an injector instance.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.font.BottomSheetFontSettingsFragment.unityTrackingManager")
  public static void injectUnityTrackingManager(BottomSheetFontSettingsFragment instance,
      UnityTrackingManager unityTrackingManager) {
    instance.unityTrackingManager = unityTrackingManager;
  }

  // The last field written; any code in the fragment that reads discoPreferences must run after
  // injectMembers() returns.
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.font.BottomSheetFontSettingsFragment.discoPreferences")
  public static void injectDiscoPreferences(BottomSheetFontSettingsFragment instance,
      DiscoPreferences discoPreferences) {
    instance.discoPreferences = discoPreferences;
  }
}
