/*
 * Builds AgencyBuilder objects from a Context provider and a UnityTargetConfig provider. The
 * constructor and create() only store the two providers, and each get() resolves both and passes
 * them to newInstance(), yielding a new AgencyBuilder per call.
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
public final class AgencyBuilder_Factory implements Factory<AgencyBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public AgencyBuilder_Factory(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public AgencyBuilder get() {
    // Both providers are called on every get(), so the new AgencyBuilder receives whatever each
    // one returns at that moment.
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static AgencyBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new AgencyBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  public static AgencyBuilder newInstance(Context ctx, UnityTargetConfig unityTargetConfig) {
    return new AgencyBuilder(ctx, unityTargetConfig);
  }
}
