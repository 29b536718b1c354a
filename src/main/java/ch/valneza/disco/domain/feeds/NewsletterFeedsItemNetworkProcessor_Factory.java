/*
 * Constructs NewsletterFeedsItemNetworkProcessor for Dagger from six dependencies: the API
 * repository, Firebase config values, strings, a Firebase events tracker, the OIDC login
 * controller and a newsletter subscriptions manager. The constructor and create store the six
 * providers. get() resolves them in that order and calls the processor constructor, while
 * newInstance builds the processor from values already resolved. Like the most-read factory, it
 * needs the OIDC login controller, but it does not depend on DiscoItemUIParametersProvider.
 */
package ch.valneza.disco.domain.feeds;

import ch.valneza.disco.data.DiscoApiRepository;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.misc.utils.NewsLetterSubscriptionsManager;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsletterFeedsItemNetworkProcessor_Factory implements Factory<NewsletterFeedsItemNetworkProcessor> {
  private final Provider<DiscoApiRepository> discoApiRepositoryProvider;

  /**
   * Same FirebaseConfigValuesProvider type that the embeds, most-read and recommender factories
   * use, despite this field's different name.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  /**
   * Spelled oidc here and oIDC in the most-read factory. Dagger matches on the OIDCLoginController
   * type, so both resolve against the same binding.
   */
  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<NewsLetterSubscriptionsManager> newsLetterSubscriptionsManagerProvider;

  public NewsletterFeedsItemNetworkProcessor_Factory(
      Provider<DiscoApiRepository> discoApiRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<StringProvider> stringProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<NewsLetterSubscriptionsManager> newsLetterSubscriptionsManagerProvider) {
    this.discoApiRepositoryProvider = discoApiRepositoryProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.stringProvider = stringProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.newsLetterSubscriptionsManagerProvider = newsLetterSubscriptionsManagerProvider;
  }

  @Override
  public NewsletterFeedsItemNetworkProcessor get() {
    // Builds a fresh processor on each call. The six get() calls run left to right, so if a later
    // provider fails, the earlier ones have already been resolved.
    return new NewsletterFeedsItemNetworkProcessor(
        discoApiRepositoryProvider.get(),
        firebaseConfigValuesProvider.get(),
        stringProvider.get(),
        firebaseEventsTrackerProvider.get(),
        oidcLoginControllerProvider.get(),
        newsLetterSubscriptionsManagerProvider.get());
  }

  /**
   * Only wraps the constructor, giving a static way to build the factory.
   */
  public static NewsletterFeedsItemNetworkProcessor_Factory create(
      Provider<DiscoApiRepository> discoApiRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<StringProvider> stringProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<NewsLetterSubscriptionsManager> newsLetterSubscriptionsManagerProvider) {
    return new NewsletterFeedsItemNetworkProcessor_Factory(
        discoApiRepositoryProvider,
        firebaseConfigValuesProvider,
        stringProvider,
        firebaseEventsTrackerProvider,
        oidcLoginControllerProvider,
        newsLetterSubscriptionsManagerProvider);
  }

  /** Proxies {@link NewsletterFeedsItemNetworkProcessor#NewsletterFeedsItemNetworkProcessor} */
  public static NewsletterFeedsItemNetworkProcessor newInstance(
      DiscoApiRepository discoApiRepository,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      StringProvider stringProvider,
      FirebaseEventsTracker firebaseEventsTracker,
      OIDCLoginController oidcLoginController,
      NewsLetterSubscriptionsManager newsLetterSubscriptionsManager) {
    // Bypasses the providers, so the caller must pass the six values in the order the processor
    // constructor declares them.
    return new NewsletterFeedsItemNetworkProcessor(
        discoApiRepository,
        firebaseConfigValuesProvider,
        stringProvider,
        firebaseEventsTracker,
        oidcLoginController,
        newsLetterSubscriptionsManager);
  }
}
