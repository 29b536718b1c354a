/*
 * Fills the injectable fields of an already constructed UnityAdView from four providers.
 * injectMembers reads each provider once and hands each value to one static setter per field, in
 * the order target config, view model factory, ad status controller, ad view model. The static
 * setters take a plain value, so each field can also be set alone without any provider.
 */
package ch.valneza.unity.ui.feature.ads;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.domain.AdStatusController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UnityAdView_MembersInjector implements MembersInjector<UnityAdView> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AdStatusController> adStatusControllerProvider;

  /**
   * Supplies the view model itself as a field value, alongside viewModelFactoryProvider; this
   * injector never uses that factory to create the view model.
   */
  private final Provider<UnityAdViewModel> adViewModelProvider;

  public UnityAdView_MembersInjector(Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdStatusController> adStatusControllerProvider,
      Provider<UnityAdViewModel> adViewModelProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adStatusControllerProvider = adStatusControllerProvider;
    this.adViewModelProvider = adViewModelProvider;
  }

  public static MembersInjector<UnityAdView> create(
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AdStatusController> adStatusControllerProvider,
      Provider<UnityAdViewModel> adViewModelProvider) {
    // Returns a new injector each call; null providers are accepted here and only fail once
    // injectMembers calls get on them.
    return new UnityAdView_MembersInjector(unityTargetConfigProvider, viewModelFactoryProvider, adStatusControllerProvider, adViewModelProvider);
  }

  /**
   * Every call overwrites all four fields with fresh provider values, so injecting the same view
   * twice replaces the earlier references.
   */
  @Override
  public void injectMembers(UnityAdView instance) {
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdStatusController(instance, adStatusControllerProvider.get());
    injectAdViewModel(instance, adViewModelProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes.
   */
  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityAdView.unityTargetConfig")
  public static void injectUnityTargetConfig(UnityAdView instance,
      UnityTargetConfig unityTargetConfig) {
    // Assigns the field directly, so it must not be private to UnityAdView; no null check is made
    // on the value.
    instance.unityTargetConfig = unityTargetConfig;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityAdView.viewModelFactory")
  public static void injectViewModelFactory(UnityAdView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityAdView.adStatusController")
  public static void injectAdStatusController(UnityAdView instance,
      AdStatusController adStatusController) {
    // Like the other setters, a plain assignment with no check, which leaves the field null if
    // null is passed.
    instance.adStatusController = adStatusController;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityAdView.adViewModel")
  public static void injectAdViewModel(UnityAdView instance, UnityAdViewModel adViewModel) {
    instance.adViewModel = adViewModel;
  }
}
