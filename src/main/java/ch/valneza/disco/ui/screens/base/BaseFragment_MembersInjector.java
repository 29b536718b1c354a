/*
 * Sets the screen view tracker on a BaseFragment after the fragment has been created, because it
 * receives the tracker through a field rather than its constructor. injectMembers reads the
 * provider once per call and writes the field through the static setter. A caller that already has
 * a tracker can use that setter alone.
 */
package ch.valneza.disco.ui.screens.base;

import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  public BaseFragment_MembersInjector(Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider) {
    return new BaseFragment_MembersInjector(firebaseScreenViewTrackerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A new value is fetched on every call, so injecting the same fragment twice replaces the
    // tracker.
    injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.base.BaseFragment.firebaseScreenViewTracker")
  public static void injectFirebaseScreenViewTracker(BaseFragment instance, FirebaseScreenViewTracker firebaseScreenViewTracker) {
    instance.firebaseScreenViewTracker = firebaseScreenViewTracker;
  }
}
