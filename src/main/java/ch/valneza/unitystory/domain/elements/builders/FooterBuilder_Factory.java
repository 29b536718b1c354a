/*
 * Builds FooterBuilder objects from a Context provider and a UnityTargetConfig provider. Neither
 * provider is called when the factory is created; each get() resolves both, in that order, and
 * passes them to newInstance(), which calls the FooterBuilder constructor.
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
public final class FooterBuilder_Factory implements Factory<FooterBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public FooterBuilder_Factory(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public FooterBuilder get() {
    // A new FooterBuilder is returned on every call. An exception thrown by either provider stops
    // construction and reaches the caller.
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static FooterBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new FooterBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  public static FooterBuilder newInstance(Context ctx, UnityTargetConfig unityTargetConfig) {
    return new FooterBuilder(ctx, unityTargetConfig);
  }
}
