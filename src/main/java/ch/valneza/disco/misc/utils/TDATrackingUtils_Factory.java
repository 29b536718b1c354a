/*
 * Supplies TDATrackingUtils, which takes no dependencies. create returns one shared factory from a
 * lazily initialized holder, while get and newInstance each construct a new TDATrackingUtils.
 */
package ch.valneza.disco.misc.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TDATrackingUtils_Factory implements Factory<TDATrackingUtils> {
  @Override
  public TDATrackingUtils get() {
    return newInstance();
  }

  public static TDATrackingUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TDATrackingUtils newInstance() {
    return new TDATrackingUtils();
  }

  public static final class InstanceHolder {
    private static final TDATrackingUtils_Factory INSTANCE = new TDATrackingUtils_Factory();

    private InstanceHolder() {}
  }
}
