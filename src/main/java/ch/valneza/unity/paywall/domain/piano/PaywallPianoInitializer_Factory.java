/*
 * Creates PaywallPianoInitializer objects for Dagger from six inputs: the Application, an
 * OkHttpClient, the Firebase config values, the Firebase config manager and two preference stores.
 * Each input is held as a Provider and is resolved only when get() runs, so building the factory
 * touches none of them. get() resolves all six and delegates to newInstance, which forwards them
 * unchanged to the initializer's constructor. create() is the static way to build the factory.
 */
package ch.valneza.unity.paywall.domain.piano;

import android.app.Application;

import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.data.local.TagiPreferences;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class PaywallPianoInitializer_Factory implements Factory<PaywallPianoInitializer> {
  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Named fbValuesProvider here, but it supplies the FirebaseConfigValuesProvider argument, which
   * is third in every parameter list.
   */
  private final Provider<FirebaseConfigValuesProvider> fbValuesProvider;

  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<TagiPreferences> tagiPreferencesProvider;

  public PaywallPianoInitializer_Factory(Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<FirebaseConfigValuesProvider> fbValuesProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<TagiPreferences> tagiPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.fbValuesProvider = fbValuesProvider;
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.tagiPreferencesProvider = tagiPreferencesProvider;
  }

  @Override
  public PaywallPianoInitializer get() {
    // All six Providers are resolved on every call, left to right in constructor order. An
    // exception from any of them propagates, and no PaywallPianoInitializer is built.
    return newInstance(applicationProvider.get(), okHttpClientProvider.get(), fbValuesProvider.get(), firebaseConfigManagerProvider.get(), unityPreferenceUtilsProvider.get(), tagiPreferencesProvider.get());
  }

  public static PaywallPianoInitializer_Factory create(
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<FirebaseConfigValuesProvider> fbValuesProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<TagiPreferences> tagiPreferencesProvider) {
    return new PaywallPianoInitializer_Factory(applicationProvider, okHttpClientProvider, fbValuesProvider, firebaseConfigManagerProvider, unityPreferenceUtilsProvider, tagiPreferencesProvider);
  }

  /**
   * Can be called directly with dependencies that are already built. It adds no checks and passes
   * each argument straight to the constructor.
   */
  public static PaywallPianoInitializer newInstance(Application application,
      OkHttpClient okHttpClient, FirebaseConfigValuesProvider fbValuesProvider,
      FirebaseConfigManager firebaseConfigManager,
      UnityPreferenceUtils unityPreferenceUtils, TagiPreferences tagiPreferences) {
    return new PaywallPianoInitializer(application, okHttpClient, fbValuesProvider, firebaseConfigManager, unityPreferenceUtils, tagiPreferences);
  }
}
