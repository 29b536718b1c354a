/*
 * Hands out the HtmlBuilder that UnityStoryElementsModule.getHtmlTextItem returns for a
 * UnityTargetConfig and a Context. create wraps the module and the two providers. get reads both
 * providers on every call and forwards them, together with the module, to the static
 * getHtmlTextItem, which invokes the module method and refuses a null result.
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
public final class UnityStoryElementsModule_GetHtmlTextItemFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  public UnityStoryElementsModule_GetHtmlTextItemFactory(UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
  }

  public static UnityStoryElementsModule_GetHtmlTextItemFactory create(UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<Context> contextProvider) {
    return new UnityStoryElementsModule_GetHtmlTextItemFactory(module, unityTargetConfigProvider, contextProvider);
  }

  /**
   * This is the entry point for callers that already hold the arguments. A null from the module
   * method ends in a NullPointerException from checkNotNullFromProvides instead of a null builder.
   */
  public static HtmlBuilder getHtmlTextItem(UnityStoryElementsModule instance, UnityTargetConfig unityTargetConfig, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getHtmlTextItem(unityTargetConfig, context));
  }

  @Override
  public HtmlBuilder get() {
    return getHtmlTextItem(module, unityTargetConfigProvider.get(), contextProvider.get());
  }
}
