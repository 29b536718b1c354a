/*
 * Builds InfoboxElementBuilder objects from a Context and a ContainerBuilder, the latter being a
 * type that ContainerBuilder_Factory can supply. The constructor and create() only store the
 * providers, and each get() resolves both and forwards them to newInstance().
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
public final class InfoboxElementBuilder_Factory implements Factory<InfoboxElementBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<ContainerBuilder> containerBuilderProvider;

  public InfoboxElementBuilder_Factory(Provider<Context> ctxProvider,
      Provider<ContainerBuilder> containerBuilderProvider) {
    this.ctxProvider = ctxProvider;
    this.containerBuilderProvider = containerBuilderProvider;
  }

  @Override
  public InfoboxElementBuilder get() {
    // Whether the ContainerBuilder is new on each call depends on the provider:
    // ContainerBuilder_Factory.get() returns a new instance on every call.
    return newInstance(ctxProvider.get(), containerBuilderProvider.get());
  }

  public static InfoboxElementBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<ContainerBuilder> containerBuilderProvider) {
    return new InfoboxElementBuilder_Factory(ctxProvider, containerBuilderProvider);
  }

  public static InfoboxElementBuilder newInstance(Context ctx,
      ContainerBuilder containerBuilder) {
    return new InfoboxElementBuilder(ctx, containerBuilder);
  }
}
