/*
 * Dagger factory that builds NetworkUtils from the Application, resolving the provider on each get
 * so each call creates a new instance.
 */
package ch.valneza.unity.ui.connectivity;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkUtils_Factory implements Factory<NetworkUtils> {
  private final Provider<Application> contextProvider;

  public NetworkUtils_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkUtils get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkUtils_Factory create(Provider<Application> contextProvider) {
    return new NetworkUtils_Factory(contextProvider);
  }

  /**
   * The parameter is named context but typed Application, so only an Application can be passed
   * here.
   */
  public static NetworkUtils newInstance(Application context) {
    return new NetworkUtils(context);
  }
}
