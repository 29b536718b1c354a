/*
 * Fills the injectable fields of a HiddenSettingsFragment from ten providers that this injector
 * keeps for its whole life. The constructor or create receives the providers once. Each
 * injectMembers call then asks every provider for a value and hands it to a static setter. The
 * first eight values go through the setters of UnityHiddenSettingsFragment_MembersInjector and the
 * last two through this class's own setters for viewModel and OIDCLoginController, so the fields
 * handled by that other injector are written before this fragment's own two.
 */
package ch.valneza.disco.ui.screens.settings;

import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment_MembersInjector;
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
public final class HiddenSettingsFragment_MembersInjector implements MembersInjector<HiddenSettingsFragment> {
  /**
   * The ten provider fields are final and set only in the constructor, so one injector can fill
   * any number of fragments. Each fragment gets whatever its provider's get returns at that
   * moment.
   */
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<UnityAdsManager> adsManagerProvider;

  private final Provider<UnitySettingsNavigator> unitySettingsNavigatorProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityBrivetroManager> unityBrivetroManagerProvider;

  private final Provider<UnityRepository> unityRepositoryProvider;

  private final Provider<CacheDaoWrapper> cacheDaoWrapperProvider;

  private final Provider<IAnalyticsSdk> iAnalyticsSdkProvider;

  private final Provider<HiddenSettingsViewModel> viewModelProvider;

  private final Provider<OIDCLoginController> oIDCLoginControllerProvider;

  /**
   * Parameters are matched by position. Every provider here has a different type argument, so
   * passing two of them in the wrong order fails to compile instead of mixing up fields.
   */
  public HiddenSettingsFragment_MembersInjector(
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnitySettingsNavigator> unitySettingsNavigatorProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<UnityRepository> unityRepositoryProvider,
      Provider<CacheDaoWrapper> cacheDaoWrapperProvider,
      Provider<IAnalyticsSdk> iAnalyticsSdkProvider,
      Provider<HiddenSettingsViewModel> viewModelProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.unitySettingsNavigatorProvider = unitySettingsNavigatorProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityBrivetroManagerProvider = unityBrivetroManagerProvider;
    this.unityRepositoryProvider = unityRepositoryProvider;
    this.cacheDaoWrapperProvider = cacheDaoWrapperProvider;
    this.iAnalyticsSdkProvider = iAnalyticsSdkProvider;
    this.viewModelProvider = viewModelProvider;
    this.oIDCLoginControllerProvider = oIDCLoginControllerProvider;
  }

  /**
   * Static entry point that only forwards to the constructor. It checks no provider for null and
   * caches nothing, so each call returns a new injector.
   */
  public static MembersInjector<HiddenSettingsFragment> create(
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnitySettingsNavigator> unitySettingsNavigatorProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<UnityRepository> unityRepositoryProvider,
      Provider<CacheDaoWrapper> cacheDaoWrapperProvider,
      Provider<IAnalyticsSdk> iAnalyticsSdkProvider,
      Provider<HiddenSettingsViewModel> viewModelProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider) {
    return new HiddenSettingsFragment_MembersInjector(preferenceUtilsProvider, adsManagerProvider, unitySettingsNavigatorProvider, unityTargetConfigProvider, unityBrivetroManagerProvider, unityRepositoryProvider, cacheDaoWrapperProvider, iAnalyticsSdkProvider, viewModelProvider, oIDCLoginControllerProvider);
  }

  /**
   * The get calls run one at a time in this order, so any dependency a provider builds lazily is
   * created in this sequence. If one get throws, the fields already written stay set and the
   * remaining ones stay unassigned.
   */
  @Override
  public void injectMembers(HiddenSettingsFragment instance) {
    UnityHiddenSettingsFragment_MembersInjector.injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    UnityHiddenSettingsFragment_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    UnityHiddenSettingsFragment_MembersInjector.injectUnitySettingsNavigator(instance, unitySettingsNavigatorProvider.get());
    UnityHiddenSettingsFragment_MembersInjector.injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    UnityHiddenSettingsFragment_MembersInjector.injectUnityBrivetroManager(instance, unityBrivetroManagerProvider.get());
    UnityHiddenSettingsFragment_MembersInjector.injectUnityRepository(instance, unityRepositoryProvider.get());
    UnityHiddenSettingsFragment_MembersInjector.injectCacheDaoWrapper(instance, cacheDaoWrapperProvider.get());
    UnityHiddenSettingsFragment_MembersInjector.injectIAnalyticsSdk(instance, iAnalyticsSdkProvider.get());
    // viewModel is fetched from its provider on every injection. Whether two fragments share one
    // HiddenSettingsViewModel depends only on what that provider returns.
    injectViewModel(instance, viewModelProvider.get());
    injectOIDCLoginController(instance, oIDCLoginControllerProvider.get());
  }

  /**
   * Public and static so other code can set this field without an injector instance. It writes the
   * field directly, so viewModel must not be private. The annotation records which field the
   * method writes.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.HiddenSettingsFragment.viewModel")
  public static void injectViewModel(HiddenSettingsFragment instance,
      HiddenSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Follows the same pattern as injectViewModel. The field has the same name as its type, and
   * inside this method the parameter of that name hides the type name.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.HiddenSettingsFragment.OIDCLoginController")
  public static void injectOIDCLoginController(HiddenSettingsFragment instance,
      OIDCLoginController OIDCLoginController) {
    instance.OIDCLoginController = OIDCLoginController;
  }
}
