/*
 * Dagger factory for DiscoFullDateTimeBuilder: it holds a provider of the Context, and each get()
 * asks that provider for a Context and builds a new builder through newInstance.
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
public final class DiscoFullDateTimeBuilder_Factory implements Factory<DiscoFullDateTimeBuilder> {
  private final Provider<Context> ctxProvider;

  public DiscoFullDateTimeBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DiscoFullDateTimeBuilder get() {
    return newInstance(ctxProvider.get());
  }

  // create and newInstance are the static entry points; newInstance builds a builder straight from
  // a Context, with no provider involved.
  public static DiscoFullDateTimeBuilder_Factory create(Provider<Context> ctxProvider) {
    return new DiscoFullDateTimeBuilder_Factory(ctxProvider);
  }

  public static DiscoFullDateTimeBuilder newInstance(Context ctx) {
    return new DiscoFullDateTimeBuilder(ctx);
  }
}
