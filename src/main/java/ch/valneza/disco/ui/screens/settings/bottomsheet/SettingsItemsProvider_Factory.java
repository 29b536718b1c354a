/*
 * Supplies SettingsItemsProvider instances to Dagger from five stored providers. The constructor
 * and the static create() only keep the providers. get() resolves them in field order and forwards
 * the values to newInstance(), which calls the SettingsItemsProvider constructor. Nothing is
 * cached, so every get() builds a separate SettingsItemsProvider.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unity.settings.misc.utils.UnitySettingsPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class SettingsItemsProvider_Factory implements Factory<SettingsItemsProvider> {
  // The activity is fetched anew on each get(), so each built items provider receives whatever
  // FragmentActivity the binding yields at that call.
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  private final Provider<UnitySettingsPreferenceUtils> preferenceUtilsProvider;

  // Stores the providers only; no dependency is resolved until get() runs.
  public SettingsItemsProvider_Factory(Provider<FragmentActivity> activityProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<UnitySettingsPreferenceUtils> preferenceUtilsProvider) {
    this.activityProvider = activityProvider;
    this.userStatusProvider = userStatusProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public SettingsItemsProvider get() {
    // Any sharing of the result must come from how this factory itself is bound, since this method
    // keeps no reference to what it returns.
    return newInstance(activityProvider.get(), userStatusProvider.get(), oidcLoginControllerProvider.get(), pianoEntitlementControllerProvider.get(), preferenceUtilsProvider.get());
  }

  public static SettingsItemsProvider_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<UnitySettingsPreferenceUtils> preferenceUtilsProvider) {
    return new SettingsItemsProvider_Factory(activityProvider, userStatusProvider, oidcLoginControllerProvider, pianoEntitlementControllerProvider, preferenceUtilsProvider);
  }

  // The parameter order mirrors the constructor. The values pass through unchecked, nulls
  // included.
  public static SettingsItemsProvider newInstance(FragmentActivity activity,
      UserStatusProvider userStatusProvider, OIDCLoginController oidcLoginController,
      PianoEntitlementController pianoEntitlementController,
      UnitySettingsPreferenceUtils preferenceUtils) {
    return new SettingsItemsProvider(activity, userStatusProvider, oidcLoginController, pianoEntitlementController, preferenceUtils);
  }
}
