/*
 * Fills the injected fields of a BottomSheetPushGroupsFragment for Dagger. The three providers
 * passed in at construction are only stored. When injectMembers runs, it asks each provider for
 * one value. It hands the first two values to the static setters of the base-fragment injectors,
 * and sets the fragment's own pushGroupsViewModel field through its own setter.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.push;

import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.base.BaseFragment_MembersInjector;
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BottomSheetPushGroupsFragment_MembersInjector implements MembersInjector<BottomSheetPushGroupsFragment> {
  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<PushGroupsViewModel> pushGroupsViewModelProvider;

  public BottomSheetPushGroupsFragment_MembersInjector(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PushGroupsViewModel> pushGroupsViewModelProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.pushGroupsViewModelProvider = pushGroupsViewModelProvider;
  }

  /**
   * Static entry point that only wraps the constructor, so no dependency is built until
   * injectMembers asks the providers.
   */
  public static MembersInjector<BottomSheetPushGroupsFragment> create(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PushGroupsViewModel> pushGroupsViewModelProvider) {
    return new BottomSheetPushGroupsFragment_MembersInjector(firebaseScreenViewTrackerProvider, topNavigatorControllerProvider, pushGroupsViewModelProvider);
  }

  /**
   * Fields are set in a fixed order: the BaseFragment injector's field first, then the
   * bottom-sheet base field, then this fragment's own field. Every call asks the providers again
   * and overwrites the fields.
   */
  @Override
  public void injectMembers(BottomSheetPushGroupsFragment instance) {
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    BaseBottomSheetFragment_MembersInjector.injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    injectPushGroupsViewModel(instance, pushGroupsViewModelProvider.get());
  }

  /**
   * Static, so other generated code can set this one field without an injector instance. The value
   * passed in is assigned unchanged, with no null check.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.bottomsheet.push.BottomSheetPushGroupsFragment.pushGroupsViewModel")
  public static void injectPushGroupsViewModel(BottomSheetPushGroupsFragment instance,
      PushGroupsViewModel pushGroupsViewModel) {
    instance.pushGroupsViewModel = pushGroupsViewModel;
  }
}
