/*
 * Builds UrlProcessorDeepLinkHandler for Dagger with no constructor dependencies. create() hands
 * back one shared factory, while each get() or newInstance() call builds a new handler.
 */
package ch.valneza.disco.domain.deeplink.handlers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UrlProcessorDeepLinkHandler_Factory implements Factory<UrlProcessorDeepLinkHandler> {
  @Override
  public UrlProcessorDeepLinkHandler get() {
    return newInstance();
  }

  public static UrlProcessorDeepLinkHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlProcessorDeepLinkHandler newInstance() {
    return new UrlProcessorDeepLinkHandler();
  }

  /**
   * Keeping INSTANCE in a nested class defers creating the factory until create() first touches
   * it, and the class is initialized once per class loader.
   */
  public static final class InstanceHolder {
    private static final UrlProcessorDeepLinkHandler_Factory INSTANCE = new UrlProcessorDeepLinkHandler_Factory();

    private InstanceHolder() {}
  }
}
