/*
 * Dagger factory producing IntentUtils from a UnitySupportEmailBuilder supplied through a
 * Provider; create only wraps the provider, and get builds one new IntentUtils per call.
 */
package ch.valneza.unity.ui.base.domain.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IntentUtils_Factory implements Factory<IntentUtils> {
  private final Provider<UnitySupportEmailBuilder> supportEmailBuilderProvider;

  public IntentUtils_Factory(Provider<UnitySupportEmailBuilder> supportEmailBuilderProvider) {
    this.supportEmailBuilderProvider = supportEmailBuilderProvider;
  }

  @Override
  public IntentUtils get() {
    return newInstance(supportEmailBuilderProvider.get());
  }

  public static IntentUtils_Factory create(
      Provider<UnitySupportEmailBuilder> supportEmailBuilderProvider) {
    return new IntentUtils_Factory(supportEmailBuilderProvider);
  }

  /**
   * Static so a caller that already holds a builder can construct IntentUtils without a provider;
   * get routes through it too.
   */
  public static IntentUtils newInstance(UnitySupportEmailBuilder supportEmailBuilder) {
    return new IntentUtils(supportEmailBuilder);
  }
}
