/*
 * Builds InternalCategoryDeepLinkHandler instances for Dagger from endpoint configuration, the
 * category items list container, data config, Firebase config values and preference utilities. The
 * five providers are held from construction. Each get() resolves them all in order and hands the
 * values to newInstance, so every call yields a separate handler, while the dependency objects may
 * be shared through their providers.
 */
package ch.valneza.disco.domain.deeplink.handlers;

import ch.valneza.disco.domain.DiscoCategoryItemsListContainer;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InternalCategoryDeepLinkHandler_Factory implements Factory<InternalCategoryDeepLinkHandler> {
  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  private final Provider<DiscoCategoryItemsListContainer> categoryItemsListContainerProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  /**
   * This field and the constructor parameter are named firebaseConfigValuesProvider but wrap a
   * Provider of FirebaseConfigValuesProvider. In newInstance, the same name refers to the resolved
   * value, not to a Provider.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  /**
   * Providers are stored as given, with no null check; a null one fails only when get() reaches
   * it.
   */
  public InternalCategoryDeepLinkHandler_Factory(
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<DiscoCategoryItemsListContainer> categoryItemsListContainerProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
    this.categoryItemsListContainerProvider = categoryItemsListContainerProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static InternalCategoryDeepLinkHandler_Factory create(
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<DiscoCategoryItemsListContainer> categoryItemsListContainerProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new InternalCategoryDeepLinkHandler_Factory(endpointConfigUtilsProvider, categoryItemsListContainerProvider, unityDataConfigProvider, firebaseConfigValuesProvider, preferenceUtilsProvider);
  }

  /**
   * Takes already-resolved values and calls the constructor with them in the same order, skipping
   * provider lookup entirely.
   */
  public static InternalCategoryDeepLinkHandler newInstance(
      EndpointConfigUtils endpointConfigUtils,
      DiscoCategoryItemsListContainer categoryItemsListContainer, UnityDataConfig unityDataConfig,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      UnityPreferenceUtils preferenceUtils) {
    return new InternalCategoryDeepLinkHandler(endpointConfigUtils, categoryItemsListContainer, unityDataConfig, firebaseConfigValuesProvider, preferenceUtils);
  }

  @Override
  public InternalCategoryDeepLinkHandler get() {
    // Resolution runs endpoint config, category container, data config, Firebase values, then
    // preferences; an exception from any provider stops the rest.
    return newInstance(endpointConfigUtilsProvider.get(), categoryItemsListContainerProvider.get(), unityDataConfigProvider.get(), firebaseConfigValuesProvider.get(), preferenceUtilsProvider.get());
  }
}
