/*
 * Dagger factory that builds a WebViewSharingDelegate from a ShareUtils, with create storing the
 * provider and get asking it for a ShareUtils on each call.
 */
package ch.valneza.disco.ui.screens.webView;

import ch.valneza.disco.misc.utils.ShareUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewSharingDelegate_Factory implements Factory<WebViewSharingDelegate> {
  private final Provider<ShareUtils> shareUtilsProvider;

  public WebViewSharingDelegate_Factory(Provider<ShareUtils> shareUtilsProvider) {
    this.shareUtilsProvider = shareUtilsProvider;
  }

  @Override
  public WebViewSharingDelegate get() {
    // Each call builds a new delegate; whether the ShareUtils is shared depends on the provider's
    // binding.
    return newInstance(shareUtilsProvider.get());
  }

  public static WebViewSharingDelegate_Factory create(Provider<ShareUtils> shareUtilsProvider) {
    return new WebViewSharingDelegate_Factory(shareUtilsProvider);
  }

  // Builds directly from a ready ShareUtils without any provider.
  public static WebViewSharingDelegate newInstance(ShareUtils shareUtils) {
    return new WebViewSharingDelegate(shareUtils);
  }
}
