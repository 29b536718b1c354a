/*
 * Builds DeepLinksHandler instances for Dagger, wiring each to nine dependencies that cover the
 * host Activity, in-app links, navigation, shared screen models, tracking, the article and
 * category deep-link handlers, campaign-parameter storage and OIDC login. The constructor and
 * create() only keep providers. get() resolves all nine and passes them to newInstance, which
 * calls the handler's constructor. Every get() therefore builds a fresh handler, though the
 * dependencies inside it may be shared if their providers return the same objects.
 */
package ch.valneza.disco.domain.deeplink;

import android.app.Activity;

import ch.valneza.disco.domain.ScreenSharedModelManager;
import ch.valneza.disco.domain.analytics.firebase.FirebaseCampaignParametersStorage;
import ch.valneza.disco.domain.deeplink.handlers.InternalArticleDeepLinkHandler;
import ch.valneza.disco.domain.deeplink.handlers.InternalCategoryDeepLinkHandler;
import ch.valneza.disco.misc.utils.TDATrackingUtils;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import com.quarator.domain.managers.inapp.InAppLinksManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeepLinksHandler_Factory implements Factory<DeepLinksHandler> {
  /**
   * The Activity comes through a Provider, so the handler receives whatever Activity that provider
   * yields at the moment get() runs, not one fixed when the factory was made.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<InAppLinksManager> inAppLinksManagerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<ScreenSharedModelManager> screenSharedModelManagerProvider;

  private final Provider<TDATrackingUtils> tdaTrackingUtilsProvider;

  private final Provider<InternalArticleDeepLinkHandler> internalArticleDeepLinkHandlerProvider;

  private final Provider<InternalCategoryDeepLinkHandler> internalCategoryDeepLinkHandlerProvider;

  private final Provider<FirebaseCampaignParametersStorage> campaignParametersStorageProvider;

  private final Provider<OIDCLoginController> oIDCLoginControllerProvider;

  /**
   * None of the nine providers is validated; a null one is stored and only fails when get() calls
   * it.
   */
  public DeepLinksHandler_Factory(Provider<Activity> activityProvider,
      Provider<InAppLinksManager> inAppLinksManagerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<InternalArticleDeepLinkHandler> internalArticleDeepLinkHandlerProvider,
      Provider<InternalCategoryDeepLinkHandler> internalCategoryDeepLinkHandlerProvider,
      Provider<FirebaseCampaignParametersStorage> campaignParametersStorageProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider) {
    this.activityProvider = activityProvider;
    this.inAppLinksManagerProvider = inAppLinksManagerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.screenSharedModelManagerProvider = screenSharedModelManagerProvider;
    this.tdaTrackingUtilsProvider = tdaTrackingUtilsProvider;
    this.internalArticleDeepLinkHandlerProvider = internalArticleDeepLinkHandlerProvider;
    this.internalCategoryDeepLinkHandlerProvider = internalCategoryDeepLinkHandlerProvider;
    this.campaignParametersStorageProvider = campaignParametersStorageProvider;
    this.oIDCLoginControllerProvider = oIDCLoginControllerProvider;
  }

  /**
   * Returns a new factory on every call. Unlike the dependency-free factories, there is no shared
   * instance, because each factory is bound to its own providers.
   */
  public static DeepLinksHandler_Factory create(Provider<Activity> activityProvider,
      Provider<InAppLinksManager> inAppLinksManagerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<InternalArticleDeepLinkHandler> internalArticleDeepLinkHandlerProvider,
      Provider<InternalCategoryDeepLinkHandler> internalCategoryDeepLinkHandlerProvider,
      Provider<FirebaseCampaignParametersStorage> campaignParametersStorageProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider) {
    return new DeepLinksHandler_Factory(activityProvider, inAppLinksManagerProvider, topNavigatorControllerProvider, screenSharedModelManagerProvider, tdaTrackingUtilsProvider, internalArticleDeepLinkHandlerProvider, internalCategoryDeepLinkHandlerProvider, campaignParametersStorageProvider, oIDCLoginControllerProvider);
  }

  /**
   * Bypasses the providers for callers that already hold every dependency. The nine arguments go
   * to the constructor unchanged and in the same order, and nothing is resolved or cached here.
   */
  public static DeepLinksHandler newInstance(Activity activity,
      InAppLinksManager inAppLinksManager, TopNavigatorController topNavigatorController,
      ScreenSharedModelManager screenSharedModelManager, TDATrackingUtils tdaTrackingUtils,
      InternalArticleDeepLinkHandler internalArticleDeepLinkHandler,
      InternalCategoryDeepLinkHandler internalCategoryDeepLinkHandler,
      FirebaseCampaignParametersStorage campaignParametersStorage,
      OIDCLoginController oIDCLoginController) {
    return new DeepLinksHandler(activity, inAppLinksManager, topNavigatorController, screenSharedModelManager, tdaTrackingUtils, internalArticleDeepLinkHandler, internalCategoryDeepLinkHandler, campaignParametersStorage, oIDCLoginController);
  }

  @Override
  public DeepLinksHandler get() {
    // Providers are resolved left to right, Activity first and OIDC controller last. If one
    // throws, the later ones are never asked and no handler is created. Nothing is stored between
    // calls, so whether two handlers share dependencies depends only on the providers.
    return newInstance(activityProvider.get(), inAppLinksManagerProvider.get(), topNavigatorControllerProvider.get(), screenSharedModelManagerProvider.get(), tdaTrackingUtilsProvider.get(), internalArticleDeepLinkHandlerProvider.get(), internalCategoryDeepLinkHandlerProvider.get(), campaignParametersStorageProvider.get(), oIDCLoginControllerProvider.get());
  }
}
