/*
 * Supplies AppCenterInitializer objects to Dagger; each get() builds a new one through
 * newInstance(), and create() always returns one shared factory.
 */
package ch.valneza.disco.misc.appintializers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AppCenterInitializer_Factory implements Factory<AppCenterInitializer> {
  @Override
  public AppCenterInitializer get() {
    return newInstance();
  }

  public static AppCenterInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppCenterInitializer newInstance() {
    return new AppCenterInitializer();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first create() call.
   */
  public static final class InstanceHolder {
    private static final AppCenterInitializer_Factory INSTANCE = new AppCenterInitializer_Factory();

    private InstanceHolder() {}
  }
}
