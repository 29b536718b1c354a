/*
 * Creates DisplayedAlertsViewModel instances for Dagger from remote-config preferences and a local
 * app events tracker. Both providers are kept from the constructor or create(). get() resolves
 * them in that order and passes the values to newInstance, which invokes the constructor, so each
 * get() yields a new view model.
 */
package ch.valneza.disco.ui.screens.settings.debug;

import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;
import ch.valneza.unity.firebase.events.domain.LocalAppEventsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplayedAlertsViewModel_Factory implements Factory<DisplayedAlertsViewModel> {
  private final Provider<FirebaseRemoteConfigPreferences> firebaseConfigProvider;

  private final Provider<LocalAppEventsTracker> eventTrackerProvider;

  public DisplayedAlertsViewModel_Factory(
      Provider<FirebaseRemoteConfigPreferences> firebaseConfigProvider,
      Provider<LocalAppEventsTracker> eventTrackerProvider) {
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public DisplayedAlertsViewModel get() {
    return newInstance(firebaseConfigProvider.get(), eventTrackerProvider.get());
  }

  public static DisplayedAlertsViewModel_Factory create(
      Provider<FirebaseRemoteConfigPreferences> firebaseConfigProvider,
      Provider<LocalAppEventsTracker> eventTrackerProvider) {
    return new DisplayedAlertsViewModel_Factory(firebaseConfigProvider, eventTrackerProvider);
  }

  /**
   * A plain constructor call with no provider lookup. Its parameter order must stay in step with
   * get() and with the DisplayedAlertsViewModel constructor.
   */
  public static DisplayedAlertsViewModel newInstance(
      FirebaseRemoteConfigPreferences firebaseConfig, LocalAppEventsTracker eventTracker) {
    return new DisplayedAlertsViewModel(firebaseConfig, eventTracker);
  }
}
