/*
 * Dagger factory for FirebaseRemoteConfigPreferences. create keeps the Context and
 * ObjectToStringConverter providers, and every get() resolves both and builds a new object through
 * newInstance. Nothing is cached here, but each object opens the same named SharedPreferences
 * file, so all instances agree on which alerts were shown.
 */
package ch.valneza.unity.firebase.events.data;

import android.content.Context;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The suppressed warnings cover unchecked and raw types and Kotlin-internal access from Java, and
 * they do not change what the factory does.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirebaseRemoteConfigPreferences_Factory implements Factory<FirebaseRemoteConfigPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public FirebaseRemoteConfigPreferences_Factory(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.contextProvider = contextProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public FirebaseRemoteConfigPreferences get() {
    return newInstance(contextProvider.get(), objectToStringConverterProvider.get());
  }

  public static FirebaseRemoteConfigPreferences_Factory create(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new FirebaseRemoteConfigPreferences_Factory(contextProvider, objectToStringConverterProvider);
  }

  public static FirebaseRemoteConfigPreferences newInstance(Context context,
      ObjectToStringConverter objectToStringConverter) {
    return new FirebaseRemoteConfigPreferences(context, objectToStringConverter);
  }
}
