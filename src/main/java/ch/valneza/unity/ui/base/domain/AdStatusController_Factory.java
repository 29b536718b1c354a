/*
 * Dagger factory that builds an AdStatusController from one UnityPreferenceUtils dependency. It
 * holds a Provider rather than the utilities themselves, and each call to get asks the provider
 * again and constructs a new controller.
 */
package ch.valneza.unity.ui.base.domain;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdStatusController_Factory implements Factory<AdStatusController> {
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public AdStatusController_Factory(Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public AdStatusController get() {
    // The provider is queried here, not in the constructor, so the preference utilities are looked
    // up only when a controller is actually built.
    return newInstance(preferenceUtilsProvider.get());
  }

  public static AdStatusController_Factory create(
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new AdStatusController_Factory(preferenceUtilsProvider);
  }

  public static AdStatusController newInstance(UnityPreferenceUtils preferenceUtils) {
    return new AdStatusController(preferenceUtils);
  }
}
