/*
 * Lets Dagger construct EmbedsFeedsItemNetworkProcessor from the API repository, the assets data
 * manager and the Firebase-backed config values provider. The providers are captured once, by the
 * constructor or by create. Each get() call resolves all three in declaration order before
 * invoking the processor constructor. newInstance skips the providers when the caller already
 * holds the dependencies.
 */
package ch.valneza.disco.domain.feeds;

import ch.valneza.disco.data.DiscoApiRepository;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EmbedsFeedsItemNetworkProcessor_Factory implements Factory<EmbedsFeedsItemNetworkProcessor> {
  private final Provider<DiscoApiRepository> discoApiRepositoryProvider;

  private final Provider<AssetsDataManager> assetsDataManagerProvider;

  /**
   * This is FirebaseConfigValuesProvider from the unity.disco.base.data package. It is a different
   * type from the UnityFBConfigValuesProvider used by the two newest-articles factories, so the
   * two are not interchangeable.
   */
  private final Provider<FirebaseConfigValuesProvider> unityFBConfigValuesProvider;

  public EmbedsFeedsItemNetworkProcessor_Factory(
      Provider<DiscoApiRepository> discoApiRepositoryProvider,
      Provider<AssetsDataManager> assetsDataManagerProvider,
      Provider<FirebaseConfigValuesProvider> unityFBConfigValuesProvider) {
    this.discoApiRepositoryProvider = discoApiRepositoryProvider;
    this.assetsDataManagerProvider = assetsDataManagerProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  @Override
  public EmbedsFeedsItemNetworkProcessor get() {
    // No instance is kept between calls, so two get() calls build two processors.
    return new EmbedsFeedsItemNetworkProcessor(
        discoApiRepositoryProvider.get(),
        assetsDataManagerProvider.get(),
        unityFBConfigValuesProvider.get());
  }

  public static EmbedsFeedsItemNetworkProcessor_Factory create(
      Provider<DiscoApiRepository> discoApiRepositoryProvider,
      Provider<AssetsDataManager> assetsDataManagerProvider,
      Provider<FirebaseConfigValuesProvider> unityFBConfigValuesProvider) {
    return new EmbedsFeedsItemNetworkProcessor_Factory(
        discoApiRepositoryProvider,
        assetsDataManagerProvider,
        unityFBConfigValuesProvider);
  }

  /** Proxies {@link EmbedsFeedsItemNetworkProcessor#EmbedsFeedsItemNetworkProcessor} */
  public static EmbedsFeedsItemNetworkProcessor newInstance(
      DiscoApiRepository discoApiRepository,
      AssetsDataManager assetsDataManager,
      FirebaseConfigValuesProvider unityFBConfigValuesProvider) {
    return new EmbedsFeedsItemNetworkProcessor(
        discoApiRepository, assetsDataManager, unityFBConfigValuesProvider);
  }
}
