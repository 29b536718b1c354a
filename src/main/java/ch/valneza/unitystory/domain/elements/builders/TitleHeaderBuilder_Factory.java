/*
 * Produces a new TitleHeaderBuilder on each get call, built by newInstance from the Context that
 * the stored provider returns at that moment. create is the static way to wrap the provider.
 */
package ch.valneza.unitystory.domain.elements.builders;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TitleHeaderBuilder_Factory implements Factory<TitleHeaderBuilder> {
  private final Provider<Context> ctxProvider;

  public TitleHeaderBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public TitleHeaderBuilder get() {
    // The context is requested per call, not cached in the factory.
    return newInstance(ctxProvider.get());
  }

  public static TitleHeaderBuilder_Factory create(Provider<Context> ctxProvider) {
    return new TitleHeaderBuilder_Factory(ctxProvider);
  }

  public static TitleHeaderBuilder newInstance(Context ctx) {
    return new TitleHeaderBuilder(ctx);
  }
}
