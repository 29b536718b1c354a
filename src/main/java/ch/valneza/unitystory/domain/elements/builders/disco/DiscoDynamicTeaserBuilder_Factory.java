/*
 * Supplies DiscoDynamicTeaserBuilder instances to Dagger. create and the constructor keep a
 * Context provider and an EndpointConfigUtils provider. get queries both on each call and builds a
 * new instance through newInstance, so the factory never reuses an instance.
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
public final class DiscoDynamicTeaserBuilder_Factory implements Factory<DiscoDynamicTeaserBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  public DiscoDynamicTeaserBuilder_Factory(Provider<Context> ctxProvider, Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.ctxProvider = ctxProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public DiscoDynamicTeaserBuilder get() {
    // Both values are fetched before construction, context first.
    return newInstance(ctxProvider.get(), endpointConfigUtilsProvider.get());
  }

  public static DiscoDynamicTeaserBuilder_Factory create(Provider<Context> ctxProvider, Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new DiscoDynamicTeaserBuilder_Factory(ctxProvider, endpointConfigUtilsProvider);
  }

  // Lets callers with ready values skip the providers.
  public static DiscoDynamicTeaserBuilder newInstance(Context ctx, EndpointConfigUtils endpointConfigUtils) {
    return new DiscoDynamicTeaserBuilder(ctx, endpointConfigUtils);
  }
}
