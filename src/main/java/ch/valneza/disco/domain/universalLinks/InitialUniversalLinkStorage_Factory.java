/*
 * Supplies InitialUniversalLinkStorage objects for Dagger. The type needs no dependencies, so
 * every caller of create() gets one shared factory, yet every get() returns a new storage object.
 */
package ch.valneza.disco.domain.universalLinks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class InitialUniversalLinkStorage_Factory implements Factory<InitialUniversalLinkStorage> {
  @Override
  public InitialUniversalLinkStorage get() {
    return newInstance();
  }

  public static InitialUniversalLinkStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitialUniversalLinkStorage newInstance() {
    return new InitialUniversalLinkStorage();
  }

  /**
   * Holds the shared factory, which is built once, when create() first loads this class.
   */
  public static final class InstanceHolder {
    private static final InitialUniversalLinkStorage_Factory INSTANCE = new InitialUniversalLinkStorage_Factory();

    private InstanceHolder() {
    }
  }
}
