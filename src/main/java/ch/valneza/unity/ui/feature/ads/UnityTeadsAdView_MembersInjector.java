/*
 * Injects three fields into an existing UnityTeadsAdView: target config, view model factory and
 * preference utilities. injectMembers reads each stored provider once, in that order, and passes
 * each value to a static setter that assigns one field. The setters take plain values, so any one
 * field can also be set alone without a provider.
 */
package ch.valneza.unity.ui.feature.ads;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UnityTeadsAdView_MembersInjector implements MembersInjector<UnityTeadsAdView> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Read only inside injectMembers, so preferences are fetched each time the view is injected, not
   * when the injector is built.
   */
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public UnityTeadsAdView_MembersInjector(Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<UnityTeadsAdView> create(
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    // Each call builds a new injector; a null provider is only detected when injectMembers calls
    // get on it.
    return new UnityTeadsAdView_MembersInjector(unityTargetConfigProvider, viewModelFactoryProvider, preferenceUtilsProvider);
  }

  /**
   * Expects an already constructed view and replaces all three fields on every call.
   */
  @Override
  public void injectMembers(UnityTeadsAdView instance) {
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityTeadsAdView.unityTargetConfig")
  public static void injectUnityTargetConfig(UnityTeadsAdView instance,
      UnityTargetConfig unityTargetConfig) {
    // Direct assignment, so the field must be visible to this package; no null check is made.
    instance.unityTargetConfig = unityTargetConfig;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityTeadsAdView.viewModelFactory")
  public static void injectViewModelFactory(UnityTeadsAdView instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stores the factory without creating any view model here; the view decides when to use it.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityTeadsAdView.preferenceUtils")
  public static void injectPreferenceUtils(UnityTeadsAdView instance,
      UnityPreferenceUtils preferenceUtils) {
    // Plain assignment; passing null leaves the view without preference utilities.
    instance.preferenceUtils = preferenceUtils;
  }
}
