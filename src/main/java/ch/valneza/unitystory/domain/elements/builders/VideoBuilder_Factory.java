/*
 * Dagger factory for VideoBuilder. It keeps providers for a Context and a UnityTargetConfig, set
 * once through create or the constructor. get resolves both providers each time and calls
 * newInstance, which constructs a new VideoBuilder from the two values.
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
public final class VideoBuilder_Factory implements Factory<VideoBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public VideoBuilder_Factory(Provider<Context> ctxProvider, Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public VideoBuilder get() {
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static VideoBuilder_Factory create(Provider<Context> ctxProvider, Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new VideoBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  // The argument order follows the VideoBuilder constructor: context first, then config.
  public static VideoBuilder newInstance(Context ctx, UnityTargetConfig unityTargetConfig) {
    return new VideoBuilder(ctx, unityTargetConfig);
  }
}
