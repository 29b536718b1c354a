/*
 * Supplies AdSizesViewModel instances for Dagger. The three providers passed at construction are
 * each read once per get call, in the order application, size use case, target config, and their
 * values go to newInstance, which calls the view model constructor.
 */
package ch.valneza.unity.ui.feature.ads;

import android.app.Application;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdSizesViewModel_Factory implements Factory<AdSizesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AdsSizeUseCase> adsSizeUseCaseProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public AdSizesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AdsSizeUseCase> adsSizeUseCaseProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.adsSizeUseCaseProvider = adsSizeUseCaseProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public AdSizesViewModel get() {
    // Nothing is cached in the factory, so every call yields a new view model.
    return newInstance(applicationProvider.get(), adsSizeUseCaseProvider.get(), unityTargetConfigProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike a factory kept as one shared instance.
   */
  public static AdSizesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AdsSizeUseCase> adsSizeUseCaseProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new AdSizesViewModel_Factory(applicationProvider, adsSizeUseCaseProvider, unityTargetConfigProvider);
  }

  /**
   * Builds the view model straight from values already at hand, without going through any
   * provider.
   */
  public static AdSizesViewModel newInstance(Application application, AdsSizeUseCase adsSizeUseCase,
      UnityTargetConfig unityTargetConfig) {
    return new AdSizesViewModel(application, adsSizeUseCase, unityTargetConfig);
  }
}
