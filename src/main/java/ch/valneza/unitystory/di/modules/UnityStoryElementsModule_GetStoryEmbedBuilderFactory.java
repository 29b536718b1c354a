/*
 * Lets the object graph request the story-embed HtmlBuilder from the module. The factory holds the
 * module plus four providers: target config, Context, an OEmbedManager and a
 * UnityFBConfigValuesProvider. Each get() resolves all four in that order and passes them to the
 * static getStoryEmbedBuilder, which forwards them to the module and throws if the module returns
 * null. No result is kept, so each request builds through the module again.
 */
package ch.valneza.unitystory.di.modules;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder;
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UnityStoryElementsModule_GetStoryEmbedBuilderFactory implements Factory<HtmlBuilder> {
  private final UnityStoryElementsModule module;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the OEmbedManager that the module receives as its locator argument; only the type
   * ties this slot to the module parameter.
   */
  private final Provider<OEmbedManager> locatorProvider;

  /**
   * Name kept as declared; it must stay fourth in the constructor and create lists, because wiring
   * is positional.
   */
  private final Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider;

  public UnityStoryElementsModule_GetStoryEmbedBuilderFactory(UnityStoryElementsModule module,
      Provider<UnityTargetConfig> unityTargetConfigProvider, Provider<Context> contextProvider,
      Provider<OEmbedManager> locatorProvider,
      Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider) {
    this.module = module;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.contextProvider = contextProvider;
    this.locatorProvider = locatorProvider;
    this.unityFBReValuesProvider = unityFBReValuesProvider;
  }

  public static UnityStoryElementsModule_GetStoryEmbedBuilderFactory create(
      UnityStoryElementsModule module, Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<Context> contextProvider, Provider<OEmbedManager> locatorProvider,
      Provider<UnityFBConfigValuesProvider> unityFBReValuesProvider) {
    return new UnityStoryElementsModule_GetStoryEmbedBuilderFactory(module, unityTargetConfigProvider, contextProvider, locatorProvider, unityFBReValuesProvider);
  }

  /**
   * Usable with already-built dependencies; the argument order config, context, locator, values
   * provider mirrors the module method, and Preconditions.checkNotNullFromProvides turns a null
   * builder into a NullPointerException.
   */
  public static HtmlBuilder getStoryEmbedBuilder(UnityStoryElementsModule instance,
      UnityTargetConfig unityTargetConfig, Context context, OEmbedManager locator,
      UnityFBConfigValuesProvider unityFBReValuesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.getStoryEmbedBuilder(unityTargetConfig, context, locator, unityFBReValuesProvider));
  }

  @Override
  public HtmlBuilder get() {
    // Resolves the four providers left to right on every call; a failure in an earlier provider
    // stops the later ones and the module call.
    return getStoryEmbedBuilder(module, unityTargetConfigProvider.get(), contextProvider.get(), locatorProvider.get(), unityFBReValuesProvider.get());
  }
}
