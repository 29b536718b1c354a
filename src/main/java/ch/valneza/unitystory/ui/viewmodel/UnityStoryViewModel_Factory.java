/*
 * Dagger factory for UnityStoryViewModel, which takes ten dependencies: the Application,
 * UnityStoryService, UnityPreferenceUtils, UnityTargetConfig, UnityTrackingManager,
 * UnityBrivetroManager, StoryHtmlUseCase, AppDispatchers, AdPrebidUseCase and
 * UnityFBConfigValuesProvider. It keeps one provider per dependency. On each get() it resolves all
 * ten at once and hands them to the constructor in a fixed order. create and the constructor just
 * store providers, and newInstance is the bare constructor call.
 */
package ch.valneza.unitystory.ui.viewmodel;

import android.app.Application;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.feature.ads.domain.AdPrebidUseCase;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitystory.data.remote.UnityStoryService;
import ch.valneza.unitystory.domain.StoryHtmlUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityStoryViewModel_Factory implements Factory<UnityStoryViewModel> {
  // The Application comes through a provider like any other binding, so the view model receives
  // the application object, not an activity.
  private final Provider<Application> applicationProvider;

  private final Provider<UnityStoryService> unityStoryServiceProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityTrackingManager> trackingManagerProvider;

  private final Provider<UnityBrivetroManager> unityBrivetroManagerProvider;

  private final Provider<StoryHtmlUseCase> storyHtmlUseCaseProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<AdPrebidUseCase> adPrebidUseCaseProvider;

  private final Provider<UnityFBConfigValuesProvider> fbConfigValuesProviderProvider;

  // Parameter order here, in create and in newInstance follows the same ten slots as the view
  // model's constructor. The types all differ, so swapping two providers fails to compile, but the
  // order must be kept in step whenever the constructor changes.
  public UnityStoryViewModel_Factory(Provider<Application> applicationProvider, Provider<UnityStoryService> unityStoryServiceProvider, Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider, Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<UnityTrackingManager> trackingManagerProvider, Provider<UnityBrivetroManager> unityBrivetroManagerProvider, Provider<StoryHtmlUseCase> storyHtmlUseCaseProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<AdPrebidUseCase> adPrebidUseCaseProvider, Provider<UnityFBConfigValuesProvider> fbConfigValuesProviderProvider) {
    this.applicationProvider = applicationProvider;
    this.unityStoryServiceProvider = unityStoryServiceProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.unityBrivetroManagerProvider = unityBrivetroManagerProvider;
    this.storyHtmlUseCaseProvider = storyHtmlUseCaseProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.adPrebidUseCaseProvider = adPrebidUseCaseProvider;
    this.fbConfigValuesProviderProvider = fbConfigValuesProviderProvider;
  }

  @Override
  public UnityStoryViewModel get() {
    // No dependency is wrapped in a Lazy here. All ten providers run, in constructor order, before
    // the view model exists, and an exception from any of them stops the build.
    return newInstance(applicationProvider.get(), unityStoryServiceProvider.get(), unityPreferenceUtilsProvider.get(), unityTargetConfigProvider.get(), trackingManagerProvider.get(), unityBrivetroManagerProvider.get(), storyHtmlUseCaseProvider.get(), appDispatchersProvider.get(), adPrebidUseCaseProvider.get(), fbConfigValuesProviderProvider.get());
  }

  // Static entry point that only wraps the providers. Nothing is resolved until get().
  public static UnityStoryViewModel_Factory create(Provider<Application> applicationProvider, Provider<UnityStoryService> unityStoryServiceProvider, Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider, Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<UnityTrackingManager> trackingManagerProvider, Provider<UnityBrivetroManager> unityBrivetroManagerProvider, Provider<StoryHtmlUseCase> storyHtmlUseCaseProvider, Provider<AppDispatchers> appDispatchersProvider, Provider<AdPrebidUseCase> adPrebidUseCaseProvider, Provider<UnityFBConfigValuesProvider> fbConfigValuesProviderProvider) {
    return new UnityStoryViewModel_Factory(applicationProvider, unityStoryServiceProvider, unityPreferenceUtilsProvider, unityTargetConfigProvider, trackingManagerProvider, unityBrivetroManagerProvider, storyHtmlUseCaseProvider, appDispatchersProvider, adPrebidUseCaseProvider, fbConfigValuesProviderProvider);
  }

  // Lets a caller build the view model from ten ready objects, with no providers involved.
  public static UnityStoryViewModel newInstance(Application application, UnityStoryService unityStoryService, UnityPreferenceUtils unityPreferenceUtils, UnityTargetConfig unityTargetConfig, UnityTrackingManager trackingManager, UnityBrivetroManager unityBrivetroManager, StoryHtmlUseCase storyHtmlUseCase, AppDispatchers appDispatchers, AdPrebidUseCase adPrebidUseCase, UnityFBConfigValuesProvider fbConfigValuesProvider) {
    return new UnityStoryViewModel(application, unityStoryService, unityPreferenceUtils, unityTargetConfig, trackingManager, unityBrivetroManager, storyHtmlUseCase, appDispatchers, adPrebidUseCase, fbConfigValuesProvider);
  }
}
