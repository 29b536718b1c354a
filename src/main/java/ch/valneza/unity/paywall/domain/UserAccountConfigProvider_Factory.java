/*
 * Creates UserAccountConfigProvider by combining Firebase configuration values, the paywall system
 * manager, an object-to-string converter and stored preferences, all supplied through providers.
 * get() resolves the four dependencies in constructor order and hands them over unchanged, while
 * newInstance() accepts ready objects for callers that bypass the providers.
 */
package ch.valneza.unity.paywall.domain;

import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserAccountConfigProvider_Factory implements Factory<UserAccountConfigProvider> {
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  /**
   * When backed by PaywallSystemManager_Factory, each get() here also asks that factory for a new
   * manager built from its own two providers.
   */
  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public UserAccountConfigProvider_Factory(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public UserAccountConfigProvider get() {
    // Four provider lookups happen per call with no caching in this class, so repeated get() calls
    // return distinct objects unless the providers themselves reuse instances.
    return newInstance(firebaseConfigValuesProvider.get(), paywallSystemManagerProvider.get(), objectToStringConverterProvider.get(), preferenceUtilsProvider.get());
  }

  public static UserAccountConfigProvider_Factory create(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new UserAccountConfigProvider_Factory(firebaseConfigValuesProvider, paywallSystemManagerProvider, objectToStringConverterProvider, preferenceUtilsProvider);
  }

  /**
   * Arguments go straight to the constructor with no validation, so nulls pass through to
   * UserAccountConfigProvider.
   */
  public static UserAccountConfigProvider newInstance(
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      PaywallSystemManager paywallSystemManager,
      ObjectToStringConverter objectToStringConverter, UnityPreferenceUtils preferenceUtils) {
    return new UserAccountConfigProvider(firebaseConfigValuesProvider, paywallSystemManager, objectToStringConverter, preferenceUtils);
  }
}
