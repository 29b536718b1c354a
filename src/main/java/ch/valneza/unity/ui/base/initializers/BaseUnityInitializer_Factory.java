/*
 * Dagger factory that constructs a BaseUnityInitializer from a StringProvider, resolving the
 * provider each time get runs so every call returns a newly built initializer.
 */
package ch.valneza.unity.ui.base.initializers;

import ch.valneza.unity.domain.misc.string.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseUnityInitializer_Factory implements Factory<BaseUnityInitializer> {
  private final Provider<StringProvider> stringProvider;

  public BaseUnityInitializer_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public BaseUnityInitializer get() {
    return newInstance(stringProvider.get());
  }

  /**
   * Only wraps the given provider without calling it; no StringProvider is obtained until get
   * runs.
   */
  public static BaseUnityInitializer_Factory create(Provider<StringProvider> stringProvider) {
    return new BaseUnityInitializer_Factory(stringProvider);
  }

  public static BaseUnityInitializer newInstance(StringProvider stringProvider) {
    return new BaseUnityInitializer(stringProvider);
  }
}
