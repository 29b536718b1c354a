/*
 * Dagger factory for FirebaseAlertManager, holding providers for an Activity, a
 * UnityTrackingManager and a UnityTargetConfig. get() resolves all three and builds a new manager.
 * An Activity therefore has to be available from the graph at that moment, and the manager keeps
 * whichever Activity the provider returns then.
 */
package ch.valneza.unity.firebase.events.ui;

import android.app.Activity;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;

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
public final class FirebaseAlertManager_Factory implements Factory<FirebaseAlertManager> {
  // Asked only in get(), never when the factory is created.
  private final Provider<Activity> activityProvider;

  private final Provider<UnityTrackingManager> statisticsManagerProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public FirebaseAlertManager_Factory(Provider<Activity> activityProvider,
      Provider<UnityTrackingManager> statisticsManagerProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.activityProvider = activityProvider;
    this.statisticsManagerProvider = statisticsManagerProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public FirebaseAlertManager get() {
    // Arguments follow the constructor order: Activity, tracking manager, then target config.
    return newInstance(activityProvider.get(), statisticsManagerProvider.get(), unityTargetConfigProvider.get());
  }

  public static FirebaseAlertManager_Factory create(Provider<Activity> activityProvider,
      Provider<UnityTrackingManager> statisticsManagerProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new FirebaseAlertManager_Factory(activityProvider, statisticsManagerProvider, unityTargetConfigProvider);
  }

  // Builds from ready dependencies, for callers that already hold an Activity.
  public static FirebaseAlertManager newInstance(Activity activity,
      UnityTrackingManager statisticsManager,
      UnityTargetConfig unityTargetConfig) {
    return new FirebaseAlertManager(activity, statisticsManager, unityTargetConfig);
  }
}
