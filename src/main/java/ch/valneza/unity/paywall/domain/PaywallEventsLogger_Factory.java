/*
 * Builds PaywallEventsLogger objects on demand from a deferred PaywallEventsPreferences source,
 * resolving that dependency only when get() runs rather than when the factory is built.
 */
package ch.valneza.unity.paywall.domain;

import ch.valneza.unity.paywall.data.local.PaywallEventsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallEventsLogger_Factory implements Factory<PaywallEventsLogger> {
  private final Provider<PaywallEventsPreferences> preferencesProvider;

  public PaywallEventsLogger_Factory(Provider<PaywallEventsPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PaywallEventsLogger get() {
    // Each call asks the provider again and constructs a fresh logger; whether loggers share
    // preferences depends on what the provider returns.
    return newInstance(preferencesProvider.get());
  }

  public static PaywallEventsLogger_Factory create(
      Provider<PaywallEventsPreferences> preferencesProvider) {
    return new PaywallEventsLogger_Factory(preferencesProvider);
  }

  public static PaywallEventsLogger newInstance(PaywallEventsPreferences preferences) {
    return new PaywallEventsLogger(preferences);
  }
}
