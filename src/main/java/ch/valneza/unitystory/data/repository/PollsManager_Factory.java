/*
 * Dagger factory that builds PollsManager from four dependencies: the poll repository, a cache DAO
 * wrapper, app dispatchers and an object-to-string converter. The providers given to create or the
 * constructor are kept in final fields and read only inside get, so values are fetched when a
 * PollsManager is requested, not when the factory is made. newInstance takes already-resolved
 * values and just calls the constructor.
 */
package ch.valneza.unitystory.data.repository;

import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;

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
public final class PollsManager_Factory implements Factory<PollsManager> {
  private final Provider<UnityPollRepository> pollRepositoryProvider;

  private final Provider<CacheDaoWrapper> cacheDaoProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  public PollsManager_Factory(Provider<UnityPollRepository> pollRepositoryProvider,
      Provider<CacheDaoWrapper> cacheDaoProvider, Provider<AppDispatchers> dispatchersProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    this.pollRepositoryProvider = pollRepositoryProvider;
    this.cacheDaoProvider = cacheDaoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
  }

  @Override
  public PollsManager get() {
    // Arguments are fetched in constructor order, repository first and converter last; a provider
    // that throws stops the call before PollsManager is constructed.
    return newInstance(pollRepositoryProvider.get(), cacheDaoProvider.get(), dispatchersProvider.get(), objectToStringConverterProvider.get());
  }

  public static PollsManager_Factory create(Provider<UnityPollRepository> pollRepositoryProvider,
      Provider<CacheDaoWrapper> cacheDaoProvider, Provider<AppDispatchers> dispatchersProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider) {
    return new PollsManager_Factory(pollRepositoryProvider, cacheDaoProvider, dispatchersProvider, objectToStringConverterProvider);
  }

  // Builds a PollsManager for callers that already hold the four values, with no providers
  // involved; the argument order must match the PollsManager constructor.
  public static PollsManager newInstance(UnityPollRepository pollRepository,
      CacheDaoWrapper cacheDao, AppDispatchers dispatchers,
      ObjectToStringConverter objectToStringConverter) {
    return new PollsManager(pollRepository, cacheDao, dispatchers, objectToStringConverter);
  }
}
