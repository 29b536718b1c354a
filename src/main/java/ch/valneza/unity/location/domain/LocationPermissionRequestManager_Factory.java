/*
 * Supplies LocationPermissionRequestManager to Dagger from four providers, including a
 * LocationFinder provider and a FragmentActivity provider. get() resolves each provider once per
 * call, in field order, and newInstance passes the values to the constructor by position. create()
 * is a static wrapper over this factory's constructor.
 */
package ch.valneza.unity.location.domain;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.unity.disco.base.domain.PermissionManager;
import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationPermissionRequestManager_Factory implements Factory<LocationPermissionRequestManager> {
  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * A LocationFinder provider, so each get() here also triggers whatever construction or lookup
   * that provider performs for LocationFinder.
   */
  private final Provider<LocationFinder> locationFinderProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<UnityLocationWrapper> unityLocationWrapperProvider;

  public LocationPermissionRequestManager_Factory(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LocationFinder> locationFinderProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<UnityLocationWrapper> unityLocationWrapperProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.locationFinderProvider = locationFinderProvider;
    this.activityProvider = activityProvider;
    this.unityLocationWrapperProvider = unityLocationWrapperProvider;
  }

  @Override
  public LocationPermissionRequestManager get() {
    // A new manager is built on every call, tied to whichever FragmentActivity the activity
    // provider returns at that moment.
    return newInstance(permissionManagerProvider.get(), locationFinderProvider.get(), activityProvider.get(), unityLocationWrapperProvider.get());
  }

  public static LocationPermissionRequestManager_Factory create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LocationFinder> locationFinderProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<UnityLocationWrapper> unityLocationWrapperProvider) {
    return new LocationPermissionRequestManager_Factory(permissionManagerProvider, locationFinderProvider, activityProvider, unityLocationWrapperProvider);
  }

  public static LocationPermissionRequestManager newInstance(PermissionManager permissionManager,
      LocationFinder locationFinder, FragmentActivity activity,
      UnityLocationWrapper unityLocationWrapper) {
    // The four arguments are not checked; they reach the constructor unchanged and in this order.
    return new LocationPermissionRequestManager(permissionManager, locationFinder, activity, unityLocationWrapper);
  }
}
