/*
 * Fills the injected fields of UnityHiddenSettingsFragment through Dagger's MembersInjector. The
 * constructor, or create, stores one Provider per dependency. injectMembers then asks each
 * Provider for a value in a fixed order and passes it to the matching static inject method. That
 * method assigns the fragment field named in its InjectedFieldSignature. The static inject methods
 * can also be called on their own to set a single field without touching the others.
 */
package ch.valneza.unity.settings.ui;

import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import com.melrefen.analytics.IAnalyticsSdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnityHiddenSettingsFragment_MembersInjector implements MembersInjector<UnityHiddenSettingsFragment> {
  // Providers are kept rather than values, so each injectMembers call fetches its values again;
  // whether they are new objects depends on how each provider is bound.
  private final Provider<CacheDaoWrapper> cacheDaoWrapperProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<UnityRepository> unityRepositoryProvider;

  private final Provider<UnityBrivetroManager> unityBrivetroManagerProvider;

  private final Provider<UnityAdsManager> adsManagerProvider;

  private final Provider<UnitySettingsNavigator> unitySettingsNavigatorProvider;

  private final Provider<IAnalyticsSdk> iAnalyticsSdkProvider;

  public UnityHiddenSettingsFragment_MembersInjector(Provider<CacheDaoWrapper> cacheDaoWrapperProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityRepository> unityRepositoryProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnitySettingsNavigator> unitySettingsNavigatorProvider,
      Provider<IAnalyticsSdk> iAnalyticsSdkProvider) {
    // Providers are stored as passed, with no null check, so a null provider fails only when
    // injectMembers calls get() on it.
    this.cacheDaoWrapperProvider = cacheDaoWrapperProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.unityRepositoryProvider = unityRepositoryProvider;
    this.unityBrivetroManagerProvider = unityBrivetroManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.unitySettingsNavigatorProvider = unitySettingsNavigatorProvider;
    this.iAnalyticsSdkProvider = iAnalyticsSdkProvider;
  }

  // This static factory is equivalent to the public constructor; either path gives an injector
  // that holds the providers exactly as passed.
  public static MembersInjector<UnityHiddenSettingsFragment> create(Provider<CacheDaoWrapper> cacheDaoWrapperProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityRepository> unityRepositoryProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnitySettingsNavigator> unitySettingsNavigatorProvider,
      Provider<IAnalyticsSdk> iAnalyticsSdkProvider) {
    return new UnityHiddenSettingsFragment_MembersInjector(cacheDaoWrapperProvider, unityTargetConfigProvider, preferenceUtilsProvider, unityRepositoryProvider, unityBrivetroManagerProvider, adsManagerProvider, unitySettingsNavigatorProvider, iAnalyticsSdkProvider);
  }

  // Calls get() on all eight providers in field order. If any provider throws, injection stops and
  // the fields before it are already set on the fragment.
  @Override
  public void injectMembers(UnityHiddenSettingsFragment instance) {
    // Each value is fetched just before its own assignment, not all at once up front.
    injectCacheDaoWrapper(instance, cacheDaoWrapperProvider.get());
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectUnityRepository(instance, unityRepositoryProvider.get());
    injectUnityBrivetroManager(instance, unityBrivetroManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectUnitySettingsNavigator(instance, unitySettingsNavigatorProvider.get());
    injectIAnalyticsSdk(instance, iAnalyticsSdkProvider.get());
  }

  // Writes the field directly, so the fragment field must be visible from this package rather than
  // private.
  @InjectedFieldSignature("ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment.cacheDaoWrapper")
  public static void injectCacheDaoWrapper(UnityHiddenSettingsFragment instance, CacheDaoWrapper cacheDaoWrapper) {
    instance.cacheDaoWrapper = cacheDaoWrapper;
  }

  @InjectedFieldSignature("ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment.unityTargetConfig")
  public static void injectUnityTargetConfig(UnityHiddenSettingsFragment instance, UnityTargetConfig unityTargetConfig) {
    instance.unityTargetConfig = unityTargetConfig;
  }

  @InjectedFieldSignature("ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment.preferenceUtils")
  public static void injectPreferenceUtils(UnityHiddenSettingsFragment instance, UnityPreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment.unityRepository")
  public static void injectUnityRepository(UnityHiddenSettingsFragment instance, UnityRepository unityRepository) {
    instance.unityRepository = unityRepository;
  }

  @InjectedFieldSignature("ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment.unityBrivetroManager")
  public static void injectUnityBrivetroManager(UnityHiddenSettingsFragment instance, UnityBrivetroManager unityBrivetroManager) {
    instance.unityBrivetroManager = unityBrivetroManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment.adsManager")
  public static void injectAdsManager(UnityHiddenSettingsFragment instance, UnityAdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment.unitySettingsNavigator")
  public static void injectUnitySettingsNavigator(UnityHiddenSettingsFragment instance, UnitySettingsNavigator unitySettingsNavigator) {
    instance.unitySettingsNavigator = unitySettingsNavigator;
  }

  // Assigns the value as given, so a null here leaves the fragment field null without any check.
  @InjectedFieldSignature("ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment.iAnalyticsSdk")
  public static void injectIAnalyticsSdk(UnityHiddenSettingsFragment instance, IAnalyticsSdk iAnalyticsSdk) {
    instance.iAnalyticsSdk = iAnalyticsSdk;
  }
}
