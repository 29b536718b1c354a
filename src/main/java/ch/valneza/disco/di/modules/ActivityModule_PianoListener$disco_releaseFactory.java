/*
 * Turns a PianoOverlayListenerImpl into the PianoOverlayListener binding by handing it to
 * ActivityModule's pianoListener$disco_release. Each get() first takes a value from
 * pianoOverlayListenerProvider and then calls the module. Whether that value is shared or new
 * depends on the provider, because this class stores no instance.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.domain.paywall.PianoOverlayListenerImpl;
import ch.valneza.unity.piano.ui.PianoOverlayListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModule_PianoListener$disco_releaseFactory implements Factory<PianoOverlayListener> {
  private final ActivityModule module;

  private final Provider<PianoOverlayListenerImpl> pianoOverlayListenerProvider;

  public ActivityModule_PianoListener$disco_releaseFactory(ActivityModule module,
      Provider<PianoOverlayListenerImpl> pianoOverlayListenerProvider) {
    this.module = module;
    this.pianoOverlayListenerProvider = pianoOverlayListenerProvider;
  }

  @Override
  public PianoOverlayListener get() {
    return pianoListener$disco_release(module, pianoOverlayListenerProvider.get());
  }

  public static ActivityModule_PianoListener$disco_releaseFactory create(ActivityModule module,
      Provider<PianoOverlayListenerImpl> pianoOverlayListenerProvider) {
    return new ActivityModule_PianoListener$disco_releaseFactory(module, pianoOverlayListenerProvider);
  }

  public static PianoOverlayListener pianoListener$disco_release(ActivityModule instance, PianoOverlayListenerImpl pianoOverlayListener) {
    // This static entry serves callers that already hold both arguments. It rejects a null return
    // from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.pianoListener$disco_release(pianoOverlayListener));
  }
}
