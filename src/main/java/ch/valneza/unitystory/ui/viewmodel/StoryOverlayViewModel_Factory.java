/*
 * Dagger factory that gives StoryOverlayViewModel its connectivity listener delegate, to which the
 * view model forwards its ConnectivityListenerDelegate calls. Every get() builds a new view model
 * from a fresh provider call.
 */
package ch.valneza.unitystory.ui.viewmodel;

import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryOverlayViewModel_Factory implements Factory<StoryOverlayViewModel> {
  private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;

  public StoryOverlayViewModel_Factory(Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider) {
    this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
  }

  @Override
  public StoryOverlayViewModel get() {
    // Nothing is cached here. Two get() calls give two view models, and they share a delegate only
    // if its binding hands out one object.
    return newInstance(connectivityListenerDelegateProvider.get());
  }

  public static StoryOverlayViewModel_Factory create(Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider) {
    return new StoryOverlayViewModel_Factory(connectivityListenerDelegateProvider);
  }

  // Plain constructor call behind get().
  public static StoryOverlayViewModel newInstance(ConnectivityListenerDelegate connectivityListenerDelegate) {
    return new StoryOverlayViewModel(connectivityListenerDelegate);
  }
}
