/*
 * Builds UserProfileTargetConfig from six dependencies: Firebase config values, a TargetConfig, an
 * OIDCLoginController, a PaywallSystemManager, a UserAccountConfigProvider and
 * EndpointConfigUtils. The factory keeps one provider per dependency. get resolves them all at
 * request time and delegates to newInstance, the one place that calls the constructor.
 */
package ch.valneza.unity.paywall.config;

import ch.valneza.unity.disco.base.config.targets.TargetConfig;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unitysdk.config.EndpointConfigUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfileTargetConfig_Factory implements Factory<UserProfileTargetConfig> {
  // Some field names differ from their types; for example, endPointConfigProvider holds
  // EndpointConfigUtils. Match fields by position and type when editing.
  private final Provider<FirebaseConfigValuesProvider> firebaseValuesProvider;

  private final Provider<TargetConfig> targetConfigProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<UserAccountConfigProvider> userAccountConfigProvider;

  private final Provider<EndpointConfigUtils> endPointConfigProvider;

  public UserProfileTargetConfig_Factory(Provider<FirebaseConfigValuesProvider> firebaseValuesProvider,
      Provider<TargetConfig> targetConfigProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider,
      Provider<EndpointConfigUtils> endPointConfigProvider) {
    this.firebaseValuesProvider = firebaseValuesProvider;
    this.targetConfigProvider = targetConfigProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.userAccountConfigProvider = userAccountConfigProvider;
    this.endPointConfigProvider = endPointConfigProvider;
  }

  @Override
  public UserProfileTargetConfig get() {
    // All six providers are read on each call, in constructor-parameter order, and a fresh
    // UserProfileTargetConfig is returned every time.
    return newInstance(firebaseValuesProvider.get(), targetConfigProvider.get(), oidcLoginControllerProvider.get(), paywallSystemManagerProvider.get(), userAccountConfigProvider.get(), endPointConfigProvider.get());
  }

  // Just forwards the six providers to the constructor.
  public static UserProfileTargetConfig_Factory create(
      Provider<FirebaseConfigValuesProvider> firebaseValuesProvider,
      Provider<TargetConfig> targetConfigProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider,
      Provider<EndpointConfigUtils> endPointConfigProvider) {
    return new UserProfileTargetConfig_Factory(firebaseValuesProvider, targetConfigProvider, oidcLoginControllerProvider, paywallSystemManagerProvider, userAccountConfigProvider, endPointConfigProvider);
  }

  // Parameter order must mirror both get and the UserProfileTargetConfig constructor. All six
  // parameters have distinct types, so a mismatch fails at build time rather than at run time.
  public static UserProfileTargetConfig newInstance(
      FirebaseConfigValuesProvider firebaseValuesProvider, TargetConfig targetConfig,
      OIDCLoginController oidcLoginController, PaywallSystemManager paywallSystemManager,
      UserAccountConfigProvider userAccountConfigProvider,
      EndpointConfigUtils endPointConfig) {
    return new UserProfileTargetConfig(firebaseValuesProvider, targetConfig, oidcLoginController, paywallSystemManager, userAccountConfigProvider, endPointConfig);
  }
}
