/*
 * Builds AuthorBuilder objects from a Context provider. create() stores the provider, and every
 * get() asks it for a Context and passes that to newInstance(), so each call returns a separate
 * AuthorBuilder.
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
public final class AuthorBuilder_Factory implements Factory<AuthorBuilder> {
  private final Provider<Context> ctxProvider;

  public AuthorBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AuthorBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static AuthorBuilder_Factory create(Provider<Context> ctxProvider) {
    return new AuthorBuilder_Factory(ctxProvider);
  }

  public static AuthorBuilder newInstance(Context ctx) {
    return new AuthorBuilder(ctx);
  }
}
