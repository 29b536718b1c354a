/*
 * Supplies the InAppFragmentListener binding through FragmentViewModule. Each get() asks its
 * provider for an InAppDetailsListenerImpl and passes it to the module's
 * inAppFragmentListener$disco_release method. create builds the factory from the module and that
 * provider. The static method calls the module and rejects a null result before anything is
 * injected.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.ui.screens.abo.details.InAppDetailsListenerImpl;
import ch.valneza.unity.inapp.ui.InAppFragmentListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FragmentViewModule_InAppFragmentListener$disco_releaseFactory implements Factory<InAppFragmentListener> {
  private final FragmentViewModule module;

  private final Provider<InAppDetailsListenerImpl> inAppFragmentListenerProvider;

  public FragmentViewModule_InAppFragmentListener$disco_releaseFactory(FragmentViewModule module,
      Provider<InAppDetailsListenerImpl> inAppFragmentListenerProvider) {
    this.module = module;
    this.inAppFragmentListenerProvider = inAppFragmentListenerProvider;
  }

  @Override
  public InAppFragmentListener get() {
    // The listener implementation is requested on every call, and this factory keeps nothing
    // between calls, so any reuse comes from the provider.
    return inAppFragmentListener$disco_release(module, inAppFragmentListenerProvider.get());
  }

  public static FragmentViewModule_InAppFragmentListener$disco_releaseFactory create(FragmentViewModule module,
      Provider<InAppDetailsListenerImpl> inAppFragmentListenerProvider) {
    return new FragmentViewModule_InAppFragmentListener$disco_releaseFactory(module, inAppFragmentListenerProvider);
  }

  public static InAppFragmentListener inAppFragmentListener$disco_release(FragmentViewModule instance, InAppDetailsListenerImpl inAppFragmentListener) {
    // checkNotNullFromProvides throws when the module returns null, so a null listener never
    // reaches a fragment.
    return Preconditions.checkNotNullFromProvides(instance.inAppFragmentListener$disco_release(inAppFragmentListener));
  }
}
