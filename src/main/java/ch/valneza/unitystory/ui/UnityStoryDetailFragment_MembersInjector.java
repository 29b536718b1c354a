/*
 * Fills the injectable fields of a UnityStoryDetailFragment for Dagger. The constructor and create
 * store eight providers, one per field. injectMembers then calls get on each provider in a fixed
 * order and hands the value to the matching static inject method, which writes it straight into
 * the fragment's field. The static methods can also be called alone to set a single field, since
 * each performs just one assignment.
 */
package ch.valneza.unitystory.ui;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.base.domain.AdStatusController;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UnityStoryDetailFragment_MembersInjector implements MembersInjector<UnityStoryDetailFragment> {
  /**
   * Two providers share the type UnityFBConfigValuesProvider: this one feeds remoteConfigValues
   * and the last one feeds unityFBConfigValuesProvider. They are told apart only by position, so
   * swapping them in the constructor call would silently swap the two fields.
   */
  private final Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<UnityTrackingManager> trackingManagerProvider;

  private final Provider<UnityBrivetroManager> unityBrivetroManagerProvider;

  private final Provider<VideoPortalUseCase> videoPortalUseCaseProvider;

  private final Provider<AdStatusController> adStatusControllerProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  /**
   * Arguments are stored as given, and injectMembers relies on each field holding the provider for
   * its matching fragment field. No null checks are done here, so a null provider only fails when
   * injectMembers calls get on it.
   */
  public UnityStoryDetailFragment_MembersInjector(
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<VideoPortalUseCase> videoPortalUseCaseProvider,
      Provider<AdStatusController> adStatusControllerProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.unityBrivetroManagerProvider = unityBrivetroManagerProvider;
    this.videoPortalUseCaseProvider = videoPortalUseCaseProvider;
    this.adStatusControllerProvider = adStatusControllerProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  /**
   * Only forwards to the constructor. The declared return type is the MembersInjector interface,
   * so callers see just injectMembers.
   */
  public static MembersInjector<UnityStoryDetailFragment> create(
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<VideoPortalUseCase> videoPortalUseCaseProvider,
      Provider<AdStatusController> adStatusControllerProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    return new UnityStoryDetailFragment_MembersInjector(remoteConfigValuesProvider, unityTargetConfigProvider, unityPreferenceUtilsProvider, trackingManagerProvider, unityBrivetroManagerProvider, videoPortalUseCaseProvider, adStatusControllerProvider, unityFBConfigValuesProvider);
  }

  @Override
  public void injectMembers(UnityStoryDetailFragment instance) {
    // Each provider is asked for a value on every call, so whether the fragment gets a shared or a
    // fresh object depends on the provider's scope, not on this class. Fields are set in
    // declaration order. If a get throws, the fields set before it keep their new values and the
    // rest stay unchanged.
    injectRemoteConfigValues(instance, remoteConfigValuesProvider.get());
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectUnityPreferenceUtils(instance, unityPreferenceUtilsProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectUnityBrivetroManager(instance, unityBrivetroManagerProvider.get());
    injectVideoPortalUseCase(instance, videoPortalUseCaseProvider.get());
    injectAdStatusController(instance, adStatusControllerProvider.get());
    injectUnityFBConfigValuesProvider(instance, unityFBConfigValuesProvider.get());
  }

  /**
   * The annotation records the full name of the fragment field this method writes. The value is
   * assigned as given, including null, and no other field is touched.
   */
  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.remoteConfigValues")
  public static void injectRemoteConfigValues(UnityStoryDetailFragment instance,
      UnityFBConfigValuesProvider remoteConfigValues) {
    instance.remoteConfigValues = remoteConfigValues;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.unityTargetConfig")
  public static void injectUnityTargetConfig(UnityStoryDetailFragment instance,
      UnityTargetConfig unityTargetConfig) {
    instance.unityTargetConfig = unityTargetConfig;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.unityPreferenceUtils")
  public static void injectUnityPreferenceUtils(UnityStoryDetailFragment instance,
      UnityPreferenceUtils unityPreferenceUtils) {
    instance.unityPreferenceUtils = unityPreferenceUtils;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.trackingManager")
  public static void injectTrackingManager(UnityStoryDetailFragment instance,
      UnityTrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.unityBrivetroManager")
  public static void injectUnityBrivetroManager(UnityStoryDetailFragment instance,
      UnityBrivetroManager unityBrivetroManager) {
    instance.unityBrivetroManager = unityBrivetroManager;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.videoPortalUseCase")
  public static void injectVideoPortalUseCase(UnityStoryDetailFragment instance,
      VideoPortalUseCase videoPortalUseCase) {
    instance.videoPortalUseCase = videoPortalUseCase;
  }

  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.adStatusController")
  public static void injectAdStatusController(UnityStoryDetailFragment instance,
      AdStatusController adStatusController) {
    instance.adStatusController = adStatusController;
  }

  /**
   * Writes the second field of type UnityFBConfigValuesProvider from the last provider. Its value
   * may be a different object from the one in remoteConfigValues.
   */
  @InjectedFieldSignature("ch.valneza.unitystory.ui.UnityStoryDetailFragment.unityFBConfigValuesProvider")
  public static void injectUnityFBConfigValuesProvider(UnityStoryDetailFragment instance,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    instance.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }
}
