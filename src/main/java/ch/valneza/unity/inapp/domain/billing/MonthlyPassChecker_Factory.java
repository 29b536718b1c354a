/*
 * Builds MonthlyPassChecker objects, which take no dependencies; every checker reads one static
 * purchase, so a new object per get() changes nothing.
 */
package ch.valneza.unity.inapp.domain.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MonthlyPassChecker_Factory implements Factory<MonthlyPassChecker> {
  @Override
  public MonthlyPassChecker get() {
    return newInstance();
  }

  public static MonthlyPassChecker_Factory create() {
    // Returns the single factory held by InstanceHolder, made when that class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static MonthlyPassChecker newInstance() {
    return new MonthlyPassChecker();
  }

  private static final class InstanceHolder {
    private static final MonthlyPassChecker_Factory INSTANCE = new MonthlyPassChecker_Factory();
  }
}
