/*
 * Dagger factory for DiscoReaderFeedbackBuilder: it holds providers for the Context and the
 * UnityTargetConfig, and each get() takes one value from each and builds a new builder through
 * newInstance.
 */
package ch.valneza.unitystory.domain.elements.builders.disco;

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
public final class DiscoReaderFeedbackBuilder_Factory implements Factory<DiscoReaderFeedbackBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public DiscoReaderFeedbackBuilder_Factory(Provider<Context> ctxProvider, Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  // Nothing is cached here, so every call returns a new builder instance.
  @Override
  public DiscoReaderFeedbackBuilder get() {
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static DiscoReaderFeedbackBuilder_Factory create(Provider<Context> ctxProvider, Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new DiscoReaderFeedbackBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  // Used by get() and usable on its own when both values are at hand; the arguments go to the
  // constructor in the same order.
  public static DiscoReaderFeedbackBuilder newInstance(Context ctx, UnityTargetConfig unityTargetConfig) {
    return new DiscoReaderFeedbackBuilder(ctx, unityTargetConfig);
  }
}
