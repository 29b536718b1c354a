/*
 * Builds ListBuilder objects from a Context provider and a UnityTargetConfig provider. The
 * constructor and create() only store the providers, and each get() resolves both and passes them
 * to newInstance(), which calls the ListBuilder constructor.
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
public final class ListBuilder_Factory implements Factory<ListBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public ListBuilder_Factory(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public ListBuilder get() {
    // Context is fetched before UnityTargetConfig, and a new ListBuilder is returned on every
    // call.
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static ListBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new ListBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  public static ListBuilder newInstance(Context ctx, UnityTargetConfig unityTargetConfig) {
    return new ListBuilder(ctx, unityTargetConfig);
  }
}
