/*
 * Dagger factory for DiscoContainerBuilder, which needs a Context and a DiscoPollsHandlingHelper.
 * Both providers are stored at construction. Each get call resolves them and passes the values to
 * newInstance, producing a new container builder per call.
 */
package ch.valneza.unitystory.domain.elements.builders.disco;

import android.content.Context;
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoContainerBuilder_Factory implements Factory<DiscoContainerBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<DiscoPollsHandlingHelper> pollsHandlingHelperProvider;

  public DiscoContainerBuilder_Factory(Provider<Context> ctxProvider, Provider<DiscoPollsHandlingHelper> pollsHandlingHelperProvider) {
    this.ctxProvider = ctxProvider;
    this.pollsHandlingHelperProvider = pollsHandlingHelperProvider;
  }

  @Override
  public DiscoContainerBuilder get() {
    // Each builder receives whatever helper instance the helper provider returns; the factory adds
    // no caching.
    return newInstance(ctxProvider.get(), pollsHandlingHelperProvider.get());
  }

  public static DiscoContainerBuilder_Factory create(Provider<Context> ctxProvider, Provider<DiscoPollsHandlingHelper> pollsHandlingHelperProvider) {
    return new DiscoContainerBuilder_Factory(ctxProvider, pollsHandlingHelperProvider);
  }

  // The same construction without providers, for ready values.
  public static DiscoContainerBuilder newInstance(Context ctx, DiscoPollsHandlingHelper pollsHandlingHelper) {
    return new DiscoContainerBuilder(ctx, pollsHandlingHelper);
  }
}
