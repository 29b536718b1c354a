/*
 * Builds StoryHtmlUseCase objects from nine dependency providers. The constructor and create()
 * only store the providers. Each get() call asks every provider for a value, in
 * constructor-parameter order, and passes the values by position to newInstance(), which calls the
 * StoryHtmlUseCase constructor. Whether a dependency is fresh or shared per call depends on the
 * provider passed in, not on this factory. newInstance() can also be called directly with ready
 * values, and then no provider is involved.
 */
package ch.valneza.unitystory.domain;

import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.UnityRepository;
import ch.valneza.unitystory.domain.elements.StoryAssembler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryHtmlUseCase_Factory implements Factory<StoryHtmlUseCase> {
  // Providers are kept instead of resolved values so that nothing is fetched until get() runs, and
  // so that every get() fetches again.
  private final Provider<DeviceConfiguration> deviceConfigurationProvider;

  private final Provider<StoryAssembler> storyAssemblerProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  // Feeds the unityStoryRepository argument of type UnityRepository; the argument is matched by
  // position, so keep it fourth when editing.
  private final Provider<UnityRepository> unityStoryRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  // Holds a provider whose product is itself a UnityFBConfigValuesProvider; get() calls it once
  // and passes the result as the seventh argument.
  private final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityUserSessionInfo> userSessionInfoProvider;

  public StoryHtmlUseCase_Factory(Provider<DeviceConfiguration> deviceConfigurationProvider,
      Provider<StoryAssembler> storyAssemblerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityRepository> unityStoryRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityUserSessionInfo> userSessionInfoProvider) {
    this.deviceConfigurationProvider = deviceConfigurationProvider;
    this.storyAssemblerProvider = storyAssemblerProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.unityStoryRepositoryProvider = unityStoryRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.fbConfigValuesProvider = fbConfigValuesProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.userSessionInfoProvider = userSessionInfoProvider;
  }

  @Override
  public StoryHtmlUseCase get() {
    // Providers are called left to right in argument order. If any provider throws, no
    // StoryHtmlUseCase is built and the exception reaches the caller. Each successful call yields
    // a new StoryHtmlUseCase.
    return newInstance(deviceConfigurationProvider.get(), storyAssemblerProvider.get(), unityPreferenceUtilsProvider.get(), unityStoryRepositoryProvider.get(), networkUtilsProvider.get(), appDispatchersProvider.get(), fbConfigValuesProvider.get(), unityTargetConfigProvider.get(), userSessionInfoProvider.get());
  }

  // Static entry point for wiring. It only stores the providers and calls none of them, so
  // building the factory resolves no dependency.
  public static StoryHtmlUseCase_Factory create(
      Provider<DeviceConfiguration> deviceConfigurationProvider,
      Provider<StoryAssembler> storyAssemblerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityRepository> unityStoryRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityUserSessionInfo> userSessionInfoProvider) {
    return new StoryHtmlUseCase_Factory(deviceConfigurationProvider, storyAssemblerProvider, unityPreferenceUtilsProvider, unityStoryRepositoryProvider, networkUtilsProvider, appDispatchersProvider, fbConfigValuesProvider, unityTargetConfigProvider, userSessionInfoProvider);
  }

  // Parameter order must match the StoryHtmlUseCase constructor exactly, because get() forwards
  // the values to this method by position.
  public static StoryHtmlUseCase newInstance(DeviceConfiguration deviceConfiguration,
      StoryAssembler storyAssembler, UnityPreferenceUtils unityPreferenceUtils,
      UnityRepository unityStoryRepository, NetworkUtils networkUtils,
      AppDispatchers appDispatchers, UnityFBConfigValuesProvider fbConfigValuesProvider,
      UnityTargetConfig unityTargetConfig, UnityUserSessionInfo userSessionInfo) {
    return new StoryHtmlUseCase(deviceConfiguration, storyAssembler, unityPreferenceUtils, unityStoryRepository, networkUtils, appDispatchers, fbConfigValuesProvider, unityTargetConfig, userSessionInfo);
  }
}
