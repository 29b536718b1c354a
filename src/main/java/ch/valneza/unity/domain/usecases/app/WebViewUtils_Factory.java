/*
 * Assembles WebViewUtils objects for dependency injection from six providers. The constructor only
 * stores the providers, so none of them is asked for a value until get() runs. get() then reads
 * all six in the order the WebViewUtils constructor expects and hands them to newInstance.
 * newInstance performs the single constructor call, shared with callers that already have the
 * dependencies.
 */
package ch.valneza.unity.domain.usecases.app;

import android.content.Context;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WebViewUtils_Factory implements Factory<WebViewUtils> {
  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UnityUserSessionInfo> userSessionInfoProvider;

  private final Provider<MultilingualHeaderProvider> multilingualHeaderProvider;

  private final Provider<TenantWebViewHeadersProvider> tenantHeadersProvidesProvider;

  private final Provider<DefaultHostsChecker> defaultHostsCheckerProvider;

  /**
   * Parameter order mirrors create(), which forwards its arguments by position. Every parameter
   * has a distinct type, so a reordering applied in only one place fails to compile rather than
   * miswiring a dependency.
   */
  public WebViewUtils_Factory(Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<Context> contextProvider, Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<MultilingualHeaderProvider> multilingualHeaderProvider,
      Provider<TenantWebViewHeadersProvider> tenantHeadersProvidesProvider,
      Provider<DefaultHostsChecker> defaultHostsCheckerProvider) {
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.contextProvider = contextProvider;
    this.userSessionInfoProvider = userSessionInfoProvider;
    this.multilingualHeaderProvider = multilingualHeaderProvider;
    this.tenantHeadersProvidesProvider = tenantHeadersProvidesProvider;
    this.defaultHostsCheckerProvider = defaultHostsCheckerProvider;
  }

  /**
   * Java evaluates the six get() calls left to right. If one provider throws, the later ones are
   * never asked and no WebViewUtils is built. Otherwise every call returns a new instance.
   */
  @Override
  public WebViewUtils get() {
    return newInstance(unityDomainConfigProvider.get(), contextProvider.get(), userSessionInfoProvider.get(), multilingualHeaderProvider.get(), tenantHeadersProvidesProvider.get(), defaultHostsCheckerProvider.get());
  }

  public static WebViewUtils_Factory create(
      Provider<UnityDomainConfig> unityDomainConfigProvider, Provider<Context> contextProvider,
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<MultilingualHeaderProvider> multilingualHeaderProvider,
      Provider<TenantWebViewHeadersProvider> tenantHeadersProvidesProvider,
      Provider<DefaultHostsChecker> defaultHostsCheckerProvider) {
    return new WebViewUtils_Factory(unityDomainConfigProvider, contextProvider, userSessionInfoProvider, multilingualHeaderProvider, tenantHeadersProvidesProvider, defaultHostsCheckerProvider);
  }

  /**
   * This is the one place the WebViewUtils constructor is invoked, for both get() and direct
   * callers.
   */
  public static WebViewUtils newInstance(UnityDomainConfig unityDomainConfig, Context context,
      UnityUserSessionInfo userSessionInfo, MultilingualHeaderProvider multilingualHeaderProvider,
      TenantWebViewHeadersProvider tenantHeadersProvides,
      DefaultHostsChecker defaultHostsChecker) {
    return new WebViewUtils(unityDomainConfig, context, userSessionInfo, multilingualHeaderProvider, tenantHeadersProvides, defaultHostsChecker);
  }
}
