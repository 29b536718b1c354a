/*
 * Dagger factory for QuoteBuilder. create stores providers for a Context and a UnityTargetConfig.
 * Each get call reads both and constructs a new QuoteBuilder through newInstance, so the factory
 * itself never shares an instance.
 */
package ch.valneza.unitystory.domain.elements.builders;

import android.content.Context;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuoteBuilder_Factory implements Factory<QuoteBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public QuoteBuilder_Factory(Provider<Context> ctxProvider, Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public QuoteBuilder get() {
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static QuoteBuilder_Factory create(Provider<Context> ctxProvider, Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new QuoteBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  // Constructs directly from ready arguments, for callers that do not go through the providers.
  public static QuoteBuilder newInstance(Context ctx, UnityTargetConfig unityTargetConfig) {
    return new QuoteBuilder(ctx, unityTargetConfig);
  }
}
