/*
 * Builds PushPreferenceUtils from a Context and an ObjectConverter, exposed as a Dagger Factory.
 * Each get fetches both dependencies and constructs a fresh instance, so any reuse has to come
 * from how the factory is bound. The create and newInstance methods give a provider-based path and
 * a direct path to the same constructor.
 */
package ch.valneza.unity.push.data.local;

import android.content.Context;

import ch.valneza.unity.push.data.utils.ObjectConverter;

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
public final class PushPreferenceUtils_Factory implements Factory<PushPreferenceUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectConverter> objectConverterProvider;

  public PushPreferenceUtils_Factory(Provider<Context> contextProvider,
      Provider<ObjectConverter> objectConverterProvider) {
    this.contextProvider = contextProvider;
    this.objectConverterProvider = objectConverterProvider;
  }

  @Override
  public PushPreferenceUtils get() {
    // The Context is fetched first, then the ObjectConverter. A provider that fails stops
    // construction before the constructor runs.
    return newInstance(contextProvider.get(), objectConverterProvider.get());
  }

  public static PushPreferenceUtils_Factory create(Provider<Context> contextProvider,
      Provider<ObjectConverter> objectConverterProvider) {
    return new PushPreferenceUtils_Factory(contextProvider, objectConverterProvider);
  }

  public static PushPreferenceUtils newInstance(Context context,
      ObjectConverter objectConverter) {
    return new PushPreferenceUtils(context, objectConverter);
  }
}
