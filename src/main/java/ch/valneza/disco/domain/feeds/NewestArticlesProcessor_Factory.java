/*
 * Produces NewestArticlesProcessor for Dagger from remote config values, time utilities, strings
 * and preference utilities. The providers are kept from the constructor or from create and
 * resolved afresh on each get(). get() passes the results positionally to the processor
 * constructor, and newInstance makes that final constructor call directly with resolved values.
 */
package ch.valneza.disco.domain.feeds;

import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewestArticlesProcessor_Factory implements Factory<NewestArticlesProcessor> {
  /**
   * Same UnityFBConfigValuesProvider type as in the light variant, so both newest-articles
   * processors read remote config through one binding.
   */
  private final Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider;

  private final Provider<DiscoTimeUtils> timeUtilsProvider;

  private final Provider<StringProvider> stringsProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public NewestArticlesProcessor_Factory(
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<DiscoTimeUtils> timeUtilsProvider,
      Provider<StringProvider> stringsProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.stringsProvider = stringsProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public NewestArticlesProcessor get() {
    // The order here follows the processor's constructor: config, time, strings, preferences. All
    // four types differ, so a reordering would fail to compile rather than miswire.
    return new NewestArticlesProcessor(
        remoteConfigValuesProvider.get(),
        timeUtilsProvider.get(),
        stringsProvider.get(),
        preferenceUtilsProvider.get());
  }

  public static NewestArticlesProcessor_Factory create(
      Provider<UnityFBConfigValuesProvider> remoteConfigValuesProvider,
      Provider<DiscoTimeUtils> timeUtilsProvider,
      Provider<StringProvider> stringsProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new NewestArticlesProcessor_Factory(
        remoteConfigValuesProvider, timeUtilsProvider, stringsProvider, preferenceUtilsProvider);
  }

  /** Proxies {@link NewestArticlesProcessor#NewestArticlesProcessor} */
  public static NewestArticlesProcessor newInstance(
      UnityFBConfigValuesProvider remoteConfigValuesProvider,
      DiscoTimeUtils timeUtils,
      StringProvider strings,
      UnityPreferenceUtils preferenceUtils) {
    // The parameter is named strings here but stringsProvider in the factory; only its position
    // matters.
    return new NewestArticlesProcessor(
        remoteConfigValuesProvider, timeUtils, strings, preferenceUtils);
  }
}
