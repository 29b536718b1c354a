/*
 * Dagger factory that builds a ContentRefreshRequiredNotifier from one ApplicationStateManager
 * provider. create() only wraps the provider, get() resolves it once per call, and newInstance()
 * invokes the notifier constructor with the result.
 */
package ch.valneza.disco.domain.app;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContentRefreshRequiredNotifier_Factory implements Factory<ContentRefreshRequiredNotifier> {
  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  public ContentRefreshRequiredNotifier_Factory(
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    this.applicationStateManagerProvider = applicationStateManagerProvider;
  }

  @Override
  public ContentRefreshRequiredNotifier get() {
    // Each call may receive the same or a different ApplicationStateManager depending on its
    // binding, but always builds a fresh notifier.
    return newInstance(applicationStateManagerProvider.get());
  }

  public static ContentRefreshRequiredNotifier_Factory create(
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    return new ContentRefreshRequiredNotifier_Factory(applicationStateManagerProvider);
  }

  public static ContentRefreshRequiredNotifier newInstance(
      ApplicationStateManager applicationStateManager) {
    return new ContentRefreshRequiredNotifier(applicationStateManager);
  }
}
