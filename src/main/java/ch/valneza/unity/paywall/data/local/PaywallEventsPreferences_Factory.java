/*
 * Dagger factory that builds PaywallEventsPreferences from a Context provider. get() asks the
 * provider for a Context on each call and hands it to newInstance, which constructs a new object
 * every time, so this class caches nothing itself.
 */
package ch.valneza.unity.paywall.data.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallEventsPreferences_Factory implements Factory<PaywallEventsPreferences> {
  private final Provider<Context> contextProvider;

  public PaywallEventsPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaywallEventsPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static PaywallEventsPreferences_Factory create(Provider<Context> contextProvider) {
    return new PaywallEventsPreferences_Factory(contextProvider);
  }

  public static PaywallEventsPreferences newInstance(Context context) {
    return new PaywallEventsPreferences(context);
  }
}
