/*
 * Creates PermissionPreferences objects: get fetches a Context from the stored provider and hands
 * it to newInstance, which calls the constructor. No instance is kept, so each get yields a new
 * PermissionPreferences.
 */
package ch.valneza.unity.disco.base.data.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PermissionPreferences_Factory implements Factory<PermissionPreferences> {
  private final Provider<Context> contextProvider;

  public PermissionPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionPreferences_Factory create(Provider<Context> contextProvider) {
    return new PermissionPreferences_Factory(contextProvider);
  }

  public static PermissionPreferences newInstance(Context context) {
    return new PermissionPreferences(context);
  }
}
