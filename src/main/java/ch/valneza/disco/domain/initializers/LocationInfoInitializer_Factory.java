/*
 * Creates LocationInfoInitializer objects from two providers, one for a DiscoLocationInfoProvider
 * and one for a DiscoLocationInfo. get resolves both, in that order, and passes them to
 * newInstance, which calls the constructor with the same argument order.
 */
package ch.valneza.disco.domain.initializers;

import ch.valneza.disco.domain.location.DiscoLocationInfo;
import ch.valneza.disco.domain.location.DiscoLocationInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationInfoInitializer_Factory implements Factory<LocationInfoInitializer> {
  private final Provider<DiscoLocationInfoProvider> discoLocationInfoProviderProvider;

  // Despite its name, this field is a Provider of DiscoLocationInfo, not of
  // DiscoLocationInfoProvider; that one sits in discoLocationInfoProviderProvider. Swapping the
  // two would not compile against the newInstance signature.
  private final Provider<DiscoLocationInfo> discoLocationInfoProvider;

  public LocationInfoInitializer_Factory(
      Provider<DiscoLocationInfoProvider> discoLocationInfoProviderProvider,
      Provider<DiscoLocationInfo> discoLocationInfoProvider) {
    this.discoLocationInfoProviderProvider = discoLocationInfoProviderProvider;
    this.discoLocationInfoProvider = discoLocationInfoProvider;
  }

  @Override
  public LocationInfoInitializer get() {
    // Every call resolves both providers again and yields a new initializer, with no instance kept
    // by this factory.
    return newInstance(discoLocationInfoProviderProvider.get(), discoLocationInfoProvider.get());
  }

  public static LocationInfoInitializer_Factory create(
      Provider<DiscoLocationInfoProvider> discoLocationInfoProviderProvider,
      Provider<DiscoLocationInfo> discoLocationInfoProvider) {
    return new LocationInfoInitializer_Factory(discoLocationInfoProviderProvider, discoLocationInfoProvider);
  }

  public static LocationInfoInitializer newInstance(
      DiscoLocationInfoProvider discoLocationInfoProvider,
      DiscoLocationInfo discoLocationInfo) {
    return new LocationInfoInitializer(discoLocationInfoProvider, discoLocationInfo);
  }
}
