/*
 * Creates DiscoCommentsIframeBuilder instances. The constructor keeps a Context provider and an
 * EndpointConfigUtils provider. get fetches a value from each on every call and passes both to
 * newInstance, so each call yields its own builder holding those values.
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
public final class DiscoCommentsIframeBuilder_Factory implements Factory<DiscoCommentsIframeBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  public DiscoCommentsIframeBuilder_Factory(Provider<Context> ctxProvider, Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.ctxProvider = ctxProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public DiscoCommentsIframeBuilder get() {
    // Whether builders share an EndpointConfigUtils depends on how its provider is bound, not on
    // this factory.
    return newInstance(ctxProvider.get(), endpointConfigUtilsProvider.get());
  }

  public static DiscoCommentsIframeBuilder_Factory create(Provider<Context> ctxProvider, Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new DiscoCommentsIframeBuilder_Factory(ctxProvider, endpointConfigUtilsProvider);
  }

  // Builds from ready values without providers.
  public static DiscoCommentsIframeBuilder newInstance(Context ctx, EndpointConfigUtils endpointConfigUtils) {
    return new DiscoCommentsIframeBuilder(ctx, endpointConfigUtils);
  }
}
