/*
 * Supplies LocationPromptContentProvider instances to the Dagger graph, built from a
 * StringProvider, a PermissionManager and LocalConfigMessagesPreferences. The three providers are
 * stored at construction and read only inside get, so nothing is resolved until a content provider
 * is requested.
 */
package ch.valneza.unity.location.prompt.domain;

import ch.valneza.unity.disco.base.domain.PermissionManager;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationPromptContentProvider_Factory implements Factory<LocationPromptContentProvider> {
  private final Provider<StringProvider> stringProviderProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider;

  public LocationPromptContentProvider_Factory(Provider<StringProvider> stringProviderProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider) {
    this.stringProviderProvider = stringProviderProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.localConfigMessagesPreferencesProvider = localConfigMessagesPreferencesProvider;
  }

  @Override
  public LocationPromptContentProvider get() {
    // Each call draws one value from every provider in declaration order and constructs a fresh
    // LocationPromptContentProvider; any reuse of the dependencies is up to the providers
    // themselves.
    return newInstance(stringProviderProvider.get(), permissionManagerProvider.get(), localConfigMessagesPreferencesProvider.get());
  }

  // Static entry point for wiring the providers; it does nothing beyond calling the constructor.
  public static LocationPromptContentProvider_Factory create(
      Provider<StringProvider> stringProviderProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LocalConfigMessagesPreferences> localConfigMessagesPreferencesProvider) {
    return new LocationPromptContentProvider_Factory(stringProviderProvider, permissionManagerProvider, localConfigMessagesPreferencesProvider);
  }

  // Constructs directly from ready values and bypasses the providers, so the argument order must
  // match the LocationPromptContentProvider constructor.
  public static LocationPromptContentProvider newInstance(StringProvider stringProvider,
      PermissionManager permissionManager,
      LocalConfigMessagesPreferences localConfigMessagesPreferences) {
    return new LocationPromptContentProvider(stringProvider, permissionManager, localConfigMessagesPreferences);
  }
}
