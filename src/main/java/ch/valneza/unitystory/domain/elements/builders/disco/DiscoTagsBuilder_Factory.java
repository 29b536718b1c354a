/*
 * Dagger factory for DiscoTagsBuilder: it holds a provider of the Context, and each get() takes a
 * Context from it and builds a new DiscoTagsBuilder through newInstance.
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
public final class DiscoTagsBuilder_Factory implements Factory<DiscoTagsBuilder> {
  private final Provider<Context> ctxProvider;

  public DiscoTagsBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DiscoTagsBuilder get() {
    return newInstance(ctxProvider.get());
  }

  // Wraps the given provider in a new factory; the provider is not called until get().
  public static DiscoTagsBuilder_Factory create(Provider<Context> ctxProvider) {
    return new DiscoTagsBuilder_Factory(ctxProvider);
  }

  public static DiscoTagsBuilder newInstance(Context ctx) {
    return new DiscoTagsBuilder(ctx);
  }
}
