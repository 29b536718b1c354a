/*
 * Creates the DiscoApiService by passing the provider's Retrofit to
 * AppModule.provideDiscoApiService, which calls retrofit.create for the DiscoApiService interface.
 * The factory stores no service, so each get() fetches Retrofit again and runs create again.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.data.api.DiscoApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AppModule_ProvideDiscoApiServiceFactory implements Factory<DiscoApiService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideDiscoApiServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoApiService get() {
    return provideDiscoApiService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideDiscoApiServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideDiscoApiServiceFactory(module, retrofitProvider);
  }

  public static DiscoApiService provideDiscoApiService(AppModule instance, Retrofit retrofit) {
    // A null from the module method would throw a NullPointerException here rather than be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoApiService(retrofit));
  }
}
