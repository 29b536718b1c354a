/*
 * Lets the object graph request the separator-element HtmlBuilder from the module. The factory
 * stores the module with a UnityTargetConfig provider and a Context provider, and each get()
 * resolves both and passes them to the module through the static getSeparatorElement. A null
 * return is turned into a NullPointerException, and nothing is cached between calls.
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
public final class UnityStoryElementsModule_GetSeparatorElementFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  public UnityStoryElementsModule_GetSeparatorElementFactory(UnityStoryElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
  }

  public static UnityStoryElementsModule_GetSeparatorElementFactory create(
      UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    return new UnityStoryElementsModule_GetSeparatorElementFactory(module, unityTargetConfigProvider, contextProvider);
  }

  /**
   * Calls the module with the config first and the context second, which is the reverse of the
   * poll builder factory's order, so arguments must not be copied across positionally.
   */
  public static HtmlBuilder getSeparatorElement(UnityStoryElementsModule instance,
      UnityTargetConfig unityTargetConfig, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getSeparatorElement(unityTargetConfig, context));
  }

  @Override
  public HtmlBuilder get() {
    // The config provider is asked before the context provider; each call asks the module for a
    // builder again.
    return getSeparatorElement(module, unityTargetConfigProvider.get(), contextProvider.get());
  }
}
