/*
 * Dagger factory for PaywallStateListenersUpdater, which takes no dependencies. create returns one
 * shared factory held in InstanceHolder, yet each get() still constructs a new
 * PaywallStateListenersUpdater.
 */
package ch.valneza.unity.disco.base.domain.paywall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PaywallStateListenersUpdater_Factory implements Factory<PaywallStateListenersUpdater> {
  @Override
  public PaywallStateListenersUpdater get() {
    return newInstance();
  }

  public static PaywallStateListenersUpdater_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaywallStateListenersUpdater newInstance() {
    return new PaywallStateListenersUpdater();
  }

  /**
   * The nested holder defers building the shared factory until create first touches it.
   */
  public static final class InstanceHolder {
    private static final PaywallStateListenersUpdater_Factory INSTANCE = new PaywallStateListenersUpdater_Factory();

    private InstanceHolder() {
    }
  }
}
