/*
 * Builds MenuResponseOverrider objects for Dagger from two providers: a remote config values
 * source and an object-to-string converter. Both are resolved on every get() call and passed
 * through newInstance in that order. create returns a new factory on each call, while newInstance
 * skips the providers.
 */
package ch.valneza.disco.domain.usecase;

import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuResponseOverrider_Factory implements Factory<MenuResponseOverrider> {
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public MenuResponseOverrider_Factory(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public MenuResponseOverrider get() {
    // Resolves the config values provider before the converter, which matches the constructor's
    // parameter order, and produces a new overrider on every call.
    return newInstance(firebaseConfigValuesProvider.get(), objectToStringConverterProvider.get());
  }

  public static MenuResponseOverrider_Factory create(
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new MenuResponseOverrider_Factory(firebaseConfigValuesProvider, objectToStringConverterProvider);
  }

  public static MenuResponseOverrider newInstance(
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      ObjectToStringConverter objectToStringConverter) {
    return new MenuResponseOverrider(firebaseConfigValuesProvider, objectToStringConverter);
  }
}
