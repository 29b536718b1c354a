/*
 * Injects three fields into an existing UnityHybridAdView: the ad view model, the view model
 * factory and the remote config values provider. injectMembers reads each stored provider once, in
 * that order, and passes the value to a static setter that assigns one field. The setters can also
 * be called alone with a ready value.
 */
package ch.valneza.unity.ui.feature.ads;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UnityHybridAdView_MembersInjector implements MembersInjector<UnityHybridAdView> {
  /**
   * Provides a finished view model for direct injection, separate from the factory the view also
   * receives.
   */
  private final Provider<UnityAdViewModel> adViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;

  public UnityHybridAdView_MembersInjector(Provider<UnityAdViewModel> adViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider) {
    this.adViewModelProvider = adViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fbConfigValuesProvider = fbConfigValuesProvider;
  }

  public static MembersInjector<UnityHybridAdView> create(
      Provider<UnityAdViewModel> adViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider) {
    // Each call returns a new injector; the providers are only stored, so a null one surfaces
    // later in injectMembers.
    return new UnityHybridAdView_MembersInjector(adViewModelProvider, viewModelFactoryProvider, fbConfigValuesProvider);
  }

  /**
   * Runs after the view exists, replacing all three fields on every call with values fresh from
   * the providers.
   */
  @Override
  public void injectMembers(UnityHybridAdView instance) {
    injectAdViewModel(instance, adViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFbConfigValuesProvider(instance, fbConfigValuesProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityHybridAdView.adViewModel")
  public static void injectAdViewModel(UnityHybridAdView instance, UnityAdViewModel adViewModel) {
    // Assigns directly with no check, so passing null leaves the field null.
    instance.adViewModel = adViewModel;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityHybridAdView.viewModelFactory")
  public static void injectViewModelFactory(UnityHybridAdView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Despite its name, the parameter is the config values object itself, not a javax Provider; it
   * is stored as is.
   */
  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityHybridAdView.fbConfigValuesProvider")
  public static void injectFbConfigValuesProvider(UnityHybridAdView instance,
      UnityFBConfigValuesProvider fbConfigValuesProvider) {
    instance.fbConfigValuesProvider = fbConfigValuesProvider;
  }
}
