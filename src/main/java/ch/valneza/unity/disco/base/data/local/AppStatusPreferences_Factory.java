/*
 * Supplies AppStatusPreferences objects: get reads a Context from the stored provider and builds a
 * new instance through newInstance on every call. create wraps a Context provider in a factory,
 * and newInstance skips providers when a Context is already available.
 */
package ch.valneza.unity.disco.base.data.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppStatusPreferences_Factory implements Factory<AppStatusPreferences> {
  private final Provider<Context> contextProvider;

  public AppStatusPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppStatusPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static AppStatusPreferences_Factory create(Provider<Context> contextProvider) {
    return new AppStatusPreferences_Factory(contextProvider);
  }

  public static AppStatusPreferences newInstance(Context context) {
    return new AppStatusPreferences(context);
  }
}
