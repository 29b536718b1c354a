/*
 * Injects two fields into an existing UnityNativeAdView, the ad view model and the remote config
 * values provider. injectMembers reads each stored provider once, view model first, and passes the
 * value to a static setter that assigns just that field; unlike the other view injectors here, no
 * view model factory is set.
 */
package ch.valneza.unity.ui.feature.ads;

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UnityNativeAdView_MembersInjector implements MembersInjector<UnityNativeAdView> {
  private final Provider<UnityAdViewModel> adViewModelProvider;

  private final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;

  public UnityNativeAdView_MembersInjector(Provider<UnityAdViewModel> adViewModelProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider) {
    this.adViewModelProvider = adViewModelProvider;
    this.fbConfigValuesProvider = fbConfigValuesProvider;
  }

  public static MembersInjector<UnityNativeAdView> create(
      Provider<UnityAdViewModel> adViewModelProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider) {
    // Returns a new injector per call, storing the providers without any null check.
    return new UnityNativeAdView_MembersInjector(adViewModelProvider, fbConfigValuesProvider);
  }

  /**
   * Overwrites both fields whenever it runs, so a second injection replaces the first values.
   */
  @Override
  public void injectMembers(UnityNativeAdView instance) {
    injectAdViewModel(instance, adViewModelProvider.get());
    injectFbConfigValuesProvider(instance, fbConfigValuesProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityNativeAdView.adViewModel")
  public static void injectAdViewModel(UnityNativeAdView instance,
      UnityAdViewModel adViewModel) {
    // Direct field write, so the field must not be private in UnityNativeAdView; null is stored as
    // given.
    instance.adViewModel = adViewModel;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityNativeAdView.fbConfigValuesProvider")
  public static void injectFbConfigValuesProvider(UnityNativeAdView instance,
      UnityFBConfigValuesProvider fbConfigValuesProvider) {
    // Stores the config values object itself, not a provider wrapper, with no null check.
    instance.fbConfigValuesProvider = fbConfigValuesProvider;
  }
}
