/*
 * Fills the three injected fields of TenantIdFragment: the navigator, the preference utils and the
 * view model. The constructor, or create, keeps one Provider for each field. injectMembers takes a
 * value from each Provider in turn and hands it to the static inject method that writes the
 * fragment field.
 */
package ch.valneza.unity.settings.ui.tenant;

import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TenantIdFragment_MembersInjector implements MembersInjector<TenantIdFragment> {
  private final Provider<UnitySettingsNavigator> navigatorProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  // The view model comes from a Provider like the other fields, so which instance it gets depends
  // on how that provider is bound.
  private final Provider<TenantViewModel> viewModelProvider;

  public TenantIdFragment_MembersInjector(Provider<UnitySettingsNavigator> navigatorProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<TenantViewModel> viewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // Equivalent to calling the constructor with the same three providers.
  public static MembersInjector<TenantIdFragment> create(Provider<UnitySettingsNavigator> navigatorProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<TenantViewModel> viewModelProvider) {
    return new TenantIdFragment_MembersInjector(navigatorProvider, preferenceUtilsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TenantIdFragment instance) {
    // The order is navigator, then preferences, then view model; if a get() throws, the fields
    // before it are already set.
    injectNavigator(instance, navigatorProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.unity.settings.ui.tenant.TenantIdFragment.navigator")
  public static void injectNavigator(TenantIdFragment instance, UnitySettingsNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("ch.valneza.unity.settings.ui.tenant.TenantIdFragment.preferenceUtils")
  public static void injectPreferenceUtils(TenantIdFragment instance, UnityPreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  // Direct field write, so TenantIdFragment.viewModel must not be private.
  @InjectedFieldSignature("ch.valneza.unity.settings.ui.tenant.TenantIdFragment.viewModel")
  public static void injectViewModel(TenantIdFragment instance, TenantViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
