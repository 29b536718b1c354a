/*
 * Builds TrackingPreferenceUtils from four dependencies: a Context, an ObjectConverter, a
 * URLReplacer and a ConfigValidator. get fetches all four from their providers on every call and
 * returns a new instance each time, with no caching here. newInstance takes ready-made values for
 * direct construction. create wraps providers in a factory that can be handed to other factories
 * or injectors.
 */
package ch.valneza.unity.push.data.local;

import android.content.Context;

import ch.valneza.unity.push.data.utils.ObjectConverter;
import ch.valneza.unity.push.data.utils.URLReplacer;
import ch.valneza.unity.push.domain.utils.ConfigValidator;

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
public final class TrackingPreferenceUtils_Factory implements Factory<TrackingPreferenceUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectConverter> objectConverterProvider;

  private final Provider<URLReplacer> replacerProvider;

  private final Provider<ConfigValidator> configValidatorProvider;

  // Each provider is stored in the field for its type, and the parameter order must match the
  // order used in create.
  public TrackingPreferenceUtils_Factory(Provider<Context> contextProvider,
      Provider<ObjectConverter> objectConverterProvider, Provider<URLReplacer> replacerProvider,
      Provider<ConfigValidator> configValidatorProvider) {
    this.contextProvider = contextProvider;
    this.objectConverterProvider = objectConverterProvider;
    this.replacerProvider = replacerProvider;
    this.configValidatorProvider = configValidatorProvider;
  }

  @Override
  public TrackingPreferenceUtils get() {
    // Arguments are evaluated left to right: context, objectConverter, replacer, then
    // configValidator. If configValidatorProvider throws, the first three dependencies may already
    // have been built, but no TrackingPreferenceUtils is returned.
    return newInstance(contextProvider.get(), objectConverterProvider.get(), replacerProvider.get(), configValidatorProvider.get());
  }

  public static TrackingPreferenceUtils_Factory create(Provider<Context> contextProvider,
      Provider<ObjectConverter> objectConverterProvider, Provider<URLReplacer> replacerProvider,
      Provider<ConfigValidator> configValidatorProvider) {
    return new TrackingPreferenceUtils_Factory(contextProvider, objectConverterProvider, replacerProvider, configValidatorProvider);
  }

  // The four values are handed to the constructor in the same order as get uses, which must match
  // the constructor's parameter list.
  public static TrackingPreferenceUtils newInstance(Context context,
      ObjectConverter objectConverter, URLReplacer replacer, ConfigValidator configValidator) {
    return new TrackingPreferenceUtils(context, objectConverter, replacer, configValidator);
  }
}
