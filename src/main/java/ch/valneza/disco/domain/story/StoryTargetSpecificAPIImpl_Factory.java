/*
 * Dagger's factory for StoryTargetSpecificAPIImpl, which draws on paywall status, paywall
 * listeners, top navigation, the activity, newsletter fetching, remote config, newsletter
 * subscriptions and OIDC login. It stores eight providers. get() resolves seven of them to
 * instances at once and passes the remaining one on unresolved. create and the constructor take
 * the same eight providers in the same order, and newInstance maps them onto the implementation's
 * constructor by position.
 */
package ch.valneza.disco.domain.story;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.disco.domain.feeds.NewsletterFeedsItemNetworkProcessor;
import ch.valneza.disco.misc.utils.NewsLetterSubscriptionsManager;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The newsletter processor is handed on as its Provider, so the API builds one per newsletter.
 */
@DaggerGenerated
public final class StoryTargetSpecificAPIImpl_Factory implements Factory<StoryTargetSpecificAPIImpl> {
  /**
   * This field holds the PaywallUserStatusController provider, whatever its name suggests, and
   * becomes the first constructor argument.
   */
  private final Provider<PaywallUserStatusController> paywallUserStatusProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  /**
   * The activity is resolved when get() runs, so the API is tied to whichever FragmentActivity the
   * component supplies at that moment.
   */
  private final Provider<FragmentActivity> activityProvider;

  /**
   * This is the only dependency that reaches the implementation without get() being called on it.
   */
  private final Provider<NewsletterFeedsItemNetworkProcessor> newsletterProcessorProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<NewsLetterSubscriptionsManager> newsLetterSubscriptionsManagerProvider;

  private final Provider<OIDCLoginController> loginControllerProvider;

  public StoryTargetSpecificAPIImpl_Factory(
      Provider<PaywallUserStatusController> paywallUserStatusProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<NewsletterFeedsItemNetworkProcessor> newsletterProcessorProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<NewsLetterSubscriptionsManager> newsLetterSubscriptionsManagerProvider,
      Provider<OIDCLoginController> loginControllerProvider) {
    this.paywallUserStatusProvider = paywallUserStatusProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.activityProvider = activityProvider;
    this.newsletterProcessorProvider = newsletterProcessorProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.newsLetterSubscriptionsManagerProvider = newsLetterSubscriptionsManagerProvider;
    this.loginControllerProvider = loginControllerProvider;
  }

  @Override
  public StoryTargetSpecificAPIImpl get() {
    // All eight types differ, so an argument in the wrong position would fail to compile rather
    // than mix up dependencies. Each call resolves the seven instances and builds a new API
    // object.
    return newInstance(paywallUserStatusProvider.get(), paywallStateListenersUpdaterProvider.get(), topNavigatorControllerProvider.get(), activityProvider.get(), newsletterProcessorProvider, firebaseConfigValuesProvider.get(), newsLetterSubscriptionsManagerProvider.get(), loginControllerProvider.get());
  }

  public static StoryTargetSpecificAPIImpl_Factory create(
      Provider<PaywallUserStatusController> paywallUserStatusProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<NewsletterFeedsItemNetworkProcessor> newsletterProcessorProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<NewsLetterSubscriptionsManager> newsLetterSubscriptionsManagerProvider,
      Provider<OIDCLoginController> loginControllerProvider) {
    // The order is the same as the constructor's. Nothing is resolved when the factory is created,
    // only when get() runs.
    return new StoryTargetSpecificAPIImpl_Factory(paywallUserStatusProvider, paywallStateListenersUpdaterProvider, topNavigatorControllerProvider, activityProvider, newsletterProcessorProvider, firebaseConfigValuesProvider, newsLetterSubscriptionsManagerProvider, loginControllerProvider);
  }

  /**
   * The fifth parameter is typed as a Provider, so code building the API by hand must pass a
   * provider, not an instance.
   */
  public static StoryTargetSpecificAPIImpl newInstance(
      PaywallUserStatusController paywallUserStatusProvider,
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      TopNavigatorController topNavigatorController, FragmentActivity activity,
      Provider<NewsletterFeedsItemNetworkProcessor> newsletterProcessorProvider,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      NewsLetterSubscriptionsManager newsLetterSubscriptionsManager,
      OIDCLoginController loginController) {
    // Builds a new API object on every call, with no null check on any argument.
    return new StoryTargetSpecificAPIImpl(paywallUserStatusProvider, paywallStateListenersUpdater, topNavigatorController, activity, newsletterProcessorProvider, firebaseConfigValuesProvider, newsLetterSubscriptionsManager, loginController);
  }
}
