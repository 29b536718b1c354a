/*
 * Dagger factory that produces TargetHardcodedValues from the held BaseDiscoModule and a
 * TargetConfig. get() resolves the TargetConfig provider first and then passes the result to the
 * static method, which calls the module's method. That static method can also be called directly
 * with a TargetConfig that is already built, which skips the provider.
 */
package ch.valneza.unity.disco.base.di;

import ch.valneza.unity.disco.base.config.targets.TargetConfig;
import com.quarator.config.targets.values.TargetHardcodedValues;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Picks the target's hard-coded values through BaseDiscoModule's internal provider (module
 * disco_release). TargetConfig is read from its provider on every get() call.
 */
@DaggerGenerated
public final class BaseDiscoModule_TargetHardcodedValues$unity_disco_base_releaseFactory implements Factory<TargetHardcodedValues> {
  private final BaseDiscoModule module;

  /**
   * Resolved only inside get() and not in the constructor, so no TargetConfig is built until
   * values are requested.
   */
  private final Provider<TargetConfig> targetConfigProvider;

  public BaseDiscoModule_TargetHardcodedValues$unity_disco_base_releaseFactory(BaseDiscoModule module,
      Provider<TargetConfig> targetConfigProvider) {
    this.module = module;
    this.targetConfigProvider = targetConfigProvider;
  }

  @Override
  public TargetHardcodedValues get() {
    return targetHardcodedValues$unity_disco_base_release(module, targetConfigProvider.get());
  }

  public static BaseDiscoModule_TargetHardcodedValues$unity_disco_base_releaseFactory create(BaseDiscoModule module,
      Provider<TargetConfig> targetConfigProvider) {
    return new BaseDiscoModule_TargetHardcodedValues$unity_disco_base_releaseFactory(module, targetConfigProvider);
  }

  public static TargetHardcodedValues targetHardcodedValues$unity_disco_base_release(BaseDiscoModule instance,
      TargetConfig targetConfig) {
    // A null from the module method raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.targetHardcodedValues$disco_release(targetConfig));
  }
}
