/*
 * Creates DiscoAppWebNavigator objects for Dagger from six providers: the Activity, a deep link
 * dispatcher, a URL parameter processor, the top navigator controller, the shared screen model
 * manager and a tracking helper. The constructor and create only store the providers. Each get
 * call resolves all six in parameter order, then builds a fresh navigator through newInstance. The
 * navigator's static runOpenAuthor and runOpenCategoryByUrlPath methods are reached through the
 * mode-0 branches of ErrorOrCallRunnable and ImpressionOrLinkRunnable.
 */
package ch.valneza.disco.ui.navigation.level.top;

import android.app.Activity;

import ch.valneza.disco.domain.ScreenSharedModelManager;
import ch.valneza.disco.misc.utils.TDATrackingUtils;
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor;
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoAppWebNavigator_Factory implements Factory<DiscoAppWebNavigator> {
  /**
   * Field order mirrors the parameter lists of the constructor, create and newInstance; all six
   * types differ, so a misordered argument fails to compile.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<DeepLinkDispatcher> deepLinkDispatcherProvider;

  private final Provider<UrlParamsProcessor> urlParamsProcessorProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<ScreenSharedModelManager> screenSharedModelManagerProvider;

  private final Provider<TDATrackingUtils> tdaTrackingUtilsProvider;

  public DiscoAppWebNavigator_Factory(Provider<Activity> activityProvider,
      Provider<DeepLinkDispatcher> deepLinkDispatcherProvider,
      Provider<UrlParamsProcessor> urlParamsProcessorProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider) {
    this.activityProvider = activityProvider;
    this.deepLinkDispatcherProvider = deepLinkDispatcherProvider;
    this.urlParamsProcessorProvider = urlParamsProcessorProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.screenSharedModelManagerProvider = screenSharedModelManagerProvider;
    this.tdaTrackingUtilsProvider = tdaTrackingUtilsProvider;
  }

  /**
   * Because arguments are evaluated left to right, the Activity is fetched first and the tracking
   * helper last; a new DiscoAppWebNavigator comes back on every call.
   */
  @Override
  public DiscoAppWebNavigator get() {
    return newInstance(activityProvider.get(), deepLinkDispatcherProvider.get(), urlParamsProcessorProvider.get(), topNavigatorControllerProvider.get(), screenSharedModelManagerProvider.get(), tdaTrackingUtilsProvider.get());
  }

  public static DiscoAppWebNavigator_Factory create(Provider<Activity> activityProvider,
      Provider<DeepLinkDispatcher> deepLinkDispatcherProvider,
      Provider<UrlParamsProcessor> urlParamsProcessorProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider) {
    return new DiscoAppWebNavigator_Factory(activityProvider, deepLinkDispatcherProvider, urlParamsProcessorProvider, topNavigatorControllerProvider, screenSharedModelManagerProvider, tdaTrackingUtilsProvider);
  }

  /**
   * Direct construction path for callers that already hold every dependency; it adds no checks of
   * its own.
   */
  public static DiscoAppWebNavigator newInstance(Activity activity,
      DeepLinkDispatcher deepLinkDispatcher, UrlParamsProcessor urlParamsProcessor,
      TopNavigatorController topNavigatorController,
      ScreenSharedModelManager screenSharedModelManager, TDATrackingUtils tdaTrackingUtils) {
    return new DiscoAppWebNavigator(activity, deepLinkDispatcher, urlParamsProcessor, topNavigatorController, screenSharedModelManager, tdaTrackingUtils);
  }
}
