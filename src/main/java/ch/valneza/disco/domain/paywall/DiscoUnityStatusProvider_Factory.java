/*
 * Dagger factory for DiscoUnityStatusProvider, which needs a FragmentActivity, a
 * UnityUserStatusProvider and an OIDCLoginController. The constructor stores the three providers.
 * get() resolves them in that order and passes them to newInstance, which calls the constructor
 * positionally.
 */
package ch.valneza.disco.domain.paywall;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoUnityStatusProvider_Factory implements Factory<DiscoUnityStatusProvider> {
  /**
   * The object is tied to a FragmentActivity, so this factory can only be used where the graph can
   * supply one.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<UnityUserStatusProvider> unityUserStatusProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  public DiscoUnityStatusProvider_Factory(Provider<FragmentActivity> activityProvider,
      Provider<UnityUserStatusProvider> unityUserStatusProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider) {
    this.activityProvider = activityProvider;
    this.unityUserStatusProvider = unityUserStatusProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
  }

  @Override
  public DiscoUnityStatusProvider get() {
    // Resolves the activity first, then the user status provider, then the login controller, and
    // builds a new instance on each call.
    return newInstance(activityProvider.get(), unityUserStatusProvider.get(), oidcLoginControllerProvider.get());
  }

  public static DiscoUnityStatusProvider_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<UnityUserStatusProvider> unityUserStatusProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider) {
    return new DiscoUnityStatusProvider_Factory(activityProvider, unityUserStatusProvider, oidcLoginControllerProvider);
  }

  /**
   * Static path for callers that already hold the three objects. It skips the providers entirely.
   */
  public static DiscoUnityStatusProvider newInstance(FragmentActivity activity,
      UnityUserStatusProvider unityUserStatusProvider, OIDCLoginController oidcLoginController) {
    return new DiscoUnityStatusProvider(activity, unityUserStatusProvider, oidcLoginController);
  }
}
