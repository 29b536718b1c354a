/*
 * Dagger factory that builds a WebViewViewModel from NetworkUtils, TopNavigatorController and
 * PaywallStateListenersUpdater. create stores the three providers, get asks each for a value and
 * passes them to newInstance, which calls the view model constructor, so every get returns a new
 * view model.
 */
package ch.valneza.disco.ui.screens.webView;

import ch.valneza.disco.misc.utils.NetworkUtils;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  // The three providers are held unchanged and read only in get.
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  // Arguments keep the order of the view model constructor, which newInstance follows too.
  public WebViewViewModel_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Providers are called left to right, once each per call; if one throws, no view model is
    // built and later providers are not called.
    return newInstance(networkUtilsProvider.get(), topNavigatorControllerProvider.get(), paywallStateListenersUpdaterProvider.get());
  }

  // Static entry point that only forwards the three providers to the constructor in the same
  // order.
  public static WebViewViewModel_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider) {
    return new WebViewViewModel_Factory(networkUtilsProvider, topNavigatorControllerProvider, paywallStateListenersUpdaterProvider);
  }

  // Takes ready dependencies and skips the providers, so callers can build a view model with
  // values they already hold.
  public static WebViewViewModel newInstance(NetworkUtils networkUtils,
      TopNavigatorController topNavigatorController,
      PaywallStateListenersUpdater paywallStateListenersUpdater) {
    return new WebViewViewModel(networkUtils, topNavigatorController, paywallStateListenersUpdater);
  }
}
