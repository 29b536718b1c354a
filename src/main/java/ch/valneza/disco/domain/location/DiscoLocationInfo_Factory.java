/*
 * Builds DiscoLocationInfo objects from a LocationFinder and a PermissionManager, each obtained
 * from a provider stored at construction. get resolves both and hands them to newInstance.
 */
package ch.valneza.disco.domain.location;

import ch.valneza.unity.disco.base.domain.PermissionManager;
import ch.valneza.unity.location.domain.LocationFinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoLocationInfo_Factory implements Factory<DiscoLocationInfo> {
  private final Provider<LocationFinder> locationFinderProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public DiscoLocationInfo_Factory(Provider<LocationFinder> locationFinderProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.locationFinderProvider = locationFinderProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public DiscoLocationInfo get() {
    // The location finder is resolved before the permission manager. A new DiscoLocationInfo is
    // created on every call, because this factory keeps no instance of its own.
    return newInstance(locationFinderProvider.get(), permissionManagerProvider.get());
  }

  public static DiscoLocationInfo_Factory create(Provider<LocationFinder> locationFinderProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new DiscoLocationInfo_Factory(locationFinderProvider, permissionManagerProvider);
  }

  // Static builder for code that already holds both dependencies; its argument order matches the
  // DiscoLocationInfo constructor call.
  public static DiscoLocationInfo newInstance(LocationFinder locationFinder,
      PermissionManager permissionManager) {
    return new DiscoLocationInfo(locationFinder, permissionManager);
  }
}
