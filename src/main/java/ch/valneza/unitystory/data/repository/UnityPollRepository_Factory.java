/*
 * Dagger factory that builds UnityPollRepository from the story service, endpoint config
 * utilities, target config and user status provider. create and the constructor only store the
 * four providers. get resolves each of them at call time and hands the results to newInstance,
 * which calls the repository constructor with them in the same order.
 */
package ch.valneza.unitystory.data.repository;

import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitystory.data.remote.UnityStoryService;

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
public final class UnityPollRepository_Factory implements Factory<UnityPollRepository> {
  private final Provider<UnityStoryService> unityStoryServiceProvider;

  private final Provider<EndpointConfigUtils> endPointsConfigUtilsProvider;

  private final Provider<UnityTargetConfig> targetConfigProvider;

  private final Provider<UnityUserStatusProvider> unityUserStatusProvider;

  public UnityPollRepository_Factory(Provider<UnityStoryService> unityStoryServiceProvider,
      Provider<EndpointConfigUtils> endPointsConfigUtilsProvider,
      Provider<UnityTargetConfig> targetConfigProvider,
      Provider<UnityUserStatusProvider> unityUserStatusProvider) {
    this.unityStoryServiceProvider = unityStoryServiceProvider;
    this.endPointsConfigUtilsProvider = endPointsConfigUtilsProvider;
    this.targetConfigProvider = targetConfigProvider;
    this.unityUserStatusProvider = unityUserStatusProvider;
  }

  @Override
  public UnityPollRepository get() {
    // Each call constructs a new UnityPollRepository; the four arguments are fetched left to
    // right, and an exception from any provider ends the call before construction.
    return newInstance(unityStoryServiceProvider.get(), endPointsConfigUtilsProvider.get(), targetConfigProvider.get(), unityUserStatusProvider.get());
  }

  public static UnityPollRepository_Factory create(
      Provider<UnityStoryService> unityStoryServiceProvider,
      Provider<EndpointConfigUtils> endPointsConfigUtilsProvider,
      Provider<UnityTargetConfig> targetConfigProvider,
      Provider<UnityUserStatusProvider> unityUserStatusProvider) {
    return new UnityPollRepository_Factory(unityStoryServiceProvider, endPointsConfigUtilsProvider, targetConfigProvider, unityUserStatusProvider);
  }

  // Plain constructor call for callers that already hold resolved values; no null checks are made
  // here on any of the four arguments.
  public static UnityPollRepository newInstance(UnityStoryService unityStoryService,
      EndpointConfigUtils endPointsConfigUtils, UnityTargetConfig targetConfig,
      UnityUserStatusProvider unityUserStatusProvider) {
    return new UnityPollRepository(unityStoryService, endPointsConfigUtils, targetConfig, unityUserStatusProvider);
  }
}
