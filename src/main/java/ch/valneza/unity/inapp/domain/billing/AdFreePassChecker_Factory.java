/*
 * Builds AdFreePassChecker objects from a Context provider. Checkers built from one app read and
 * write the same "AdFreePassPreferences" file, so they share the stored pass.
 */
package ch.valneza.unity.inapp.domain.billing;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdFreePassChecker_Factory implements Factory<AdFreePassChecker> {
  private final Provider<Context> contextProvider;

  public AdFreePassChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdFreePassChecker get() {
    // A new checker on each call; its state lives in preferences, not in the object.
    return newInstance(contextProvider.get());
  }

  public static AdFreePassChecker_Factory create(Provider<Context> contextProvider) {
    return new AdFreePassChecker_Factory(contextProvider);
  }

  public static AdFreePassChecker newInstance(Context context) {
    return new AdFreePassChecker(context);
  }
}
