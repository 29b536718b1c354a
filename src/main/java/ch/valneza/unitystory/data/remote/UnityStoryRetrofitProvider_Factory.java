/*
 * Dagger factory that builds UnityStoryRetrofitProvider from a UnityDataConfig and an
 * EndpointConfigUtils. create stores the two providers in a new factory. Each get then pulls a
 * value from both and passes them to newInstance, which callers holding ready-made values can also
 * call directly.
 */
package ch.valneza.unitystory.data.remote;

import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;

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
public final class UnityStoryRetrofitProvider_Factory implements Factory<UnityStoryRetrofitProvider> {
  private final Provider<UnityDataConfig> unityDataConfigProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  public UnityStoryRetrofitProvider_Factory(Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public UnityStoryRetrofitProvider get() {
    // Both providers are queried again on every call, so whether the two arguments are shared
    // between results depends on how those providers behave.
    return newInstance(unityDataConfigProvider.get(), endpointConfigUtilsProvider.get());
  }

  public static UnityStoryRetrofitProvider_Factory create(
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new UnityStoryRetrofitProvider_Factory(unityDataConfigProvider, endpointConfigUtilsProvider);
  }

  public static UnityStoryRetrofitProvider newInstance(UnityDataConfig unityDataConfig,
      EndpointConfigUtils endpointConfigUtils) {
    return new UnityStoryRetrofitProvider(unityDataConfig, endpointConfigUtils);
  }
}
