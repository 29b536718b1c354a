/*
 * Injects a PaywallInfoFragment's fields from four providers: the screen-view tracker declared on
 * the base fragment type, then the fragment's own view model, dialog helper and paywall container.
 * injectMembers pulls one value from each provider per call and passes it to a static setter. The
 * base field is set through BaseFragment_MembersInjector's static setter rather than a setter of
 * this class. The constructor and create only capture the providers.
 */
package ch.valneza.disco.ui.screens.paywallInfo;

import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.misc.ui.dialogs.DialogHelper;
import ch.valneza.disco.ui.screens.base.BaseFragment_MembersInjector;
import ch.valneza.disco.ui.screens.paywallInfo.old.AboPaywallContainer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaywallInfoFragment_MembersInjector implements MembersInjector<PaywallInfoFragment> {
  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<PaywallViewModel> viewModelProvider;

  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<AboPaywallContainer> aboPaywallContainerProvider;

  public PaywallInfoFragment_MembersInjector(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<PaywallViewModel> viewModelProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<AboPaywallContainer> aboPaywallContainerProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.viewModelProvider = viewModelProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.aboPaywallContainerProvider = aboPaywallContainerProvider;
  }

  public static MembersInjector<PaywallInfoFragment> create(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<PaywallViewModel> viewModelProvider, Provider<DialogHelper> dialogHelperProvider,
      Provider<AboPaywallContainer> aboPaywallContainerProvider) {
    return new PaywallInfoFragment_MembersInjector(firebaseScreenViewTrackerProvider, viewModelProvider, dialogHelperProvider, aboPaywallContainerProvider);
  }

  @Override
  public void injectMembers(PaywallInfoFragment instance) {
    // The base-class field is assigned first, which follows Dagger's rule of injecting supertype
    // members before subtype members, so the tracker is in place before the fragment's own fields
    // arrive.
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectAboPaywallContainer(instance, aboPaywallContainerProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.paywallInfo.PaywallInfoFragment.viewModel")
  public static void injectViewModel(PaywallInfoFragment instance, PaywallViewModel viewModel) {
    // This is a plain field write: a provider that returns null leaves the fragment with a null
    // viewModel and raises no error here.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.paywallInfo.PaywallInfoFragment.dialogHelper")
  public static void injectDialogHelper(PaywallInfoFragment instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.paywallInfo.PaywallInfoFragment.aboPaywallContainer")
  public static void injectAboPaywallContainer(PaywallInfoFragment instance,
      AboPaywallContainer aboPaywallContainer) {
    // This is the last assignment made by injectMembers, so all four fields are set only once this
    // returns.
    instance.aboPaywallContainer = aboPaywallContainer;
  }
}
