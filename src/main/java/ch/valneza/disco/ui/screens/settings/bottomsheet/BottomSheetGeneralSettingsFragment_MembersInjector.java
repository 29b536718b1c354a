/*
 * Injects a BottomSheetGeneralSettingsFragment with a screen view tracker, a navigator controller,
 * a settings items provider, settings preference utilities, a domain config and a config values
 * provider. Two values go through the base injectors' setters and four through this class's
 * setters. All six providers are set once in the constructor and queried on each injection.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet;

import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.base.BaseFragment_MembersInjector;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.settings.misc.utils.UnitySettingsPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BottomSheetGeneralSettingsFragment_MembersInjector implements MembersInjector<BottomSheetGeneralSettingsFragment> {
  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<SettingsItemsProvider> settingsItemsProvider;

  /**
   * Supplies UnitySettingsPreferenceUtils for the fragment field named preferenceUtils. This
   * provider's type and the parameter type of injectPreferenceUtils must stay the same.
   */
  private final Provider<UnitySettingsPreferenceUtils> preferenceUtilsProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  /**
   * This field is the Provider itself. Its get yields the UnityFBConfigValuesProvider object that
   * the fragment stores.
   */
  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  public BottomSheetGeneralSettingsFragment_MembersInjector(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<SettingsItemsProvider> settingsItemsProvider,
      Provider<UnitySettingsPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.settingsItemsProvider = settingsItemsProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  /**
   * Wraps the constructor with the same six providers in the same order, and each call returns a
   * separate injector.
   */
  public static MembersInjector<BottomSheetGeneralSettingsFragment> create(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<SettingsItemsProvider> settingsItemsProvider,
      Provider<UnitySettingsPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    return new BottomSheetGeneralSettingsFragment_MembersInjector(firebaseScreenViewTrackerProvider, topNavigatorControllerProvider, settingsItemsProvider, preferenceUtilsProvider, unityDomainConfigProvider, unityFBConfigValuesProvider);
  }

  /**
   * First the inherited fields are written through the two base injectors, then
   * settingsItemsProvider, preferenceUtils, unityDomainConfig and unityFBConfigValuesProvider.
   * Each get runs once per call, so injecting two fragments asks every provider twice.
   */
  @Override
  public void injectMembers(BottomSheetGeneralSettingsFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    injectSettingsItemsProvider(instance, settingsItemsProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectUnityDomainConfig(instance, unityDomainConfigProvider.get());
    injectUnityFBConfigValuesProvider(instance, unityFBConfigValuesProvider.get());
  }

  /**
   * The setters assign directly and check nothing, so a null value lands in the field unchanged.
   * They also need the target fields to be non-private.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment.settingsItemsProvider")
  public static void injectSettingsItemsProvider(BottomSheetGeneralSettingsFragment instance,
      SettingsItemsProvider settingsItemsProvider) {
    instance.settingsItemsProvider = settingsItemsProvider;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment.preferenceUtils")
  public static void injectPreferenceUtils(BottomSheetGeneralSettingsFragment instance,
      UnitySettingsPreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment.unityDomainConfig")
  public static void injectUnityDomainConfig(BottomSheetGeneralSettingsFragment instance,
      UnityDomainConfig unityDomainConfig) {
    instance.unityDomainConfig = unityDomainConfig;
  }

  /**
   * Public and static like the other setters, so code outside this injector can set this one field
   * without an injector instance.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment.unityFBConfigValuesProvider")
  public static void injectUnityFBConfigValuesProvider(
      BottomSheetGeneralSettingsFragment instance,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    instance.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }
}
