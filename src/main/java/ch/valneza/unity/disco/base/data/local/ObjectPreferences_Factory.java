/*
 * Builds ObjectPreferences from an ObjectToStringConverter rather than from a Context. get asks
 * the converter provider for a value and passes it to newInstance, which calls the constructor.
 * Each get produces a separate ObjectPreferences, built with whatever converter the provider
 * returns at that moment.
 */
package ch.valneza.unity.disco.base.data.local;

import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ObjectPreferences_Factory implements Factory<ObjectPreferences> {
  private final Provider<ObjectToStringConverter> converterProvider;

  public ObjectPreferences_Factory(Provider<ObjectToStringConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public ObjectPreferences get() {
    return newInstance(converterProvider.get());
  }

  public static ObjectPreferences_Factory create(
      Provider<ObjectToStringConverter> converterProvider) {
    return new ObjectPreferences_Factory(converterProvider);
  }

  public static ObjectPreferences newInstance(ObjectToStringConverter converter) {
    return new ObjectPreferences(converter);
  }
}
