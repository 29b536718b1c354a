/*
 * Supplies LocationPreferences to Dagger: get() pulls a Context and an ObjectToStringConverter
 * from its two providers on each call and passes them to newInstance, which calls the
 * LocationPreferences constructor; create() is a static wrapper over this factory's constructor.
 */
package ch.valneza.unity.location.data;

import android.content.Context;

import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationPreferences_Factory implements Factory<LocationPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public LocationPreferences_Factory(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.contextProvider = contextProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public LocationPreferences get() {
    // Each call builds a new LocationPreferences. The context is resolved before the converter,
    // and both are resolved at call time rather than when the factory is made.
    return newInstance(contextProvider.get(), objectToStringConverterProvider.get());
  }

  public static LocationPreferences_Factory create(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new LocationPreferences_Factory(contextProvider, objectToStringConverterProvider);
  }

  public static LocationPreferences newInstance(Context context,
      ObjectToStringConverter objectToStringConverter) {
    return new LocationPreferences(context, objectToStringConverter);
  }
}
