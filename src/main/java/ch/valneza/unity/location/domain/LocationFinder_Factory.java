/*
 * Supplies LocationFinder to Dagger from six providers: context, permission response tracker,
 * permission manager, executors, location preferences and local config message preferences. get()
 * resolves every provider once per call, in field order, and passes the values by position to
 * newInstance, which calls the LocationFinder constructor. create() is a static wrapper over this
 * factory's constructor. newInstance serves callers that already hold all six values.
 */
package ch.valneza.unity.location.domain;

import android.content.Context;

import ch.valneza.unity.disco.base.domain.PermissionManager;
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences;
import ch.valneza.unity.location.data.LocationPreferences;
import ch.valneza.unity.location.domain.location.LocationPermissionResponseTracker;
import ch.valneza.unitysdk.misc.executors.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationFinder_Factory implements Factory<LocationFinder> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<LocationPreferences> locationPreferencesProvider;

  private final Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider;

  public LocationFinder_Factory(Provider<Context> contextProvider,
      Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider) {
    // Only stores the providers. None is called until get(), so no dependency is created or looked
    // up while the graph is being wired.
    this.contextProvider = contextProvider;
    this.locationPermissionResponseTrackerProvider = locationPermissionResponseTrackerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.locationPreferencesProvider = locationPreferencesProvider;
    this.localConfigMessagesPreferencesProvider = localConfigMessagesPreferencesProvider;
  }

  @Override
  public LocationFinder get() {
    // Creates a new LocationFinder on each call. If a provider fails, construction stops before
    // the constructor runs, and the providers after it in the list are not called.
    return newInstance(contextProvider.get(), locationPermissionResponseTrackerProvider.get(), permissionManagerProvider.get(), appExecutorsProvider.get(), locationPreferencesProvider.get(), localConfigMessagesPreferencesProvider.get());
  }

  public static LocationFinder_Factory create(Provider<Context> contextProvider,
      Provider<LocationPermissionResponseTracker> locationPermissionResponseTrackerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<LocationPreferences> locationPreferencesProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider) {
    // Equivalent to calling the constructor; the providers are kept as given.
    return new LocationFinder_Factory(contextProvider, locationPermissionResponseTrackerProvider, permissionManagerProvider, appExecutorsProvider, locationPreferencesProvider, localConfigMessagesPreferencesProvider);
  }

  public static LocationFinder newInstance(Context context,
      LocationPermissionResponseTracker locationPermissionResponseTracker,
      PermissionManager permissionManager, AppExecutors appExecutors,
      LocationPreferences locationPreferences,
      LocalConfigMessagesPreferences localConfigMessagesPreferences) {
    // The argument order here must match the LocationFinder constructor, since all six values are
    // passed by position with no checks.
    return new LocationFinder(context, locationPermissionResponseTracker, permissionManager, appExecutors, locationPreferences, localConfigMessagesPreferences);
  }
}
