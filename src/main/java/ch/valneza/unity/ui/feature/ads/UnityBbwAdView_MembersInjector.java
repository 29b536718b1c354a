/*
 * Sets the two injectable fields of an existing UnityBbwAdView, target config and then view model
 * factory, by reading one value from each stored provider in injectMembers and passing it to a
 * static setter for that field.
 */
package ch.valneza.unity.ui.feature.ads;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UnityBbwAdView_MembersInjector implements MembersInjector<UnityBbwAdView> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UnityBbwAdView_MembersInjector(Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UnityBbwAdView> create(
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Each call builds a new injector around the two providers without checking either for null.
    return new UnityBbwAdView_MembersInjector(unityTargetConfigProvider, viewModelFactoryProvider);
  }

  /**
   * Receives the view rather than creating it, and overwrites both fields each time it runs.
   */
  @Override
  public void injectMembers(UnityBbwAdView instance) {
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets the field without any provider, so a caller holding a UnityTargetConfig can set just this
   * one; the annotation records the target field.
   */
  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityBbwAdView.unityTargetConfig")
  public static void injectUnityTargetConfig(UnityBbwAdView instance,
      UnityTargetConfig unityTargetConfig) {
    instance.unityTargetConfig = unityTargetConfig;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityBbwAdView.viewModelFactory")
  public static void injectViewModelFactory(UnityBbwAdView instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment with no null check; the field must be visible outside UnityBbwAdView for
    // this to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
