/*
 * Builds LiveStreamBuilder objects that need only an Android Context. create() stores the
 * provider, and each get() obtains one Context from it and passes it to newInstance(), which
 * returns a separate LiveStreamBuilder per call.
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
public final class LiveStreamBuilder_Factory implements Factory<LiveStreamBuilder> {
  private final Provider<Context> ctxProvider;

  public LiveStreamBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public LiveStreamBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static LiveStreamBuilder_Factory create(Provider<Context> ctxProvider) {
    return new LiveStreamBuilder_Factory(ctxProvider);
  }

  public static LiveStreamBuilder newInstance(Context ctx) {
    return new LiveStreamBuilder(ctx);
  }
}
