/*
 * Dagger factory for EndpointConfigUtils: create stores the two providers, get takes an instance
 * from each and passes both to newInstance, which calls the constructor.
 */
package ch.valneza.unitysdk.config;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EndpointConfigUtils from the preferences and remote config values, resolved on every
 * get() call.
 */
@DaggerGenerated
public final class EndpointConfigUtils_Factory implements Factory<EndpointConfigUtils> {
  /**
   * Providers are stored rather than instances, so each get() can receive whatever its provider
   * hands out at that moment.
   */
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider;

  public EndpointConfigUtils_Factory(Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  @Override
  public EndpointConfigUtils get() {
    // The arguments follow the constructor's order, preferences first and then remote config
    // values.
    return newInstance(preferenceUtilsProvider.get(), firebaseConfigValuesProvider.get());
  }

  public static EndpointConfigUtils_Factory create(
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider) {
    return new EndpointConfigUtils_Factory(preferenceUtilsProvider, firebaseConfigValuesProvider);
  }

  /**
   * Takes ready instances, so an EndpointConfigUtils can be built without any provider.
   */
  public static EndpointConfigUtils newInstance(UnityPreferenceUtils preferenceUtils,
      UnityFBConfigValuesProvider firebaseConfigValuesProvider) {
    return new EndpointConfigUtils(preferenceUtils, firebaseConfigValuesProvider);
  }
}
