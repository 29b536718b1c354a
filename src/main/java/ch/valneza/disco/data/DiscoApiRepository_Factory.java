/*
 * Builds DiscoApiRepository objects for Dagger from three Providers: a service, dispatchers and a
 * cache DAO wrapper. get() resolves all three and passes them to newInstance, which calls the
 * constructor, so every get() yields a new repository.
 */
package ch.valneza.disco.data;

import ch.valneza.disco.data.api.DiscoApiService;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoApiRepository_Factory implements Factory<DiscoApiRepository> {
    private final Provider<CacheDaoWrapper> cacheDaoWrapperProvider;
    private final Provider<AppDispatchers> appDispatchersProvider;
    private final Provider<DiscoApiService> serviceProvider;

    /**
     * Argument order is service, dispatchers, cache wrapper, the same order newInstance and the
     * DiscoApiRepository constructor use. Field declaration order differs and has no effect.
     */
    public DiscoApiRepository_Factory(Provider<DiscoApiService> serviceProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<CacheDaoWrapper> cacheDaoWrapperProvider) {
        this.serviceProvider = serviceProvider;
        this.appDispatchersProvider = appDispatchersProvider;
        this.cacheDaoWrapperProvider = cacheDaoWrapperProvider;
    }

    public static DiscoApiRepository_Factory create(Provider<DiscoApiService> serviceProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<CacheDaoWrapper> cacheDaoWrapperProvider) {
        return new DiscoApiRepository_Factory(serviceProvider, appDispatchersProvider, cacheDaoWrapperProvider);
    }

    /**
     * Lets code outside Dagger build a repository from ready values, without any Provider.
     */
    public static DiscoApiRepository newInstance(DiscoApiService service, AppDispatchers dispatchers, CacheDaoWrapper cacheDaoWrapper) {
        return new DiscoApiRepository(service, dispatchers, cacheDaoWrapper);
    }

    @Override
    public DiscoApiRepository get() {
        return newInstance(this.serviceProvider.get(), this.appDispatchersProvider.get(), this.cacheDaoWrapperProvider.get());
    }
}
