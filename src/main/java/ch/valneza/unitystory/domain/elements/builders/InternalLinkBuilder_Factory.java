/*
 * Builds InternalLinkBuilder objects from three providers: a Context, a UnityTargetConfig and a
 * UnityFBConfigValuesProvider. Creating the factory calls none of them. Each get() resolves all
 * three in that order and passes them to newInstance(), which calls the InternalLinkBuilder
 * constructor.
 */
package ch.valneza.unitystory.domain.elements.builders;

import android.content.Context;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternalLinkBuilder_Factory implements Factory<InternalLinkBuilder> {
  private final Provider<Context> ctxProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  // The field name differs from the parameter name firebaseConfigValues in newInstance(); the
  // value is matched by position as the third argument, not by name.
  private final Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider;

  public InternalLinkBuilder_Factory(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider) {
    this.ctxProvider = ctxProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  @Override
  public InternalLinkBuilder get() {
    // Every call fetches all three dependencies again and returns a new InternalLinkBuilder, so
    // nothing is cached between calls here. If a provider throws, no builder is made.
    return newInstance(ctxProvider.get(), unityTargetConfigProvider.get(), firebaseConfigValuesProvider.get());
  }

  public static InternalLinkBuilder_Factory create(Provider<Context> ctxProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider) {
    return new InternalLinkBuilder_Factory(ctxProvider, unityTargetConfigProvider, firebaseConfigValuesProvider);
  }

  public static InternalLinkBuilder newInstance(Context ctx, UnityTargetConfig unityTargetConfig,
      UnityFBConfigValuesProvider firebaseConfigValues) {
    return new InternalLinkBuilder(ctx, unityTargetConfig, firebaseConfigValues);
  }
}
