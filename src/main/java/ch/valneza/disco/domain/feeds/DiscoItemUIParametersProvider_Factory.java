/*
 * Builds DiscoItemUIParametersProvider instances for Dagger from four injected providers: time
 * utilities, asset data, strings and a list-elements builder. The constructor only stores the
 * providers. Each get() call resolves all four and passes them, in constructor order, to a new
 * instance, and newInstance does the same from values the caller already holds. Three other
 * factories in this package take a Provider of this type, so they obtain that object through this
 * class.
 */
package ch.valneza.disco.domain.feeds;

import ch.valneza.disco.domain.story.DiscoListElementsBuilder;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoItemUIParametersProvider_Factory implements Factory<DiscoItemUIParametersProvider> {
  /**
   * Providers are held instead of their values, so nothing is resolved until get(). Whether
   * repeated calls share one object depends on how each binding is scoped, not on this class.
   */
  private final Provider<DiscoTimeUtils> timeUtilsProvider;

  private final Provider<AssetsDataManager> assetsDataManagerProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<DiscoListElementsBuilder> listElementsBuilderProvider;

  public DiscoItemUIParametersProvider_Factory(
      Provider<DiscoTimeUtils> timeUtilsProvider,
      Provider<AssetsDataManager> assetsDataManagerProvider,
      Provider<StringProvider> stringProvider,
      Provider<DiscoListElementsBuilder> listElementsBuilderProvider) {
    this.timeUtilsProvider = timeUtilsProvider;
    this.assetsDataManagerProvider = assetsDataManagerProvider;
    this.stringProvider = stringProvider;
    this.listElementsBuilderProvider = listElementsBuilderProvider;
  }

  @Override
  public DiscoItemUIParametersProvider get() {
    return new DiscoItemUIParametersProvider(
        timeUtilsProvider.get(),
        assetsDataManagerProvider.get(),
        stringProvider.get(),
        listElementsBuilderProvider.get());
  }

  /**
   * Static counterpart of the constructor; it resolves nothing until get() runs.
   */
  public static DiscoItemUIParametersProvider_Factory create(
      Provider<DiscoTimeUtils> timeUtilsProvider,
      Provider<AssetsDataManager> assetsDataManagerProvider,
      Provider<StringProvider> stringProvider,
      Provider<DiscoListElementsBuilder> listElementsBuilderProvider) {
    return new DiscoItemUIParametersProvider_Factory(
        timeUtilsProvider,
        assetsDataManagerProvider,
        stringProvider,
        listElementsBuilderProvider);
  }

  /** Proxies {@link DiscoItemUIParametersProvider#DiscoItemUIParametersProvider} */
  public static DiscoItemUIParametersProvider newInstance(
      DiscoTimeUtils timeUtils,
      AssetsDataManager assetsDataManager,
      StringProvider stringProvider,
      DiscoListElementsBuilder listElementsBuilder) {
    // Constructs directly from resolved values, so no Provider is consulted.
    return new DiscoItemUIParametersProvider(
        timeUtils, assetsDataManager, stringProvider, listElementsBuilder);
  }
}
