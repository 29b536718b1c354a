/*
 * Builds the IABLicenceProvider binding from a TargetConfig. get() reads one TargetConfig from its
 * provider and passes it to ActivityModule's loginIABLicenceProvider$disco_release. The factory
 * holds only the module and the provider and keeps no result, so each call returns whatever the
 * module method produces at that moment.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.unity.disco.base.config.targets.TargetConfig;
import ch.valneza.unity.inapp.domain.IABLicenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModule_LoginIABLicenceProvider$disco_releaseFactory implements Factory<IABLicenceProvider> {
  private final ActivityModule module;

  private final Provider<TargetConfig> targetConfigProvider;

  public ActivityModule_LoginIABLicenceProvider$disco_releaseFactory(ActivityModule module,
      Provider<TargetConfig> targetConfigProvider) {
    this.module = module;
    this.targetConfigProvider = targetConfigProvider;
  }

  @Override
  public IABLicenceProvider get() {
    return loginIABLicenceProvider$disco_release(module, targetConfigProvider.get());
  }

  public static ActivityModule_LoginIABLicenceProvider$disco_releaseFactory create(ActivityModule module,
      Provider<TargetConfig> targetConfigProvider) {
    return new ActivityModule_LoginIABLicenceProvider$disco_releaseFactory(module, targetConfigProvider);
  }

  public static IABLicenceProvider loginIABLicenceProvider$disco_release(ActivityModule instance, TargetConfig targetConfig) {
    // A null result from the module method surfaces here as a NullPointerException instead of
    // reaching the class being injected.
    return Preconditions.checkNotNullFromProvides(instance.loginIABLicenceProvider$disco_release(targetConfig));
  }
}
