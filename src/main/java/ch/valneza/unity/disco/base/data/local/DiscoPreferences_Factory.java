/*
 * Produces DiscoPreferences from a Context: get pulls the Context from its provider and passes it
 * to newInstance, which calls the constructor. Each get returns a freshly constructed object,
 * never a cached one.
 */
package ch.valneza.unity.disco.base.data.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoPreferences_Factory implements Factory<DiscoPreferences> {
  private final Provider<Context> contextProvider;

  public DiscoPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscoPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static DiscoPreferences_Factory create(Provider<Context> contextProvider) {
    return new DiscoPreferences_Factory(contextProvider);
  }

  public static DiscoPreferences newInstance(Context context) {
    return new DiscoPreferences(context);
  }
}
