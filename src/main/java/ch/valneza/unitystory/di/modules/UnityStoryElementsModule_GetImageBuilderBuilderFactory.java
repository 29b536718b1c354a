/*
 * Provides the HtmlBuilder from UnityStoryElementsModule.getImageBuilderBuilder, whose inputs are
 * a UnityTargetConfig and a Context. create builds the factory from the module and two providers.
 * get asks each provider for its value at call time and hands both, with the module, to the static
 * getImageBuilderBuilder.
 */
package ch.valneza.unitystory.di.modules;

import android.content.Context;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UnityStoryElementsModule_GetImageBuilderBuilderFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  public UnityStoryElementsModule_GetImageBuilderBuilderFactory(UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
  }

  public static UnityStoryElementsModule_GetImageBuilderBuilderFactory create(UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<Context> contextProvider) {
    return new UnityStoryElementsModule_GetImageBuilderBuilderFactory(module, unityTargetConfigProvider, contextProvider);
  }

  /**
   * Calls the module method and passes its result through checkNotNullFromProvides, which throws a
   * NullPointerException on null, so get never returns null.
   */
  public static HtmlBuilder getImageBuilderBuilder(UnityStoryElementsModule instance, UnityTargetConfig unityTargetConfig, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getImageBuilderBuilder(unityTargetConfig, context));
  }

  @Override
  public HtmlBuilder get() {
    // The providers are read in parameter order, the config before the context, and nothing is
    // cached between calls.
    return getImageBuilderBuilder(module, unityTargetConfigProvider.get(), contextProvider.get());
  }
}
