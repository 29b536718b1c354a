/*
 * Builds DiscoAdFreeController objects for Dagger from three providers: an ad status controller, a
 * user status source and a config values source. All three are resolved on every get() call and
 * handed to newInstance, which calls the controller constructor in that fixed order. The factory
 * stores only the provider references and builds nothing until get() runs. create produces a new
 * factory on each call.
 */
package ch.valneza.disco.misc.ads;

import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.ui.base.domain.AdStatusController;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoAdFreeController_Factory implements Factory<DiscoAdFreeController> {
  private final Provider<AdStatusController> adStatusControllerProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  /**
   * Typed as UnityFBConfigValuesProvider from the unitysdk package, not the
   * FirebaseConfigValuesProvider used by the other factories here, so a provider of one type
   * cannot be wired in place of the other.
   */
  private final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;

  public DiscoAdFreeController_Factory(Provider<AdStatusController> adStatusControllerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider) {
    this.adStatusControllerProvider = adStatusControllerProvider;
    this.userStatusProvider = userStatusProvider;
    this.fbConfigValuesProvider = fbConfigValuesProvider;
  }

  @Override
  public DiscoAdFreeController get() {
    // Returns a new controller on each call; the three dependencies are fetched fresh from their
    // providers every time.
    return newInstance(adStatusControllerProvider.get(), userStatusProvider.get(), fbConfigValuesProvider.get());
  }

  public static DiscoAdFreeController_Factory create(
      Provider<AdStatusController> adStatusControllerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider) {
    return new DiscoAdFreeController_Factory(adStatusControllerProvider, userStatusProvider, fbConfigValuesProvider);
  }

  public static DiscoAdFreeController newInstance(AdStatusController adStatusController,
      UserStatusProvider userStatusProvider, UnityFBConfigValuesProvider fbConfigValuesProvider) {
    return new DiscoAdFreeController(adStatusController, userStatusProvider, fbConfigValuesProvider);
  }
}
