/*
 * Sets the two injectable fields of any BaseBottomSheetFragment, whatever its ViewBinding type
 * argument. The screen view tracker is written through BaseFragment_MembersInjector and the
 * navigator controller through this class's own static setter. The injectors of the concrete
 * bottom sheets below call that setter as well.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet;

import androidx.viewbinding.ViewBinding;

import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * VB only carries the fragment's generic type through, and no code here depends on which
 * ViewBinding it is.
 */
@DaggerGenerated
public final class BaseBottomSheetFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseBottomSheetFragment<VB>> {
  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  public BaseBottomSheetFragment_MembersInjector(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseBottomSheetFragment<VB>> create(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    return new BaseBottomSheetFragment_MembersInjector<VB>(firebaseScreenViewTrackerProvider, topNavigatorControllerProvider);
  }

  /**
   * The tracker is written before the navigator controller, and each provider's get is called once
   * per injected fragment.
   */
  @Override
  public void injectMembers(BaseBottomSheetFragment<VB> instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
  }

  /**
   * A generic static setter, so one method serves every BaseBottomSheetFragment type argument. It
   * writes the field directly, so topNavigatorController must be visible from this package.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment.topNavigatorController")
  public static <VB extends ViewBinding> void injectTopNavigatorController(
      BaseBottomSheetFragment<VB> instance, TopNavigatorController topNavigatorController) {
    instance.topNavigatorController = topNavigatorController;
  }
}
