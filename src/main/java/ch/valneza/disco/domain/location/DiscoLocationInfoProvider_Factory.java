/*
 * Supplies DiscoLocationInfoProvider objects, which need no dependencies, so get just calls
 * newInstance.
 */
package ch.valneza.disco.domain.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoLocationInfoProvider_Factory implements Factory<DiscoLocationInfoProvider> {
  @Override
  public DiscoLocationInfoProvider get() {
    return newInstance();
  }

  public static DiscoLocationInfoProvider_Factory create() {
    // Returns one factory shared by every caller of create, because the JVM initializes the holder
    // class lazily on first use. Each get on it still builds a new DiscoLocationInfoProvider.
    return InstanceHolder.INSTANCE;
  }

  public static DiscoLocationInfoProvider newInstance() {
    return new DiscoLocationInfoProvider();
  }

  public static final class InstanceHolder {
    private static final DiscoLocationInfoProvider_Factory INSTANCE = new DiscoLocationInfoProvider_Factory();

    private InstanceHolder() {}
  }
}
