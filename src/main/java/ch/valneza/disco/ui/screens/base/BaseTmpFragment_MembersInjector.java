/*
 * Gives a BaseTmpFragment its screen view tracker by writing the field directly once the fragment
 * exists. The component wraps a tracker provider with create(). injectMembers fetches one tracker
 * from it per call and passes it to the static setter, which callers holding a tracker can also
 * use alone.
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
public final class BaseTmpFragment_MembersInjector implements MembersInjector<BaseTmpFragment> {
  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  public BaseTmpFragment_MembersInjector(Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
  }

  public static MembersInjector<BaseTmpFragment> create(Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider) {
    return new BaseTmpFragment_MembersInjector(firebaseScreenViewTrackerProvider);
  }

  @Override
  public void injectMembers(BaseTmpFragment instance) {
    // Each call fetches again, so a second injection of the same fragment overwrites the tracker
    // with whatever the provider now returns.
    injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.base.BaseTmpFragment.firebaseScreenViewTracker")
  public static void injectFirebaseScreenViewTracker(BaseTmpFragment instance, FirebaseScreenViewTracker firebaseScreenViewTracker) {
    instance.firebaseScreenViewTracker = firebaseScreenViewTracker;
  }
}
