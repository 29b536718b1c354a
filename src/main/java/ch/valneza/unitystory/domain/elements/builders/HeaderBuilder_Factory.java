/*
 * Builds HeaderBuilder objects from a single Context provider. create() stores the provider, and
 * each get() resolves one Context and passes it to newInstance(), which returns a new
 * HeaderBuilder.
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
public final class HeaderBuilder_Factory implements Factory<HeaderBuilder> {
  private final Provider<Context> ctxProvider;

  public HeaderBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public HeaderBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static HeaderBuilder_Factory create(Provider<Context> ctxProvider) {
    return new HeaderBuilder_Factory(ctxProvider);
  }

  public static HeaderBuilder newInstance(Context ctx) {
    return new HeaderBuilder(ctx);
  }
}
