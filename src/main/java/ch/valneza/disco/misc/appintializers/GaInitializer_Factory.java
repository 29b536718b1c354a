/*
 * Supplies GaInitializer objects to Dagger; the initializer has no dependencies, so get() and
 * newInstance() both just call its no-argument constructor.
 */
package ch.valneza.disco.misc.appintializers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GaInitializer_Factory implements Factory<GaInitializer> {
  @Override
  public GaInitializer get() {
    return newInstance();
  }

  public static GaInitializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GaInitializer newInstance() {
    return new GaInitializer();
  }

  /**
   * Holds the one factory that create() returns.
   */
  public static final class InstanceHolder {
    private static final GaInitializer_Factory INSTANCE = new GaInitializer_Factory();

    private InstanceHolder() {}
  }
}
