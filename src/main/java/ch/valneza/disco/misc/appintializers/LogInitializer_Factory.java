/*
 * Supplies LogInitializer objects to Dagger; with no dependencies, a single factory from create()
 * serves every request, and each get() constructs a fresh initializer.
 */
package ch.valneza.disco.misc.appintializers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LogInitializer_Factory implements Factory<LogInitializer> {
  @Override
  public LogInitializer get() {
    return newInstance();
  }

  public static LogInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogInitializer newInstance() {
    return new LogInitializer();
  }

  /**
   * INSTANCE is built on first access of this holder.
   */
  public static final class InstanceHolder {
    private static final LogInitializer_Factory INSTANCE = new LogInitializer_Factory();

    private InstanceHolder() {}
  }
}
