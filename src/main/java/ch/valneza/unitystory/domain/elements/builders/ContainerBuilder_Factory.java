/*
 * Builds ContainerBuilder objects from a Context provider. InfoboxElementBuilder_Factory takes a
 * provider of this type, so this factory may also feed that one. Each get() resolves the Context
 * and returns a new ContainerBuilder.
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
public final class ContainerBuilder_Factory implements Factory<ContainerBuilder> {
  private final Provider<Context> ctxProvider;

  public ContainerBuilder_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public ContainerBuilder get() {
    return newInstance(ctxProvider.get());
  }

  public static ContainerBuilder_Factory create(Provider<Context> ctxProvider) {
    return new ContainerBuilder_Factory(ctxProvider);
  }

  public static ContainerBuilder newInstance(Context ctx) {
    return new ContainerBuilder(ctx);
  }
}
