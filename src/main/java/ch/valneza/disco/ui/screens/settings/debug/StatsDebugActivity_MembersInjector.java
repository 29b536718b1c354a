/*
 * Sets the localAppEvents field of a StatsDebugActivity for Dagger. The single provider is stored
 * at construction. injectMembers fetches one LocalAppEventsUtils from it and passes it to the
 * static setter, which assigns the field directly.
 */
package ch.valneza.disco.ui.screens.settings.debug;

import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class StatsDebugActivity_MembersInjector implements MembersInjector<StatsDebugActivity> {
  private final Provider<LocalAppEventsUtils> localAppEventsProvider;

  public StatsDebugActivity_MembersInjector(Provider<LocalAppEventsUtils> localAppEventsProvider) {
    this.localAppEventsProvider = localAppEventsProvider;
  }

  public static MembersInjector<StatsDebugActivity> create(
      Provider<LocalAppEventsUtils> localAppEventsProvider) {
    return new StatsDebugActivity_MembersInjector(localAppEventsProvider);
  }

  @Override
  public void injectMembers(StatsDebugActivity instance) {
    injectLocalAppEvents(instance, localAppEventsProvider.get());
  }

  /**
   * Static, so it can be called without an injector. It overwrites any earlier value and stores
   * what it is given unchanged.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.debug.StatsDebugActivity.localAppEvents")
  public static void injectLocalAppEvents(StatsDebugActivity instance,
      LocalAppEventsUtils localAppEvents) {
    instance.localAppEvents = localAppEvents;
  }
}
