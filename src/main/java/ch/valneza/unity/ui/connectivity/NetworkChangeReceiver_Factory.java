/*
 * Dagger factory that constructs a NetworkChangeReceiver from NetworkUtils, a Context and the
 * ApplicationStateManager. The three providers are captured at construction and each is resolved
 * inside get, so every get call yields a new receiver; newInstance is the shared construction path
 * and takes its arguments in that same order.
 */
package ch.valneza.unity.ui.connectivity;

import android.content.Context;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkChangeReceiver_Factory implements Factory<NetworkChangeReceiver> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  public NetworkChangeReceiver_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<Context> contextProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.contextProvider = contextProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
  }

  @Override
  public NetworkChangeReceiver get() {
    // Unlike NetworkUtils_Factory, which asks for an Application, this asks for a plain Context
    // binding, so the two may resolve to different objects.
    return newInstance(networkUtilsProvider.get(), contextProvider.get(), applicationStateManagerProvider.get());
  }

  public static NetworkChangeReceiver_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<Context> contextProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider) {
    return new NetworkChangeReceiver_Factory(networkUtilsProvider, contextProvider, applicationStateManagerProvider);
  }

  public static NetworkChangeReceiver newInstance(NetworkUtils networkUtils, Context context,
      ApplicationStateManager applicationStateManager) {
    return new NetworkChangeReceiver(networkUtils, context, applicationStateManager);
  }
}
