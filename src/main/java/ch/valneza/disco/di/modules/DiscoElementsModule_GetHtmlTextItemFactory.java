/*
 * Produces the HtmlBuilder for HTML text items by calling DiscoElementsModule's inherited
 * getHtmlTextItem with a UnityTargetConfig and a Context. get() evaluates the two providers left
 * to right, config first, and then makes the module call. The factory holds no builder of its own,
 * so each get() repeats all three steps and returns that call's result.
 */
package ch.valneza.disco.di.modules;

import android.content.Context;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoElementsModule_GetHtmlTextItemFactory implements Factory<HtmlBuilder> {
  private final DiscoElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  public DiscoElementsModule_GetHtmlTextItemFactory(DiscoElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HtmlBuilder get() {
    return getHtmlTextItem(module, unityTargetConfigProvider.get(), contextProvider.get());
  }

  public static DiscoElementsModule_GetHtmlTextItemFactory create(DiscoElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider) {
    return new DiscoElementsModule_GetHtmlTextItemFactory(module, unityTargetConfigProvider, contextProvider);
  }

  public static HtmlBuilder getHtmlTextItem(DiscoElementsModule instance, UnityTargetConfig unityTargetConfig, Context context) {
    // A null return from getHtmlTextItem ends in a NullPointerException here, so callers of get()
    // never see a null builder.
    return Preconditions.checkNotNullFromProvides(instance.getHtmlTextItem(unityTargetConfig, context));
  }
}
