/*
 * Builds PushInitializer objects for Dagger from a UnityPushApi, a FirebaseConfigManager and a
 * FirebaseConfigValuesProvider. Each dependency sits behind its own javax Provider and is resolved
 * only when get() runs, after which newInstance() passes the three values to the constructor in
 * the same order.
 */
package ch.valneza.disco.misc.appintializers;

import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.push.UnityPushApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PushInitializer_Factory implements Factory<PushInitializer> {
  private final Provider<UnityPushApi> pushApiProvider;

  private final Provider<FirebaseConfigManager> configManagerProvider;

  /**
   * This field is a javax Provider wrapping a FirebaseConfigValuesProvider, so calling get() on it
   * yields the values provider object itself, not config values.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseValuesProvider;

  public PushInitializer_Factory(Provider<UnityPushApi> pushApiProvider,
      Provider<FirebaseConfigManager> configManagerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseValuesProvider) {
    this.pushApiProvider = pushApiProvider;
    this.configManagerProvider = configManagerProvider;
    this.firebaseValuesProvider = firebaseValuesProvider;
  }

  @Override
  public PushInitializer get() {
    // Each call queries all three providers again.
    return newInstance(pushApiProvider.get(), configManagerProvider.get(), firebaseValuesProvider.get());
  }

  public static PushInitializer_Factory create(Provider<UnityPushApi> pushApiProvider,
      Provider<FirebaseConfigManager> configManagerProvider,
      Provider<FirebaseConfigValuesProvider> firebaseValuesProvider) {
    return new PushInitializer_Factory(pushApiProvider, configManagerProvider, firebaseValuesProvider);
  }

  public static PushInitializer newInstance(UnityPushApi pushApi,
      FirebaseConfigManager configManager, FirebaseConfigValuesProvider firebaseValues) {
    return new PushInitializer(pushApi, configManager, firebaseValues);
  }
}
