/*
 * Dagger factory for UnitySupportEmailBuilderImpl, which takes no dependencies, so the factory
 * holds no state and one instance of it is shared.
 */
package ch.valneza.unity.ui.base.domain.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UnitySupportEmailBuilderImpl_Factory implements Factory<UnitySupportEmailBuilderImpl> {
  @Override
  public UnitySupportEmailBuilderImpl get() {
    return newInstance();
  }

  public static UnitySupportEmailBuilderImpl_Factory create() {
    // Every call returns the same factory; the JVM initializes InstanceHolder only on its first
    // access, making the instance lazy.
    return InstanceHolder.INSTANCE;
  }

  public static UnitySupportEmailBuilderImpl newInstance() {
    return new UnitySupportEmailBuilderImpl();
  }

  public static final class InstanceHolder {
    private static final UnitySupportEmailBuilderImpl_Factory INSTANCE = new UnitySupportEmailBuilderImpl_Factory();

    private InstanceHolder() {}
  }
}
