/*
 * Builds DailyPassChecker objects from a Context provider. All checkers read the same
 * "DailyPassPreferences" file, so a day pass stored through one is active in all.
 */
package ch.valneza.unity.inapp.domain.billing;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DailyPassChecker_Factory implements Factory<DailyPassChecker> {
  private final Provider<Context> contextProvider;

  public DailyPassChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DailyPassChecker get() {
    // A new checker per call; the stored purchase time decides activity, not the instance.
    return newInstance(contextProvider.get());
  }

  public static DailyPassChecker_Factory create(Provider<Context> contextProvider) {
    return new DailyPassChecker_Factory(contextProvider);
  }

  public static DailyPassChecker newInstance(Context context) {
    return new DailyPassChecker(context);
  }
}
