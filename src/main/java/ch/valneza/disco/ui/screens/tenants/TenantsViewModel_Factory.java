/*
 * Dagger factory that builds a TenantsViewModel from a UnityRepository, with create wrapping a
 * provider and get pulling a repository from it for each new view model.
 */
package ch.valneza.disco.ui.screens.tenants;

import ch.valneza.unitysdk.data.repository.UnityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TenantsViewModel_Factory implements Factory<TenantsViewModel> {
  private final Provider<UnityRepository> repositoryProvider;

  public TenantsViewModel_Factory(Provider<UnityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TenantsViewModel get() {
    // The provider is queried on every call, so each get returns a fresh view model; whether the
    // repository is shared depends on the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static TenantsViewModel_Factory create(Provider<UnityRepository> repositoryProvider) {
    return new TenantsViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a repository.
   */
  public static TenantsViewModel newInstance(UnityRepository repository) {
    return new TenantsViewModel(repository);
  }
}
