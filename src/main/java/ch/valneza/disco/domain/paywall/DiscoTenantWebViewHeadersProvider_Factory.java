/*
 * Dagger factory that builds a DiscoTenantWebViewHeadersProvider from one PianoWebViewUtils
 * dependency. get() resolves the utils through its provider and hands them to newInstance, which
 * calls the constructor.
 */
package ch.valneza.disco.domain.paywall;

import ch.valneza.unity.piano.misc.PianoWebViewUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoTenantWebViewHeadersProvider_Factory implements Factory<DiscoTenantWebViewHeadersProvider> {
  private final Provider<PianoWebViewUtils> pianoWebViewUtilsProvider;

  public DiscoTenantWebViewHeadersProvider_Factory(
      Provider<PianoWebViewUtils> pianoWebViewUtilsProvider) {
    this.pianoWebViewUtilsProvider = pianoWebViewUtilsProvider;
  }

  @Override
  public DiscoTenantWebViewHeadersProvider get() {
    // Each call yields a new headers provider. Whether the utils object is shared between calls
    // depends on its binding.
    return newInstance(pianoWebViewUtilsProvider.get());
  }

  public static DiscoTenantWebViewHeadersProvider_Factory create(
      Provider<PianoWebViewUtils> pianoWebViewUtilsProvider) {
    return new DiscoTenantWebViewHeadersProvider_Factory(pianoWebViewUtilsProvider);
  }

  public static DiscoTenantWebViewHeadersProvider newInstance(PianoWebViewUtils pianoWebViewUtils) {
    return new DiscoTenantWebViewHeadersProvider(pianoWebViewUtils);
  }
}
