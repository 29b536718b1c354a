/*
 * Builds DiscoFirebaseEventsController objects for Dagger and wires each one to ten collaborators.
 * They cover local event tracking, alert display, the hosting FragmentActivity, paywall state and
 * its listeners, dialog navigation, in-app updates, application state and update detection. The
 * factory keeps one Provider per collaborator and resolves none of them until get is called. get
 * then calls each Provider once, in parameter order, and passes the results to newInstance, the
 * only place that calls the controller's constructor. create and the public constructor are
 * equivalent ways to assemble the factory.
 */
package ch.valneza.disco.domain.firebaseEvents;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.disco.domain.app.AppUpdateStatusDetector;
import ch.valneza.disco.domain.inappupdate.InAppUpdatesManager;
import ch.valneza.disco.ui.navigation.level.dialog.FragmentDialogNavigation;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.firebase.events.domain.LocalAppEventsTracker;
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController;
import ch.valneza.unity.paywall.domain.PaywallManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoFirebaseEventsController_Factory implements Factory<DiscoFirebaseEventsController> {
  private final Provider<LocalAppEventsTracker> localEventsTrackerProvider;

  private final Provider<FirebaseAlertManager> firebaseAlertManagerProvider;

  /**
   * This Provider is typed as FragmentActivity, while the other factories here take a plain
   * Activity, so its binding must supply a FragmentActivity.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<PaywallUserStatusController> paywallUserStatusControllerProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<FragmentDialogNavigation> fragmentDialogNavigationProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<InAppUpdatesManager> inAppUpdatesManagerProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider;

  /**
   * All ten parameter types differ, so passing the Providers in the wrong order fails to compile
   * rather than silently mixing up collaborators.
   */
  public DiscoFirebaseEventsController_Factory(
      Provider<LocalAppEventsTracker> localEventsTrackerProvider,
      Provider<FirebaseAlertManager> firebaseAlertManagerProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<FragmentDialogNavigation> fragmentDialogNavigationProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<InAppUpdatesManager> inAppUpdatesManagerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider) {
    this.localEventsTrackerProvider = localEventsTrackerProvider;
    this.firebaseAlertManagerProvider = firebaseAlertManagerProvider;
    this.activityProvider = activityProvider;
    this.paywallUserStatusControllerProvider = paywallUserStatusControllerProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.fragmentDialogNavigationProvider = fragmentDialogNavigationProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.inAppUpdatesManagerProvider = inAppUpdatesManagerProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.appUpdateStatusDetectorProvider = appUpdateStatusDetectorProvider;
  }

  @Override
  public DiscoFirebaseEventsController get() {
    // Every call to get resolves all ten Providers again. If any Provider throws, no controller is
    // built and the exception reaches the caller. Whether collaborators are shared between
    // controllers depends on each binding's scope.
    return newInstance(localEventsTrackerProvider.get(), firebaseAlertManagerProvider.get(), activityProvider.get(), paywallUserStatusControllerProvider.get(), paywallStateListenersUpdaterProvider.get(), fragmentDialogNavigationProvider.get(), paywallManagerProvider.get(), inAppUpdatesManagerProvider.get(), applicationStateManagerProvider.get(), appUpdateStatusDetectorProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike CategoryNameProvider_Factory, because each factory
   * must keep the Providers it is given.
   */
  public static DiscoFirebaseEventsController_Factory create(
      Provider<LocalAppEventsTracker> localEventsTrackerProvider,
      Provider<FirebaseAlertManager> firebaseAlertManagerProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<FragmentDialogNavigation> fragmentDialogNavigationProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<InAppUpdatesManager> inAppUpdatesManagerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider) {
    return new DiscoFirebaseEventsController_Factory(localEventsTrackerProvider, firebaseAlertManagerProvider, activityProvider, paywallUserStatusControllerProvider, paywallStateListenersUpdaterProvider, fragmentDialogNavigationProvider, paywallManagerProvider, inAppUpdatesManagerProvider, applicationStateManagerProvider, appUpdateStatusDetectorProvider);
  }

  /**
   * Lets code that already holds the ten collaborators build a controller without Providers. get
   * relies on this method, so the controller is constructed in one place.
   */
  public static DiscoFirebaseEventsController newInstance(LocalAppEventsTracker localEventsTracker,
      FirebaseAlertManager firebaseAlertManager, FragmentActivity activity,
      PaywallUserStatusController paywallUserStatusController,
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      FragmentDialogNavigation fragmentDialogNavigation, PaywallManager paywallManager,
      InAppUpdatesManager inAppUpdatesManager, ApplicationStateManager applicationStateManager,
      AppUpdateStatusDetector appUpdateStatusDetector) {
    return new DiscoFirebaseEventsController(localEventsTracker, firebaseAlertManager, activity, paywallUserStatusController, paywallStateListenersUpdater, fragmentDialogNavigation, paywallManager, inAppUpdatesManager, applicationStateManager, appUpdateStatusDetector);
  }
}
