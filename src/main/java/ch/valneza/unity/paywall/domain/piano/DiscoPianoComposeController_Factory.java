/*
 * Builds DiscoPianoComposeController instances for Dagger. The constructor stores four Providers.
 * Each get() pulls one value from every Provider and passes them, in a fixed order, to
 * newInstance, which calls the controller's constructor. The static create() and newInstance() let
 * callers build the factory or the controller directly, without going through get().
 */
package ch.valneza.unity.paywall.domain.piano;

import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils;
import ch.valneza.unity.piano.domain.piano.PianoComposeController;
import ch.valneza.unity.ui.connectivity.NetworkUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoPianoComposeController_Factory implements Factory<DiscoPianoComposeController> {
  /**
   * The Providers are held instead of their values, so nothing is resolved until get() runs, and
   * each get() resolves them again.
   */
  private final Provider<PianoComposeController> pianoComposeControllerProvider;

  private final Provider<PianoPaywallUtils> pianoPaywallUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<FirebaseConfigValuesProvider> configValuesProvider;

  public DiscoPianoComposeController_Factory(
      Provider<PianoComposeController> pianoComposeControllerProvider,
      Provider<PianoPaywallUtils> pianoPaywallUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<FirebaseConfigValuesProvider> configValuesProvider) {
    this.pianoComposeControllerProvider = pianoComposeControllerProvider;
    this.pianoPaywallUtilsProvider = pianoPaywallUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.configValuesProvider = configValuesProvider;
  }

  @Override
  public DiscoPianoComposeController get() {
    // Arguments are resolved left to right in constructor order, and if any Provider throws, no
    // controller is created. Whether two get() calls share dependencies depends on how each
    // Provider is bound, not on this code.
    return newInstance(pianoComposeControllerProvider.get(),
        pianoPaywallUtilsProvider.get(),
        networkUtilsProvider.get(),
        configValuesProvider.get());
  }

  public static DiscoPianoComposeController_Factory create(
      Provider<PianoComposeController> pianoComposeControllerProvider,
      Provider<PianoPaywallUtils> pianoPaywallUtilsProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<FirebaseConfigValuesProvider> configValuesProvider) {
    return new DiscoPianoComposeController_Factory(pianoComposeControllerProvider, pianoPaywallUtilsProvider, networkUtilsProvider, configValuesProvider);
  }

  public static DiscoPianoComposeController newInstance(
      PianoComposeController pianoComposeController, PianoPaywallUtils pianoPaywallUtils,
      NetworkUtils networkUtils, FirebaseConfigValuesProvider configValuesProvider) {
    return new DiscoPianoComposeController(pianoComposeController, pianoPaywallUtils, networkUtils, configValuesProvider);
  }
}
