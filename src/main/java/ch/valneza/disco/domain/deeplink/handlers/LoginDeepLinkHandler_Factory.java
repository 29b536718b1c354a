/*
 * Builds LoginDeepLinkHandler for Dagger with no dependencies, so all callers of create() share
 * one factory object, while get() still returns a new handler each time.
 */
package ch.valneza.disco.domain.deeplink.handlers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LoginDeepLinkHandler_Factory implements Factory<LoginDeepLinkHandler> {
  @Override
  public LoginDeepLinkHandler get() {
    return newInstance();
  }

  public static LoginDeepLinkHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginDeepLinkHandler newInstance() {
    return new LoginDeepLinkHandler();
  }

  /**
   * The JVM initializes this holder class, and with it INSTANCE, once, on first access from
   * create().
   */
  public static final class InstanceHolder {
    private static final LoginDeepLinkHandler_Factory INSTANCE = new LoginDeepLinkHandler_Factory();

    private InstanceHolder() {}
  }
}
