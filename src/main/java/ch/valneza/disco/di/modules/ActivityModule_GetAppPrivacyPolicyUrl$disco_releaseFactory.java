/*
 * Wraps ActivityModule.getAppPrivacyPolicyUrl as a Factory<AppPrivacyPolicyUrlProvider>. Each
 * get() obtains a PrivacyPolicyProvider, and the module returns it unchanged under the interface
 * type.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.domain.app.PrivacyPolicyProvider;
import ch.valneza.unity.disco.base.domain.app.privacy.AppPrivacyPolicyUrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModule_GetAppPrivacyPolicyUrl$disco_releaseFactory implements Factory<AppPrivacyPolicyUrlProvider> {
  private final ActivityModule module;

  /**
   * Resolved on each get(), so whether repeated calls share one PrivacyPolicyProvider depends on
   * that provider's scope.
   */
  private final Provider<PrivacyPolicyProvider> privacyPolicyProviderProvider;

  public ActivityModule_GetAppPrivacyPolicyUrl$disco_releaseFactory(ActivityModule module,
      Provider<PrivacyPolicyProvider> privacyPolicyProviderProvider) {
    this.module = module;
    this.privacyPolicyProviderProvider = privacyPolicyProviderProvider;
  }

  @Override
  public AppPrivacyPolicyUrlProvider get() {
    return getAppPrivacyPolicyUrl$disco_release(module, privacyPolicyProviderProvider.get());
  }

  /**
   * Only stores its arguments and resolves nothing yet; the first lookup happens at get().
   */
  public static ActivityModule_GetAppPrivacyPolicyUrl$disco_releaseFactory create(ActivityModule module,
      Provider<PrivacyPolicyProvider> privacyPolicyProviderProvider) {
    return new ActivityModule_GetAppPrivacyPolicyUrl$disco_releaseFactory(module, privacyPolicyProviderProvider);
  }

  public static AppPrivacyPolicyUrlProvider getAppPrivacyPolicyUrl$disco_release(ActivityModule instance, PrivacyPolicyProvider privacyPolicyProvider) {
    // Callers already holding a PrivacyPolicyProvider can use this directly, and it fails with
    // NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.getAppPrivacyPolicyUrl$disco_release(privacyPolicyProvider));
  }
}
