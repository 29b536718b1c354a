/*
 * Assembles ShareUtils for the dependency graph from the Activity, a FirebaseConfigValuesProvider,
 * the Disco TDA tracker, the Firebase events tracker, the Disco Firebase events controller and the
 * share intent broadcast receiver. create or the constructor keeps one provider per collaborator.
 * get resolves them all and passes the results through newInstance to the ShareUtils constructor.
 * No instance is cached here, so every get builds a new ShareUtils bound to the Activity current
 * at that call.
 */
package ch.valneza.disco.misc.utils;

import android.app.Activity;

import ch.valneza.disco.domain.analytics.DiscoTDATracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController;
import ch.valneza.disco.domain.sharing.ShareIntentBroadcastReceiver;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShareUtils_Factory implements Factory<ShareUtils> {
  private final Provider<Activity> activityProvider;

  /**
   * Holds a provider of a FirebaseConfigValuesProvider, not the values themselves; get calls it
   * once per build.
   */
  private final Provider<FirebaseConfigValuesProvider> configValuesProvider;

  private final Provider<DiscoTDATracker> discoTDATrackerProvider;

  private final Provider<FirebaseEventsTracker> firebaseTrackerProvider;

  private final Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider;

  private final Provider<ShareIntentBroadcastReceiver> shareIntentBroadcastReceiverProvider;

  /**
   * Only stores the providers; nothing is resolved yet.
   */
  public ShareUtils_Factory(Provider<Activity> activityProvider,
      Provider<FirebaseConfigValuesProvider> configValuesProvider,
      Provider<DiscoTDATracker> discoTDATrackerProvider,
      Provider<FirebaseEventsTracker> firebaseTrackerProvider,
      Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider,
      Provider<ShareIntentBroadcastReceiver> shareIntentBroadcastReceiverProvider) {
    this.activityProvider = activityProvider;
    this.configValuesProvider = configValuesProvider;
    this.discoTDATrackerProvider = discoTDATrackerProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.discoFirebaseEventsControllerProvider = discoFirebaseEventsControllerProvider;
    this.shareIntentBroadcastReceiverProvider = shareIntentBroadcastReceiverProvider;
  }

  @Override
  public ShareUtils get() {
    // Providers resolve in argument order, so the Activity is obtained first and the broadcast
    // receiver last. An exception from any provider aborts the build.
    return newInstance(activityProvider.get(), configValuesProvider.get(), discoTDATrackerProvider.get(), firebaseTrackerProvider.get(), discoFirebaseEventsControllerProvider.get(), shareIntentBroadcastReceiverProvider.get());
  }

  public static ShareUtils_Factory create(Provider<Activity> activityProvider,
      Provider<FirebaseConfigValuesProvider> configValuesProvider,
      Provider<DiscoTDATracker> discoTDATrackerProvider,
      Provider<FirebaseEventsTracker> firebaseTrackerProvider,
      Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider,
      Provider<ShareIntentBroadcastReceiver> shareIntentBroadcastReceiverProvider) {
    return new ShareUtils_Factory(activityProvider, configValuesProvider, discoTDATrackerProvider, firebaseTrackerProvider, discoFirebaseEventsControllerProvider, shareIntentBroadcastReceiverProvider);
  }

  /**
   * The third parameter is a DiscoTDATracker instance, passed through unchanged as the third
   * constructor argument.
   */
  public static ShareUtils newInstance(Activity activity,
      FirebaseConfigValuesProvider configValuesProvider, DiscoTDATracker discoTDATrackerLazy,
      FirebaseEventsTracker firebaseTracker,
      DiscoFirebaseEventsController discoFirebaseEventsController,
      ShareIntentBroadcastReceiver shareIntentBroadcastReceiver) {
    return new ShareUtils(activity, configValuesProvider, discoTDATrackerLazy, firebaseTracker, discoFirebaseEventsController, shareIntentBroadcastReceiver);
  }
}
