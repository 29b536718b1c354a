/*
 * Creates FirebaseConfigValuesProvider objects from five providers held in fields. get asks each
 * provider for its value and passes the results, in constructor order, to newInstance, which only
 * calls the constructor. create and the public constructor both build the factory itself, not a
 * provider instance. Every get call produces a new FirebaseConfigValuesProvider, so any sharing of
 * one instance has to be arranged where this factory is bound.
 */
package ch.valneza.unity.disco.base.data;

import android.content.Context;

import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseConfigValuesProvider_Factory implements Factory<FirebaseConfigValuesProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<UnityDataConfig> dataConfigProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public FirebaseConfigValuesProvider_Factory(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UnityDataConfig> dataConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dataConfigProvider = dataConfigProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public FirebaseConfigValuesProvider get() {
    // Arguments must stay in the same order as newInstance and the constructor: context,
    // converter, remote config, data config, preferences. The providers are also queried in that
    // order, so if one throws, the providers after it are never asked.
    return newInstance(contextProvider.get(), objectToStringConverterProvider.get(), remoteConfigProvider.get(), dataConfigProvider.get(), preferenceUtilsProvider.get());
  }

  public static FirebaseConfigValuesProvider_Factory create(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<UnityDataConfig> dataConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new FirebaseConfigValuesProvider_Factory(contextProvider, objectToStringConverterProvider, remoteConfigProvider, dataConfigProvider, preferenceUtilsProvider);
  }

  /**
   * Direct construction path with no providers, for when all five dependencies are already at
   * hand.
   */
  public static FirebaseConfigValuesProvider newInstance(Context context,
      ObjectToStringConverter objectToStringConverter, FirebaseRemoteConfig remoteConfig,
      UnityDataConfig dataConfig, UnityPreferenceUtils preferenceUtils) {
    return new FirebaseConfigValuesProvider(context, objectToStringConverter, remoteConfig, dataConfig, preferenceUtils);
  }
}
