/*
 * Supplies LocalCiceroneHolder instances through Dagger's Factory interface with no dependencies;
 * create always returns one shared factory held in InstanceHolder, while get and newInstance build
 * a fresh holder on every call.
 */
package ch.valneza.disco.ui.navigation.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LocalCiceroneHolder_Factory implements Factory<LocalCiceroneHolder> {
  @Override
  public LocalCiceroneHolder get() {
    return newInstance();
  }

  public static LocalCiceroneHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalCiceroneHolder newInstance() {
    return new LocalCiceroneHolder();
  }

  public static final class InstanceHolder {
    private static final LocalCiceroneHolder_Factory INSTANCE = new LocalCiceroneHolder_Factory();

    private InstanceHolder() {}
  }
}
