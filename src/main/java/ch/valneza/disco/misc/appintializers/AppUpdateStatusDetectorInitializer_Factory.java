/*
 * Builds AppUpdateStatusDetectorInitializer objects for Dagger from an injected
 * AppUpdateStatusDetector. The detector is pulled from its Provider only when get() runs, not when
 * the factory is constructed. newInstance() lets callers that already hold a detector skip the
 * Provider.
 */
package ch.valneza.disco.misc.appintializers;

import ch.valneza.disco.domain.app.AppUpdateStatusDetector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppUpdateStatusDetectorInitializer_Factory implements Factory<AppUpdateStatusDetectorInitializer> {
  private final Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider;

  public AppUpdateStatusDetectorInitializer_Factory(
      Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider) {
    this.appUpdateStatusDetectorProvider = appUpdateStatusDetectorProvider;
  }

  @Override
  public AppUpdateStatusDetectorInitializer get() {
    // Asks the provider again on each call, so every initializer gets whatever the detector
    // binding yields at that moment.
    return newInstance(appUpdateStatusDetectorProvider.get());
  }

  public static AppUpdateStatusDetectorInitializer_Factory create(
      Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider) {
    return new AppUpdateStatusDetectorInitializer_Factory(appUpdateStatusDetectorProvider);
  }

  public static AppUpdateStatusDetectorInitializer newInstance(
      AppUpdateStatusDetector appUpdateStatusDetector) {
    return new AppUpdateStatusDetectorInitializer(appUpdateStatusDetector);
  }
}
