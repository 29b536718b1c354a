/*
 * Dagger factory for InAppLinksManager. It holds providers for InAppManager and AboProductsManager
 * and builds a new manager from both on every get(). The factory itself keeps no instance.
 */
package com.quarator.domain.managers.inapp;

import ch.valneza.unity.inapp.domain.AboProductsManager;
import ch.valneza.unity.inapp.domain.inapp.InAppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InAppLinksManager_Factory implements Factory<InAppLinksManager> {
  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<AboProductsManager> aboProductsManagerProvider;

  public InAppLinksManager_Factory(Provider<InAppManager> inAppManagerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider) {
    this.inAppManagerProvider = inAppManagerProvider;
    this.aboProductsManagerProvider = aboProductsManagerProvider;
  }

  @Override
  public InAppLinksManager get() {
    // Both providers are asked in constructor order, InAppManager first.
    return newInstance(inAppManagerProvider.get(), aboProductsManagerProvider.get());
  }

  public static InAppLinksManager_Factory create(Provider<InAppManager> inAppManagerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider) {
    return new InAppLinksManager_Factory(inAppManagerProvider, aboProductsManagerProvider);
  }

  public static InAppLinksManager newInstance(InAppManager inAppManager,
      AboProductsManager aboProductsManager) {
    // Bare constructor call used by get().
    return new InAppLinksManager(inAppManager, aboProductsManager);
  }
}
