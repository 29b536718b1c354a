/*
 * Builds AuthorsBioBuilder objects whose only dependency is a Context. create() keeps the
 * provider, and each get() pulls one Context from it and hands it to newInstance(), which calls
 * the AuthorsBioBuilder constructor.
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
public final class AuthorsBioBuilder_Factory implements Factory<AuthorsBioBuilder> {
  private final Provider<Context> ctxProvider;

  public AuthorsBioBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AuthorsBioBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static AuthorsBioBuilder_Factory create(Provider<Context> ctxProvider) {
    return new AuthorsBioBuilder_Factory(ctxProvider);
  }

  public static AuthorsBioBuilder newInstance(Context ctx) {
    return new AuthorsBioBuilder(ctx);
  }
}
