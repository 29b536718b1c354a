/*
 * Builds NetworkUtils from the Application taken from the stored provider on each get. The
 * dependency is typed to the Application rather than an Activity, and no built instance is kept
 * between calls.
 */
package ch.valneza.disco.misc.utils;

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

  public static NetworkUtils newInstance(Application context) {
    return new NetworkUtils(context);
  }
}
