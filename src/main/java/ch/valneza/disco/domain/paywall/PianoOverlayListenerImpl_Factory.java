/*
 * Dagger factory for PianoOverlayListenerImpl, which has no dependencies. A single shared factory
 * is handed out through a holder class. get() still builds a new listener on every call.
 */
package ch.valneza.disco.domain.paywall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PianoOverlayListenerImpl_Factory implements Factory<PianoOverlayListenerImpl> {
  @Override
  public PianoOverlayListenerImpl get() {
    return newInstance();
  }

  public static PianoOverlayListenerImpl_Factory create() {
    // The holder's field is initialised only when InstanceHolder is first accessed, so the shared
    // factory is created lazily and at most once.
    return InstanceHolder.INSTANCE;
  }

  public static PianoOverlayListenerImpl newInstance() {
    return new PianoOverlayListenerImpl();
  }

  public static final class InstanceHolder {
    private static final PianoOverlayListenerImpl_Factory INSTANCE = new PianoOverlayListenerImpl_Factory();

    private InstanceHolder() {}
  }
}
