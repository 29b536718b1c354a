/*
 * Lets the object graph request the UnityStoryService built from an OkHttpClient, a
 * UnityDataConfig and an EndpointConfigUtils. The factory stores only these three providers, and
 * each get() resolves them and calls the module through its static INSTANCE. A null service from
 * the module becomes a NullPointerException, and every get() builds through the module again.
 */
package ch.valneza.unitystory.di.modules;

import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitystory.data.remote.UnityStoryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class UnityStoryServiceModule_ProvideUnityStoryServiceFactory implements Factory<UnityStoryService> {
  /**
   * No module field exists here, unlike the element factories, because the module is reached
   * statically.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  public UnityStoryServiceModule_ProvideUnityStoryServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public UnityStoryService get() {
    // Resolves the client, then the data config, then the endpoint utilities; a provider failure
    // stops the later ones from being asked.
    return provideUnityStoryService(okHttpClientProvider.get(), unityDataConfigProvider.get(), endpointConfigUtilsProvider.get());
  }

  public static UnityStoryServiceModule_ProvideUnityStoryServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new UnityStoryServiceModule_ProvideUnityStoryServiceFactory(okHttpClientProvider, unityDataConfigProvider, endpointConfigUtilsProvider);
  }

  public static UnityStoryService provideUnityStoryService(OkHttpClient okHttpClient,
      UnityDataConfig unityDataConfig, EndpointConfigUtils endpointConfigUtils) {
    // Uses UnityStoryServiceModule.INSTANCE instead of a module passed in, so create needs only
    // the three providers; the argument order must match the module method's parameters.
    return Preconditions.checkNotNullFromProvides(UnityStoryServiceModule.INSTANCE.provideUnityStoryService(okHttpClient, unityDataConfig, endpointConfigUtils));
  }
}
