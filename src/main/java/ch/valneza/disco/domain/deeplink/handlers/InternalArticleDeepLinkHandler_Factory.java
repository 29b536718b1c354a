/*
 * Builds InternalArticleDeepLinkHandler instances for Dagger from endpoint configuration utilities
 * and the initial universal link storage. The two providers are only stored at construction. Each
 * get() resolves both and passes them through newInstance to the constructor, yielding a new
 * handler per call.
 */
package ch.valneza.disco.domain.deeplink.handlers;

import ch.valneza.disco.domain.universalLinks.InitialUniversalLinkStorage;
import ch.valneza.unitysdk.config.EndpointConfigUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InternalArticleDeepLinkHandler_Factory implements Factory<InternalArticleDeepLinkHandler> {
  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  private final Provider<InitialUniversalLinkStorage> initialUniversalLinkStorageProvider;

  public InternalArticleDeepLinkHandler_Factory(
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<InitialUniversalLinkStorage> initialUniversalLinkStorageProvider) {
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
    this.initialUniversalLinkStorageProvider = initialUniversalLinkStorageProvider;
  }

  public static InternalArticleDeepLinkHandler_Factory create(
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<InitialUniversalLinkStorage> initialUniversalLinkStorageProvider) {
    return new InternalArticleDeepLinkHandler_Factory(endpointConfigUtilsProvider, initialUniversalLinkStorageProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies. Endpoint config comes first,
   * matching the constructor's parameter order.
   */
  public static InternalArticleDeepLinkHandler newInstance(EndpointConfigUtils endpointConfigUtils,
      InitialUniversalLinkStorage initialUniversalLinkStorage) {
    return new InternalArticleDeepLinkHandler(endpointConfigUtils, initialUniversalLinkStorage);
  }

  @Override
  public InternalArticleDeepLinkHandler get() {
    // Endpoint config is resolved before the link storage, so a failure in the first leaves the
    // second unresolved.
    return newInstance(endpointConfigUtilsProvider.get(), initialUniversalLinkStorageProvider.get());
  }
}
