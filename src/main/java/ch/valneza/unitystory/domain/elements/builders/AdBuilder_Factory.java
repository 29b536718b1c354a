/*
 * Builds AdBuilder objects that need only an Android Context: each get() asks the stored Context
 * provider for one and passes it to newInstance(), which calls the AdBuilder constructor. create()
 * just stores the provider.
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
public final class AdBuilder_Factory implements Factory<AdBuilder> {
  private final Provider<Context> ctxProvider;

  public AdBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public AdBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static AdBuilder_Factory create(Provider<Context> ctxProvider) {
    return new AdBuilder_Factory(ctxProvider);
  }

  public static AdBuilder newInstance(Context ctx) {
    return new AdBuilder(ctx);
  }
}
