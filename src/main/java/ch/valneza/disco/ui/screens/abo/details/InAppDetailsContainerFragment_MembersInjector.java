/*
 * Fills the two dependency fields of InAppDetailsContainerFragment, the user status source and the
 * events controller, from providers stored at construction. injectMembers fetches the user status
 * object first and the events controller second, assigning each straight into the fragment field;
 * the static setters let either field be set alone.
 */
package ch.valneza.disco.ui.screens.abo.details;

import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppDetailsContainerFragment_MembersInjector implements MembersInjector<InAppDetailsContainerFragment> {
  // This field is itself a javax Provider; its get result, not the Provider, goes into the
  // fragment field that is also named userStatusProvider.
  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider;

  public InAppDetailsContainerFragment_MembersInjector(Provider<UserStatusProvider> userStatusProvider,
      Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider) {
    this.userStatusProvider = userStatusProvider;
    this.discoFirebaseEventsControllerProvider = discoFirebaseEventsControllerProvider;
  }

  public static MembersInjector<InAppDetailsContainerFragment> create(Provider<UserStatusProvider> userStatusProvider,
      Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider) {
    return new InAppDetailsContainerFragment_MembersInjector(userStatusProvider, discoFirebaseEventsControllerProvider);
  }

  @Override
  public void injectMembers(InAppDetailsContainerFragment instance) {
    // If this get throws, the events controller field below is left unset while nothing above has
    // been written yet.
    injectUserStatusProvider(instance, userStatusProvider.get());
    injectDiscoFirebaseEventsController(instance, discoFirebaseEventsControllerProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.abo.details.InAppDetailsContainerFragment.userStatusProvider")
  public static void injectUserStatusProvider(InAppDetailsContainerFragment instance, UserStatusProvider userStatusProvider) {
    // Plain assignment with no null check; the fragment field must stay visible from this package
    // for this line to compile.
    instance.userStatusProvider = userStatusProvider;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.abo.details.InAppDetailsContainerFragment.discoFirebaseEventsController")
  public static void injectDiscoFirebaseEventsController(InAppDetailsContainerFragment instance, DiscoFirebaseEventsController discoFirebaseEventsController) {
    instance.discoFirebaseEventsController = discoFirebaseEventsController;
  }
}
