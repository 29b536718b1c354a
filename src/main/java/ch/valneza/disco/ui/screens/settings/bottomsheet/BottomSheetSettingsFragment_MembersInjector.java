/*
 * Injects a BottomSheetSettingsFragment in three steps: the tracker and the navigator controller
 * through the base injectors' setters, then a BottomSheetSettingsViewModel through this class's
 * own setter. The three providers are stored at construction and read on each injectMembers call.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet;

import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BottomSheetSettingsFragment_MembersInjector implements MembersInjector<BottomSheetSettingsFragment> {
  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  /**
   * The view model arrives through a Provider, so whether fragments share one instance depends on
   * what its get returns, not on this class.
   */
  private final Provider<BottomSheetSettingsViewModel> bottomSheetSettingsViewModelProvider;

  public BottomSheetSettingsFragment_MembersInjector(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<BottomSheetSettingsViewModel> bottomSheetSettingsViewModelProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.bottomSheetSettingsViewModelProvider = bottomSheetSettingsViewModelProvider;
  }

  /**
   * Only forwards the three providers, in order, to the constructor. Each call returns a new
   * injector.
   */
  public static MembersInjector<BottomSheetSettingsFragment> create(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<BottomSheetSettingsViewModel> bottomSheetSettingsViewModelProvider) {
    return new BottomSheetSettingsFragment_MembersInjector(firebaseScreenViewTrackerProvider, topNavigatorControllerProvider, bottomSheetSettingsViewModelProvider);
  }

  /**
   * The view model is written last, after both inherited fields. If an earlier get throws, the
   * later fields are left unset.
   */
  @Override
  public void injectMembers(BottomSheetSettingsFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    injectBottomSheetSettingsViewModel(instance, bottomSheetSettingsViewModelProvider.get());
  }

  /**
   * A plain field write with no checks. It is public and static, so it can be called without an
   * injector instance.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetSettingsFragment.bottomSheetSettingsViewModel")
  public static void injectBottomSheetSettingsViewModel(BottomSheetSettingsFragment instance,
      BottomSheetSettingsViewModel bottomSheetSettingsViewModel) {
    instance.bottomSheetSettingsViewModel = bottomSheetSettingsViewModel;
  }
}
