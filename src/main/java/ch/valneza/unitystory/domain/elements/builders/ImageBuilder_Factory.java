/*
 * Builds ImageBuilder objects whose sole dependency is a Context. Each get() asks the stored
 * provider for one and forwards it to newInstance(), so every call yields its own ImageBuilder;
 * create() only keeps the provider.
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
public final class ImageBuilder_Factory implements Factory<ImageBuilder> {
  private final Provider<Context> ctxProvider;

  public ImageBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public ImageBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static ImageBuilder_Factory create(Provider<Context> ctxProvider) {
    return new ImageBuilder_Factory(ctxProvider);
  }

  public static ImageBuilder newInstance(Context ctx) {
    return new ImageBuilder(ctx);
  }
}
