/*
 * Dagger factory for the HtmlBuilder that the module's getContainer makes from a
 * UnityTargetConfig, a Context and a DiscoPollsHandlingHelper. On every call, get() draws all
 * three from their providers and passes them with the module to the static getContainer, which
 * rejects a null result with NullPointerException. Unlike the ad and cross-head factories, this
 * one also needs the polls helper, so a graph without a DiscoPollsHandlingHelper binding cannot
 * supply it.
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
public final class UnityStoryElementsModule_GetContainerFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  /**
   * Kept as a Provider, so the helper is resolved anew on each get() rather than once at creation.
   */
  private final Provider<DiscoPollsHandlingHelper> pollsHandlingHelperProvider;

  public UnityStoryElementsModule_GetContainerFactory(UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<Context> contextProvider, Provider<DiscoPollsHandlingHelper> pollsHandlingHelperProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
    this.pollsHandlingHelperProvider = pollsHandlingHelperProvider;
  }

  public static UnityStoryElementsModule_GetContainerFactory create(UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<Context> contextProvider, Provider<DiscoPollsHandlingHelper> pollsHandlingHelperProvider) {
    return new UnityStoryElementsModule_GetContainerFactory(module, unityTargetConfigProvider, contextProvider, pollsHandlingHelperProvider);
  }

  public static HtmlBuilder getContainer(UnityStoryElementsModule instance, UnityTargetConfig unityTargetConfig, Context context, DiscoPollsHandlingHelper pollsHandlingHelper) {
    return Preconditions.checkNotNullFromProvides(instance.getContainer(unityTargetConfig, context, pollsHandlingHelper));
  }

  @Override
  public HtmlBuilder get() {
    // Arguments follow getContainer's parameter order: config, Context, polls helper.
    return getContainer(module, unityTargetConfigProvider.get(), contextProvider.get(), pollsHandlingHelperProvider.get());
  }
}
