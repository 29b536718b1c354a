/*
 * Builds InAppActivityInitializer instances for Dagger from providers of the product manager, the
 * InAppManager and the products track manager. create stores the providers, and get resolves them
 * and passes the values to newInstance, which calls the constructor. Because InAppManager comes
 * from a provider, building an initializer also builds an InAppManager through its own factory
 * unless that binding is scoped.
 */
package ch.valneza.unity.inapp.domain.initializer;

import ch.valneza.unity.inapp.domain.AboProductsManager;
import ch.valneza.unity.inapp.domain.InAppProductsTrackManager;
import ch.valneza.unity.inapp.domain.inapp.InAppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppActivityInitializer_Factory implements Factory<InAppActivityInitializer> {
  private final Provider<AboProductsManager> aboProductsManagerProvider;

  // Resolving this provider triggers the whole InAppManager construction, including its Activity
  // and pass checker dependencies.
  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<InAppProductsTrackManager> inAppProductsTrackManagerProvider;

  public InAppActivityInitializer_Factory(Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<InAppProductsTrackManager> inAppProductsTrackManagerProvider) {
    this.aboProductsManagerProvider = aboProductsManagerProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.inAppProductsTrackManagerProvider = inAppProductsTrackManagerProvider;
  }

  @Override
  public InAppActivityInitializer get() {
    return newInstance(aboProductsManagerProvider.get(), inAppManagerProvider.get(), inAppProductsTrackManagerProvider.get());
  }

  public static InAppActivityInitializer_Factory create(
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<InAppProductsTrackManager> inAppProductsTrackManagerProvider) {
    return new InAppActivityInitializer_Factory(aboProductsManagerProvider, inAppManagerProvider, inAppProductsTrackManagerProvider);
  }

  // Argument order matches the InAppActivityInitializer constructor, so callers that already hold
  // resolved objects can use it directly.
  public static InAppActivityInitializer newInstance(AboProductsManager aboProductsManager,
      InAppManager inAppManager, InAppProductsTrackManager inAppProductsTrackManager) {
    return new InAppActivityInitializer(aboProductsManager, inAppManager, inAppProductsTrackManager);
  }
}
