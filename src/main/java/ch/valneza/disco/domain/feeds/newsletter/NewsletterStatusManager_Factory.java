/*
 * Builds NewsletterStatusManager objects for Dagger from three injected Providers: a string
 * source, the API repository and remote config values. The constructor and create only store the
 * Providers, and nothing is resolved until get runs. get then pulls one value from each Provider
 * and passes them to newInstance, the single place that calls the manager's constructor.
 */
package ch.valneza.disco.domain.feeds.newsletter;

import ch.valneza.disco.data.DiscoApiRepository;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.misc.string.StringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsletterStatusManager_Factory implements Factory<NewsletterStatusManager> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<DiscoApiRepository> discoApiRepositoryProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  public NewsletterStatusManager_Factory(Provider<StringProvider> stringProvider,
      Provider<DiscoApiRepository> discoApiRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider) {
    this.stringProvider = stringProvider;
    this.discoApiRepositoryProvider = discoApiRepositoryProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  @Override
  public NewsletterStatusManager get() {
    // Each call asks every Provider again, so whether the arguments are shared or fresh depends on
    // how each Provider was bound. The argument order must match newInstance's parameters.
    return newInstance(stringProvider.get(), discoApiRepositoryProvider.get(), firebaseConfigValuesProvider.get());
  }

  public static NewsletterStatusManager_Factory create(Provider<StringProvider> stringProvider,
      Provider<DiscoApiRepository> discoApiRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider) {
    return new NewsletterStatusManager_Factory(stringProvider, discoApiRepositoryProvider, firebaseConfigValuesProvider);
  }

  public static NewsletterStatusManager newInstance(StringProvider stringProvider,
      DiscoApiRepository discoApiRepository, FirebaseConfigValuesProvider firebaseConfigValues) {
    return new NewsletterStatusManager(stringProvider, discoApiRepository, firebaseConfigValues);
  }
}
