/*
 * Supplies CommonInitializer objects built around a DiscoUnityStatusProvider, taken from the
 * provider stored at construction. get resolves it and delegates to newInstance, which holds the
 * constructor call.
 */
package ch.valneza.disco.domain.initializers;

import ch.valneza.disco.domain.paywall.DiscoUnityStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonInitializer_Factory implements Factory<CommonInitializer> {
  private final Provider<DiscoUnityStatusProvider> discoUnityStatusProvider;

  public CommonInitializer_Factory(Provider<DiscoUnityStatusProvider> discoUnityStatusProvider) {
    this.discoUnityStatusProvider = discoUnityStatusProvider;
  }

  @Override
  public CommonInitializer get() {
    // The field is named like the dependency but holds a Provider, so get must be called on it
    // before the value is passed on. Each call yields a new CommonInitializer.
    return newInstance(discoUnityStatusProvider.get());
  }

  public static CommonInitializer_Factory create(
      Provider<DiscoUnityStatusProvider> discoUnityStatusProvider) {
    return new CommonInitializer_Factory(discoUnityStatusProvider);
  }

  public static CommonInitializer newInstance(DiscoUnityStatusProvider discoUnityStatusProvider) {
    return new CommonInitializer(discoUnityStatusProvider);
  }
}
