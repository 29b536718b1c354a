/*
 * Fills the injected fields of a MenuFragment for Dagger. create stores two providers, and
 * injectMembers draws a screen view tracker and a view model from them and writes both into the
 * fragment.
 */
package ch.valneza.disco.ui.screens.menu;

import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.ui.screens.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<MenuViewModel> viewModelProvider;

  public MenuFragment_MembersInjector(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<MenuViewModel> viewModelProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<MenuViewModel> viewModelProvider) {
    return new MenuFragment_MembersInjector(firebaseScreenViewTrackerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // The tracker field is set through the base fragment's injector because that field is declared
    // there. The view model field on MenuFragment is set here afterwards.
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes. The method can also be
   * called directly to set the view model without providers.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.menu.MenuFragment.viewModel")
  public static void injectViewModel(MenuFragment instance, MenuViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
