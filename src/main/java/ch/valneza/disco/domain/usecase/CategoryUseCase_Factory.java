/*
 * Builds CategoryUseCase objects for Dagger from seven providers, one for each constructor
 * dependency. It resolves all seven on each get() call and passes the results through newInstance
 * into the CategoryUseCase constructor. The factory holds only the providers given at construction
 * and creates nothing until get() runs. Argument order across the constructor, create, newInstance
 * and get follows CategoryUseCase's constructor, with the MenuResponseOverrider provider last.
 * Because Dagger's Factory is also a Provider, a MenuResponseOverrider_Factory from this package
 * can fill that slot.
 */
package ch.valneza.disco.domain.usecase;

import ch.valneza.disco.data.DiscoApiRepository;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.repository.UnityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CategoryUseCase_Factory implements Factory<CategoryUseCase> {
  private final Provider<DiscoApiRepository> discoAPIRepositoryProvider;

  private final Provider<UnityRepository> unityRepositoryProvider;

  private final Provider<FirebaseConfigValuesProvider> configProvider;

  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<PianoEntitlementController> entitlementControllerProvider;

  /**
   * Supplies the MenuResponseOverrider, which is the last constructor argument; its own
   * dependencies are resolved wherever this provider builds it, not in this factory.
   */
  private final Provider<MenuResponseOverrider> menuResponseOverriderProvider;

  /**
   * Only stores the references and calls no provider, so wiring this factory has no side effects
   * on the repositories or on config.
   */
  public CategoryUseCase_Factory(Provider<DiscoApiRepository> discoAPIRepositoryProvider,
      Provider<UnityRepository> unityRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> configProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<PianoEntitlementController> entitlementControllerProvider,
      Provider<MenuResponseOverrider> menuResponseOverriderProvider) {
    this.discoAPIRepositoryProvider = discoAPIRepositoryProvider;
    this.unityRepositoryProvider = unityRepositoryProvider;
    this.configProvider = configProvider;
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.entitlementControllerProvider = entitlementControllerProvider;
    this.menuResponseOverriderProvider = menuResponseOverriderProvider;
  }

  @Override
  public CategoryUseCase get() {
    // Resolves the seven providers in parameter order, starting with the API repository, and
    // returns a new CategoryUseCase each time; the factory keeps no cached result between calls.
    return newInstance(discoAPIRepositoryProvider.get(), unityRepositoryProvider.get(), configProvider.get(), firebaseConfigManagerProvider.get(), unityPreferenceUtilsProvider.get(), entitlementControllerProvider.get(), menuResponseOverriderProvider.get());
  }

  /**
   * Static wiring entry that returns a new factory on every call, holding exactly the seven
   * providers passed in.
   */
  public static CategoryUseCase_Factory create(
      Provider<DiscoApiRepository> discoAPIRepositoryProvider,
      Provider<UnityRepository> unityRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> configProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<PianoEntitlementController> entitlementControllerProvider,
      Provider<MenuResponseOverrider> menuResponseOverriderProvider) {
    return new CategoryUseCase_Factory(discoAPIRepositoryProvider, unityRepositoryProvider, configProvider, firebaseConfigManagerProvider, unityPreferenceUtilsProvider, entitlementControllerProvider, menuResponseOverriderProvider);
  }

  /**
   * Lets a caller build a CategoryUseCase directly from already resolved objects without going
   * through any provider; each call constructs a separate instance.
   */
  public static CategoryUseCase newInstance(DiscoApiRepository discoAPIRepository,
      UnityRepository unityRepository, FirebaseConfigValuesProvider config,
      FirebaseConfigManager firebaseConfigManager, UnityPreferenceUtils unityPreferenceUtils,
      PianoEntitlementController entitlementController,
      MenuResponseOverrider menuResponseOverrider) {
    return new CategoryUseCase(discoAPIRepository, unityRepository, config, firebaseConfigManager, unityPreferenceUtils, entitlementController, menuResponseOverrider);
  }
}
