/*
 * Builds PushGroupPreferenceUtils from a Context and an ObjectConverter through the Dagger Factory
 * interface. get asks both providers each time and constructs a new object on every call. The
 * static newInstance builds one directly from ready values, without going through providers.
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
public final class PushGroupPreferenceUtils_Factory implements Factory<PushGroupPreferenceUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectConverter> objectConverterProvider;

  public PushGroupPreferenceUtils_Factory(Provider<Context> contextProvider,
      Provider<ObjectConverter> objectConverterProvider) {
    this.contextProvider = contextProvider;
    this.objectConverterProvider = objectConverterProvider;
  }

  @Override
  public PushGroupPreferenceUtils get() {
    // Java evaluates arguments left to right, so the Context provider is called before the
    // ObjectConverter provider. If either throws, no instance is created.
    return newInstance(contextProvider.get(), objectConverterProvider.get());
  }

  public static PushGroupPreferenceUtils_Factory create(Provider<Context> contextProvider,
      Provider<ObjectConverter> objectConverterProvider) {
    return new PushGroupPreferenceUtils_Factory(contextProvider, objectConverterProvider);
  }

  // Passes the arguments straight to the constructor, so this call adds no null checks.
  public static PushGroupPreferenceUtils newInstance(Context context,
      ObjectConverter objectConverter) {
    return new PushGroupPreferenceUtils(context, objectConverter);
  }
}
