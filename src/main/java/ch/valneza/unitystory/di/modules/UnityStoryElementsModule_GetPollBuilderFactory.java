/*
 * Lets the object graph request the HtmlBuilder that the module builds for polls. The constructor
 * or create stores the module and three providers, and nothing is resolved until get() is called.
 * Each get() pulls a Context, a DiscoPollsHandlingHelper and a UnityTargetConfig from the
 * providers and hands them to the static getPollBuilder, which calls the module and rejects a null
 * result. The factory keeps no instance, so every get() runs the module method again.
 */
package ch.valneza.unitystory.di.modules;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UnityStoryElementsModule_GetPollBuilderFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DiscoPollsHandlingHelper> pollsHandlingHelperProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public UnityStoryElementsModule_GetPollBuilderFactory(UnityStoryElementsModule module,
      Provider<Context> contextProvider,
      Provider<DiscoPollsHandlingHelper> pollsHandlingHelperProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pollsHandlingHelperProvider = pollsHandlingHelperProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  /**
   * Static entry point for wiring the graph, equivalent to the constructor; the provider order
   * must match the parameter list, because the context and config providers differ only by type.
   */
  public static UnityStoryElementsModule_GetPollBuilderFactory create(
      UnityStoryElementsModule module, Provider<Context> contextProvider,
      Provider<DiscoPollsHandlingHelper> pollsHandlingHelperProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new UnityStoryElementsModule_GetPollBuilderFactory(module, contextProvider, pollsHandlingHelperProvider, unityTargetConfigProvider);
  }

  /**
   * Can also be called with dependencies that are already resolved, which skips the providers;
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
   * null, so a null builder never reaches a consumer.
   */
  public static HtmlBuilder getPollBuilder(UnityStoryElementsModule instance, Context context,
      DiscoPollsHandlingHelper pollsHandlingHelper, UnityTargetConfig unityTargetConfig) {
    return Preconditions.checkNotNullFromProvides(instance.getPollBuilder(context, pollsHandlingHelper, unityTargetConfig));
  }

  @Override
  public HtmlBuilder get() {
    // Java evaluates arguments left to right, so the context provider is asked first, then the
    // helper, then the config; if one throws, the later ones and the module method are not
    // reached.
    return getPollBuilder(module, contextProvider.get(), pollsHandlingHelperProvider.get(), unityTargetConfigProvider.get());
  }
}
