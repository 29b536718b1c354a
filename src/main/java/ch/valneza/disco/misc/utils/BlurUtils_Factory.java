/*
 * Supplies BlurUtils, which needs no dependencies, so create hands back one shared factory while
 * each get still builds a new BlurUtils.
 */
package ch.valneza.disco.misc.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BlurUtils_Factory implements Factory<BlurUtils> {
  @Override
  public BlurUtils get() {
    return newInstance();
  }

  public static BlurUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlurUtils newInstance() {
    return new BlurUtils();
  }

  public static final class InstanceHolder {
    /**
     * Created on the first create call, when the holder class is initialized.
     */
    private static final BlurUtils_Factory INSTANCE = new BlurUtils_Factory();

    private InstanceHolder() {}
  }
}
