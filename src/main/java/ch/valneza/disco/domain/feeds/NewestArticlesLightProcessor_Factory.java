/*
 * Creates NewestArticlesLightProcessor for Dagger from remote config values, the item UI
 * parameters provider, preference utilities, strings and the article use case. The stored
 * providers are resolved together on each get() call and handed to the processor constructor in a
 * fixed order. newInstance builds the same object from plain values. Unlike
 * NewestArticlesProcessor_Factory, it takes the item UI parameters and an ArticleUseCase instead
 * of time utilities.
 */
package ch.valneza.disco.domain.feeds;

import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewestArticlesLightProcessor_Factory implements Factory<NewestArticlesLightProcessor> {
  /**
   * Typed as UnityFBConfigValuesProvider from the unitysdk firebase package, not the
   * FirebaseConfigValuesProvider that other factories here use. Swapping the import would change
   * which binding Dagger looks up.
   */
  private final Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider;

  private final Provider<DiscoItemUIParametersProvider> parametersProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ArticleUseCase> articleUseCaseProvider;

  public NewestArticlesLightProcessor_Factory(
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<DiscoItemUIParametersProvider> parametersProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<StringProvider> stringProvider,
      Provider<ArticleUseCase> articleUseCaseProvider) {
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.parametersProvider = parametersProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.stringProvider = stringProvider;
    this.articleUseCaseProvider = articleUseCaseProvider;
  }

  @Override
  public NewestArticlesLightProcessor get() {
    // Each call resolves all five providers, including the DiscoItemUIParametersProvider with its
    // own dependencies, and returns a fresh processor.
    return new NewestArticlesLightProcessor(
        remoteConfigValuesProvider.get(),
        parametersProvider.get(),
        preferenceUtilsProvider.get(),
        stringProvider.get(),
        articleUseCaseProvider.get());
  }

  /**
   * Equivalent to the public constructor; no provider is resolved here.
   */
  public static NewestArticlesLightProcessor_Factory create(
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<DiscoItemUIParametersProvider> parametersProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<StringProvider> stringProvider,
      Provider<ArticleUseCase> articleUseCaseProvider) {
    return new NewestArticlesLightProcessor_Factory(
        remoteConfigValuesProvider,
        parametersProvider,
        preferenceUtilsProvider,
        stringProvider,
        articleUseCaseProvider);
  }

  /** Proxies {@link NewestArticlesLightProcessor#NewestArticlesLightProcessor} */
  public static NewestArticlesLightProcessor newInstance(
      UnityFBConfigValuesProvider remoteConfigValuesProvider,
      DiscoItemUIParametersProvider parameters,
      UnityPreferenceUtils preferenceUtils,
      StringProvider stringProvider,
      ArticleUseCase articleUseCase) {
    // Uses the same argument order as get(), but without the Provider indirection.
    return new NewestArticlesLightProcessor(
        remoteConfigValuesProvider, parameters, preferenceUtils, stringProvider, articleUseCase);
  }
}
