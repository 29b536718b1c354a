/*
 * Builds InterviewSegmentBuilder objects from a Context provider and a UnityTargetConfig provider.
 * Neither provider is called at creation. Each get() resolves both in parameter order and passes
 * them to newInstance(), which calls the InterviewSegmentBuilder constructor.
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
public final class InterviewSegmentBuilder_Factory implements Factory<InterviewSegmentBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public InterviewSegmentBuilder_Factory(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public InterviewSegmentBuilder get() {
    // Each call returns a new InterviewSegmentBuilder, built from whatever the two providers
    // return at that moment; an exception from either stops construction.
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get());
  }

  public static InterviewSegmentBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new InterviewSegmentBuilder_Factory(ctxProvider, unityTargetConfigProvider);
  }

  public static InterviewSegmentBuilder newInstance(Context ctx,
      UnityTargetConfig unityTargetConfig) {
    return new InterviewSegmentBuilder(ctx, unityTargetConfig);
  }
}
