/*
 * Supplies the HtmlBuilder that UnityStoryElementsModule.getInfoboxBuilder makes from a
 * UnityTargetConfig, a DiscoContainerBuilder, a ContainerBuilder and a Context. create stores the
 * module and the four providers. Each get call reads all four providers, including both container
 * builders, before the module method runs. It then forwards their values to the static
 * getInfoboxBuilder, which rejects a null result.
 */
package ch.valneza.unitystory.di.modules;

import android.content.Context;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.domain.elements.builders.ContainerBuilder;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.DiscoContainerBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UnityStoryElementsModule_GetInfoboxBuilderFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  /**
   * Every get call takes a DiscoContainerBuilder from this provider, even though the module method
   * alone decides what it does with it.
   */
  private final Provider<DiscoContainerBuilder> discoContainerBuilderProvider;

  private final Provider<ContainerBuilder> containerBuilderProvider;

  private final Provider<Context> contextProvider;

  public UnityStoryElementsModule_GetInfoboxBuilderFactory(UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<DiscoContainerBuilder> discoContainerBuilderProvider, Provider<ContainerBuilder> containerBuilderProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.discoContainerBuilderProvider = discoContainerBuilderProvider;
    this.containerBuilderProvider = containerBuilderProvider;
    this.contextProvider = contextProvider;
  }

  public static UnityStoryElementsModule_GetInfoboxBuilderFactory create(UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<DiscoContainerBuilder> discoContainerBuilderProvider, Provider<ContainerBuilder> containerBuilderProvider, Provider<Context> contextProvider) {
    return new UnityStoryElementsModule_GetInfoboxBuilderFactory(module, unityTargetConfigProvider, discoContainerBuilderProvider, containerBuilderProvider, contextProvider);
  }

  /**
   * The argument order must match the module method: config, Disco container builder, plain
   * container builder, context. A null from the module makes checkNotNullFromProvides throw a
   * NullPointerException.
   */
  public static HtmlBuilder getInfoboxBuilder(UnityStoryElementsModule instance, UnityTargetConfig unityTargetConfig, DiscoContainerBuilder discoContainerBuilder, ContainerBuilder containerBuilder, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getInfoboxBuilder(unityTargetConfig, discoContainerBuilder, containerBuilder, context));
  }

  @Override
  public HtmlBuilder get() {
    // Java evaluates the arguments left to right, so a failure while obtaining the config surfaces
    // before either container builder is created.
    return getInfoboxBuilder(module, unityTargetConfigProvider.get(), discoContainerBuilderProvider.get(), containerBuilderProvider.get(), contextProvider.get());
  }
}
