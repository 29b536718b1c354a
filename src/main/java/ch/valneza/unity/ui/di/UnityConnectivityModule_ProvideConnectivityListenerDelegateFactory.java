/*
 * Dagger factory for a module method: it keeps the UnityConnectivityModule instance and a
 * NetworkChangeReceiver provider, and on get resolves the receiver and calls the module's
 * provideConnectivityListenerDelegate with it. The result passes through
 * Preconditions.checkNotNullFromProvides, so a null from the module fails at injection time
 * instead of reaching consumers.
 */
package ch.valneza.unity.ui.di;

import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory implements Factory<ConnectivityListenerDelegate> {
  /**
   * The same module instance is reused for every get, so any state it holds is shared by all
   * delegates it produces.
   */
  private final UnityConnectivityModule module;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  public UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory(
      UnityConnectivityModule module,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    this.module = module;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
  }

  @Override
  public ConnectivityListenerDelegate get() {
    return provideConnectivityListenerDelegate(module, networkChangeReceiverProvider.get());
  }

  public static UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory create(
      UnityConnectivityModule module,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    return new UnityConnectivityModule_ProvideConnectivityListenerDelegateFactory(module, networkChangeReceiverProvider);
  }

  public static ConnectivityListenerDelegate provideConnectivityListenerDelegate(
      UnityConnectivityModule instance, NetworkChangeReceiver networkChangeReceiver) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null;
    // otherwise the value is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityListenerDelegate(networkChangeReceiver));
  }
}
