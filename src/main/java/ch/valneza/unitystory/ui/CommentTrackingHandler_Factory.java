/*
 * Builds CommentTrackingHandler objects for Dagger. get asks the stored provider for a
 * UnityTrackingManager on every call and passes it to newInstance, which calls the constructor
 * directly. create only wraps the provider, so no dependency is resolved until get runs, and each
 * get yields a new handler.
 */
package ch.valneza.unitystory.ui;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentTrackingHandler_Factory implements Factory<CommentTrackingHandler> {
  private final Provider<UnityTrackingManager> unityTrackingManagerProvider;

  public CommentTrackingHandler_Factory(Provider<UnityTrackingManager> unityTrackingManagerProvider) {
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
  }

  @Override
  public CommentTrackingHandler get() {
    return newInstance(unityTrackingManagerProvider.get());
  }

  public static CommentTrackingHandler_Factory create(
      Provider<UnityTrackingManager> unityTrackingManagerProvider) {
    return new CommentTrackingHandler_Factory(unityTrackingManagerProvider);
  }

  public static CommentTrackingHandler newInstance(UnityTrackingManager unityTrackingManager) {
    return new CommentTrackingHandler(unityTrackingManager);
  }
}
