/*
 * Dagger factory for PaywallLoginListenerImpl. It gathers five dependencies: the top navigator, an
 * Activity, the events controller, the article activity repository and the overlay listener. get()
 * resolves all five in that order and forwards them to newInstance, which calls the constructor
 * positionally. Each get() call produces a separate listener object.
 */
package ch.valneza.disco.domain.paywall;

import android.app.Activity;

import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.piano.ui.PianoOverlayListener;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallLoginListenerImpl_Factory implements Factory<PaywallLoginListenerImpl> {
  /**
   * Supplies the TopNavigatorController, passed as the first constructor argument.
   */
  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<Activity> activityProvider;

  /**
   * Supplies a DiscoFirebaseEventsController, which becomes the third constructor argument.
   */
  private final Provider<DiscoFirebaseEventsController> discoAppStatusControllerProvider;

  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  /**
   * Supplies the PianoOverlayListener, passed last.
   */
  private final Provider<PianoOverlayListener> pianoOverlayListenerProvider;

  public PaywallLoginListenerImpl_Factory(
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<Activity> activityProvider,
      Provider<DiscoFirebaseEventsController> discoAppStatusControllerProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<PianoOverlayListener> pianoOverlayListenerProvider) {
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.activityProvider = activityProvider;
    this.discoAppStatusControllerProvider = discoAppStatusControllerProvider;
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.pianoOverlayListenerProvider = pianoOverlayListenerProvider;
  }

  @Override
  public PaywallLoginListenerImpl get() {
    // Every provider is resolved on each call, from the navigator to the overlay listener, before
    // the constructor runs.
    return newInstance(topNavigatorControllerProvider.get(), activityProvider.get(), discoAppStatusControllerProvider.get(), articleActivityRepositoryProvider.get(), pianoOverlayListenerProvider.get());
  }

  public static PaywallLoginListenerImpl_Factory create(
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<Activity> activityProvider,
      Provider<DiscoFirebaseEventsController> discoAppStatusControllerProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<PianoOverlayListener> pianoOverlayListenerProvider) {
    return new PaywallLoginListenerImpl_Factory(topNavigatorControllerProvider, activityProvider, discoAppStatusControllerProvider, articleActivityRepositoryProvider, pianoOverlayListenerProvider);
  }

  /**
   * This path takes a plain Activity rather than a FragmentActivity, so any Activity the graph
   * binds is accepted.
   */
  public static PaywallLoginListenerImpl newInstance(TopNavigatorController topNavigatorController,
      Activity activity, DiscoFirebaseEventsController discoFirebaseEventsController,
      ArticleActivityRepository articleActivityRepository, PianoOverlayListener pianoOverlayListener) {
    return new PaywallLoginListenerImpl(topNavigatorController, activity, discoFirebaseEventsController, articleActivityRepository, pianoOverlayListener);
  }
}
