/*
 * Builds CrossHeadBuilder objects that depend only on a Context. The stored provider is called
 * once per get(), and the result goes to newInstance(), which calls the CrossHeadBuilder
 * constructor; create() only stores the provider.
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
public final class CrossHeadBuilder_Factory implements Factory<CrossHeadBuilder> {
  private final Provider<Context> ctxProvider;

  public CrossHeadBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public CrossHeadBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static CrossHeadBuilder_Factory create(Provider<Context> ctxProvider) {
    return new CrossHeadBuilder_Factory(ctxProvider);
  }

  public static CrossHeadBuilder newInstance(Context ctx) {
    return new CrossHeadBuilder(ctx);
  }
}
