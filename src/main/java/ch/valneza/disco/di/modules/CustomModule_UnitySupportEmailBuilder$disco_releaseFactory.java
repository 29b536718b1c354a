/*
 * Exposes DiscoSupportEmailBuilder under the UnitySupportEmailBuilder type. get() takes a
 * DiscoSupportEmailBuilder from its provider and passes it through CustomModule's
 * unitySupportEmailBuilder$disco_release, which returns that same object. The result is therefore
 * exactly the instance the provider gave, and nothing is cached in this class.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.domain.support.DiscoSupportEmailBuilder;
import ch.valneza.unity.ui.base.domain.email.UnitySupportEmailBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomModule_UnitySupportEmailBuilder$disco_releaseFactory implements Factory<UnitySupportEmailBuilder> {
  private final CustomModule module;

  private final Provider<DiscoSupportEmailBuilder> discoSupportEmailBuilderProvider;

  public CustomModule_UnitySupportEmailBuilder$disco_releaseFactory(CustomModule module,
      Provider<DiscoSupportEmailBuilder> discoSupportEmailBuilderProvider) {
    this.module = module;
    this.discoSupportEmailBuilderProvider = discoSupportEmailBuilderProvider;
  }

  @Override
  public UnitySupportEmailBuilder get() {
    return unitySupportEmailBuilder$disco_release(module, discoSupportEmailBuilderProvider.get());
  }

  public static CustomModule_UnitySupportEmailBuilder$disco_releaseFactory create(CustomModule module,
      Provider<DiscoSupportEmailBuilder> discoSupportEmailBuilderProvider) {
    return new CustomModule_UnitySupportEmailBuilder$disco_releaseFactory(module, discoSupportEmailBuilderProvider);
  }

  public static UnitySupportEmailBuilder unitySupportEmailBuilder$disco_release(CustomModule instance, DiscoSupportEmailBuilder discoSupportEmailBuilder) {
    // The module method hands back its argument unchanged, so a null here can only come from the
    // provider. Either way the caller gets an exception, not a null builder.
    return Preconditions.checkNotNullFromProvides(instance.unitySupportEmailBuilder$disco_release(discoSupportEmailBuilder));
  }
}
