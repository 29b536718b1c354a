/*
 * Dagger factory for DiscoFullscreenIFrameBuilder: it holds providers for the Context and the
 * EndpointConfigUtils, and each get() takes one value from each provider and builds a new builder
 * through newInstance.
 */
package ch.valneza.unitystory.domain.elements.builders.disco;

import android.content.Context;
import ch.valneza.unitysdk.config.EndpointConfigUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoFullscreenIFrameBuilder_Factory implements Factory<DiscoFullscreenIFrameBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  // The providers are stored as given; nothing is asked of them until get() runs.
  public DiscoFullscreenIFrameBuilder_Factory(Provider<Context> ctxProvider, Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.ctxProvider = ctxProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public DiscoFullscreenIFrameBuilder get() {
    return newInstance(ctxProvider.get(), endpointConfigUtilsProvider.get());
  }

  public static DiscoFullscreenIFrameBuilder_Factory create(Provider<Context> ctxProvider, Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new DiscoFullscreenIFrameBuilder_Factory(ctxProvider, endpointConfigUtilsProvider);
  }

  // Builds a builder directly from the two values, passing them in the constructor's order: the
  // context first, then the endpoint config.
  public static DiscoFullscreenIFrameBuilder newInstance(Context ctx, EndpointConfigUtils endpointConfigUtils) {
    return new DiscoFullscreenIFrameBuilder(ctx, endpointConfigUtils);
  }
}
