/*
 * Supplies MenuItemsProvider instances for Dagger from a Context, a StringProvider, a remote
 * config values provider and a preference utility. The four providers are stored at construction.
 * Each get reads them in that order and passes the results to newInstance, which holds the
 * factory's only call to the MenuItemsProvider constructor.
 */
package ch.valneza.disco.ui.screens.menu.domain;

import android.content.Context;

import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuItemsProvider_Factory implements Factory<MenuItemsProvider> {
  private final Provider<Context> contextProvider;

  /**
   * Although named stringProvider, this field holds a Provider of StringProvider; get calls it to
   * obtain the StringProvider instance.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public MenuItemsProvider_Factory(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider,
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public MenuItemsProvider get() {
    // No dependency is read before this call, so an exception from any of the four providers
    // surfaces here, not when the factory is created.
    return newInstance(contextProvider.get(), stringProvider.get(), remoteConfigValuesProvider.get(), preferenceUtilsProvider.get());
  }

  public static MenuItemsProvider_Factory create(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider,
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new MenuItemsProvider_Factory(contextProvider, stringProvider, remoteConfigValuesProvider, preferenceUtilsProvider);
  }

  public static MenuItemsProvider newInstance(Context context, StringProvider stringProvider,
      UnityFBConfigValuesProvider remoteConfigValuesProvider,
      UnityPreferenceUtils preferenceUtils) {
    return new MenuItemsProvider(context, stringProvider, remoteConfigValuesProvider, preferenceUtils);
  }
}
