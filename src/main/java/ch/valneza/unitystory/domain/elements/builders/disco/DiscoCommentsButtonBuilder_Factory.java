/*
 * Dagger factory for DiscoCommentsButtonBuilder. It stores providers for the Context and the
 * EndpointConfigUtils. get reads both and builds a new builder through newInstance every time,
 * while create and the constructor only store the providers.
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
public final class DiscoCommentsButtonBuilder_Factory implements Factory<DiscoCommentsButtonBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  public DiscoCommentsButtonBuilder_Factory(Provider<Context> ctxProvider, Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.ctxProvider = ctxProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public DiscoCommentsButtonBuilder get() {
    // Providers are resolved in constructor order, context before endpoint utilities, so a failure
    // obtaining the context comes first.
    return newInstance(ctxProvider.get(), endpointConfigUtilsProvider.get());
  }

  public static DiscoCommentsButtonBuilder_Factory create(Provider<Context> ctxProvider, Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new DiscoCommentsButtonBuilder_Factory(ctxProvider, endpointConfigUtilsProvider);
  }

  // Direct construction from values already at hand.
  public static DiscoCommentsButtonBuilder newInstance(Context ctx, EndpointConfigUtils endpointConfigUtils) {
    return new DiscoCommentsButtonBuilder(ctx, endpointConfigUtils);
  }
}
