/*
 * Builds DiscoBreakingNewsBuilder for Dagger. Each get call asks the stored Context provider for a
 * context and hands it to newInstance, giving a new builder per call. create wraps a provider into
 * a factory.
 */
package ch.valneza.unitystory.domain.elements.builders.disco;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoBreakingNewsBuilder_Factory implements Factory<DiscoBreakingNewsBuilder> {
  private final Provider<Context> ctxProvider;

  public DiscoBreakingNewsBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DiscoBreakingNewsBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static DiscoBreakingNewsBuilder_Factory create(Provider<Context> ctxProvider) {
    return new DiscoBreakingNewsBuilder_Factory(ctxProvider);
  }

  // Usable without providers when a context is at hand.
  public static DiscoBreakingNewsBuilder newInstance(Context ctx) {
    return new DiscoBreakingNewsBuilder(ctx);
  }
}
