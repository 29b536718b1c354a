/*
 * Dagger factory for LocalConfigMessagesProvider, holding providers for the converter and the
 * local messages preferences. Each get() resolves both, in constructor order, and builds a new
 * provider object. Every LocalConfigMessagesPreferences opens the same named SharedPreferences
 * file, so separate provider objects still see the same stored messages.
 */
package ch.valneza.unity.firebase.events.domain;

import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalConfigMessagesProvider_Factory implements Factory<LocalConfigMessagesProvider> {
  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider;

  public LocalConfigMessagesProvider_Factory(Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider) {
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.localConfigMessagesPreferencesProvider = localConfigMessagesPreferencesProvider;
  }

  @Override
  public LocalConfigMessagesProvider get() {
    // Nothing is cached here: repeated calls build new objects, and each object re-reads storage
    // on every access of messages anyway.
    return newInstance(objectToStringConverterProvider.get(), localConfigMessagesPreferencesProvider.get());
  }

  public static LocalConfigMessagesProvider_Factory create(Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider) {
    return new LocalConfigMessagesProvider_Factory(objectToStringConverterProvider, localConfigMessagesPreferencesProvider);
  }

  // Bypasses the providers when both dependencies are already in hand; the argument order must
  // follow the constructor.
  public static LocalConfigMessagesProvider newInstance(ObjectToStringConverter objectToStringConverter,
      LocalConfigMessagesPreferences localConfigMessagesPreferences) {
    return new LocalConfigMessagesProvider(objectToStringConverter, localConfigMessagesPreferences);
  }
}
