/*
 * Dagger factory for LocalEventsPreferences, holding providers for its Context and
 * ObjectToStringConverter. Nothing is resolved until get(), which asks both providers and builds a
 * new object. All such objects share the one named preferences file, so counters persist across
 * instances.
 */
package ch.valneza.unity.firebase.events.data;

import android.content.Context;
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
public final class LocalEventsPreferences_Factory implements Factory<LocalEventsPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public LocalEventsPreferences_Factory(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.contextProvider = contextProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public LocalEventsPreferences get() {
    // The Context is resolved before the converter, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), objectToStringConverterProvider.get());
  }

  public static LocalEventsPreferences_Factory create(Provider<Context> contextProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new LocalEventsPreferences_Factory(contextProvider, objectToStringConverterProvider);
  }

  // Skips the providers for callers that already hold both dependencies.
  public static LocalEventsPreferences newInstance(Context context,
      ObjectToStringConverter objectToStringConverter) {
    return new LocalEventsPreferences(context, objectToStringConverter);
  }
}
