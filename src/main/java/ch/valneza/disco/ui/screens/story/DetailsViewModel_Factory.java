/*
 * Builds DetailsViewModel instances from thirteen dependencies by implementing Dagger's Factory
 * interface, so a dependency graph can ask for a view model whenever one is needed. The static
 * create method wraps thirteen Provider objects in a factory. Later, get resolves each provider
 * and passes the results to newInstance, which calls the DetailsViewModel constructor. Providers
 * are stored unresolved, so no dependency is fetched until get runs, and the argument order must
 * stay the same in every method.
 */
package ch.valneza.disco.ui.screens.story;

import ch.valneza.disco.domain.app.ContentRefreshRequiredNotifier;
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider;
import ch.valneza.disco.domain.paywall.PaywallNavigationController;
import ch.valneza.disco.domain.universalLinks.InitialUniversalLinkStorage;
import ch.valneza.disco.ui.navigation.level.third.DetailsNavigatorController;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unity.paywall.ui.LoginFragmentListener;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one factory can serve many get calls, and each call
 * yields a separate view model.
 */
@DaggerGenerated
public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  /**
   * Each field keeps a Provider rather than a resolved value; field order matches the
   * constructor's parameter order, which get and newInstance also follow.
   */
  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  /**
   * The field name says Navigator while its type says Navigation; the mismatch is harmless because
   * arguments are matched by position and type, not by name.
   */
  private final Provider<PaywallNavigationController> paywallNavigatorControllerProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  private final Provider<ReadArticlesManager> readArticlesManagerProvider;

  private final Provider<DetailsNavigatorController> detailsNavigatorControllerProvider;

  private final Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<DiscoItemUIParametersProvider> discoItemUIParametersProvider;

  private final Provider<LoginFragmentListener> loginFragmentListenerProvider;

  private final Provider<ContentRefreshRequiredNotifier> contentRefreshRequiredNotifierProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  private final Provider<InitialUniversalLinkStorage> initialUniversalLinkStorageProvider;

  /**
   * Only stores the references and calls no provider, so building the factory has no side effects.
   * A null provider is accepted here and surfaces only later, as a NullPointerException when get
   * reaches it.
   */
  public DetailsViewModel_Factory(Provider<PaywallManager> paywallManagerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PaywallNavigationController> paywallNavigatorControllerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<ReadArticlesManager> readArticlesManagerProvider,
      Provider<DetailsNavigatorController> detailsNavigatorControllerProvider,
      Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<DiscoItemUIParametersProvider> discoItemUIParametersProvider,
      Provider<LoginFragmentListener> loginFragmentListenerProvider,
      Provider<ContentRefreshRequiredNotifier> contentRefreshRequiredNotifierProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<InitialUniversalLinkStorage> initialUniversalLinkStorageProvider) {
    // The thirteen assignments keep the incoming order, so anyone adding a dependency must extend
    // the fields, this constructor, create, get and newInstance together.
    this.paywallManagerProvider = paywallManagerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.paywallNavigatorControllerProvider = paywallNavigatorControllerProvider;
    this.userStatusProvider = userStatusProvider;
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.readArticlesManagerProvider = readArticlesManagerProvider;
    this.detailsNavigatorControllerProvider = detailsNavigatorControllerProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.discoItemUIParametersProvider = discoItemUIParametersProvider;
    this.loginFragmentListenerProvider = loginFragmentListenerProvider;
    this.contentRefreshRequiredNotifierProvider = contentRefreshRequiredNotifierProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
    this.initialUniversalLinkStorageProvider = initialUniversalLinkStorageProvider;
  }

  /**
   * Java evaluates arguments left to right, so providers are resolved in field order. If one
   * throws, the providers after it are not called and no view model is built.
   */
  @Override
  public DetailsViewModel get() {
    // Calling get twice resolves all thirteen providers twice and, since newInstance always uses
    // new, returns two distinct DetailsViewModel objects. Whether the dependencies inside them are
    // shared depends on what each provider returns.
    return newInstance(paywallManagerProvider.get(), topNavigatorControllerProvider.get(), paywallNavigatorControllerProvider.get(), userStatusProvider.get(), articleActivityRepositoryProvider.get(), readArticlesManagerProvider.get(), detailsNavigatorControllerProvider.get(), firebaseConfigValuesProvider.get(), discoItemUIParametersProvider.get(), loginFragmentListenerProvider.get(), contentRefreshRequiredNotifierProvider.get(), pianoEntitlementControllerProvider.get(), initialUniversalLinkStorageProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor, with identical parameter
   * order, returning a new factory on each call.
   */
  public static DetailsViewModel_Factory create(Provider<PaywallManager> paywallManagerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PaywallNavigationController> paywallNavigatorControllerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<ReadArticlesManager> readArticlesManagerProvider,
      Provider<DetailsNavigatorController> detailsNavigatorControllerProvider,
      Provider<UnityFBConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<DiscoItemUIParametersProvider> discoItemUIParametersProvider,
      Provider<LoginFragmentListener> loginFragmentListenerProvider,
      Provider<ContentRefreshRequiredNotifier> contentRefreshRequiredNotifierProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<InitialUniversalLinkStorage> initialUniversalLinkStorageProvider) {
    // Forwards the providers unchanged; no validation happens here either.
    return new DetailsViewModel_Factory(paywallManagerProvider, topNavigatorControllerProvider, paywallNavigatorControllerProvider, userStatusProvider, articleActivityRepositoryProvider, readArticlesManagerProvider, detailsNavigatorControllerProvider, firebaseConfigValuesProvider, discoItemUIParametersProvider, loginFragmentListenerProvider, contentRefreshRequiredNotifierProvider, pianoEntitlementControllerProvider, initialUniversalLinkStorageProvider);
  }

  /**
   * Builds a view model from dependencies already in hand, bypassing the providers, which lets get
   * and other callers share one construction path. All thirteen parameter types differ, so passing
   * arguments in the wrong order fails to compile instead of silently swapping dependencies.
   */
  public static DetailsViewModel newInstance(PaywallManager paywallManager,
      TopNavigatorController topNavigatorController,
      PaywallNavigationController paywallNavigatorController, UserStatusProvider userStatusProvider,
      ArticleActivityRepository articleActivityRepository, ReadArticlesManager readArticlesManager,
      DetailsNavigatorController detailsNavigatorController,
      UnityFBConfigValuesProvider firebaseConfigValuesProvider,
      DiscoItemUIParametersProvider discoItemUIParametersProvider,
      LoginFragmentListener loginFragmentListener,
      ContentRefreshRequiredNotifier contentRefreshRequiredNotifier,
      PianoEntitlementController pianoEntitlementController,
      InitialUniversalLinkStorage initialUniversalLinkStorage) {
    // Passes the arguments straight through in the same order the DetailsViewModel constructor
    // declares them. Any change to that constructor's signature must be mirrored here and in get.
    return new DetailsViewModel(paywallManager, topNavigatorController, paywallNavigatorController, userStatusProvider, articleActivityRepository, readArticlesManager, detailsNavigatorController, firebaseConfigValuesProvider, discoItemUIParametersProvider, loginFragmentListener, contentRefreshRequiredNotifier, pianoEntitlementController, initialUniversalLinkStorage);
  }
}
