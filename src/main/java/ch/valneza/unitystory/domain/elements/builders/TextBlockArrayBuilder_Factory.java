/*
 * Creates TextBlockArrayBuilder instances for Dagger. The factory holds a Context provider and a
 * UnityTargetConfig provider given to create. get reads both at call time and passes them to
 * newInstance, so every get produces a separate builder.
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
public final class TextBlockArrayBuilder_Factory implements Factory<TextBlockArrayBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public TextBlockArrayBuilder_Factory(Provider<Context> ctxProvider, Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public TextBlockArrayBuilder get() {
    // Provider values are taken fresh per call, so the upstream bindings decide whether the
    // context and config are shared.
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static TextBlockArrayBuilder_Factory create(Provider<Context> ctxProvider, Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new TextBlockArrayBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  // Static path that builds the object without providers.
  public static TextBlockArrayBuilder newInstance(Context ctx, UnityTargetConfig unityTargetConfig) {
    return new TextBlockArrayBuilder(ctx, unityTargetConfig);
  }
}
