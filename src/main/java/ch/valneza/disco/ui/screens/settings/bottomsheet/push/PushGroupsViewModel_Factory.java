/*
 * Builds PushGroupsViewModel instances for Dagger from a push API provider and a preferences
 * provider. get() resolves both providers and forwards the values to newInstance, which calls the
 * constructor, so every get() returns a newly constructed view model. create() only stores the
 * providers.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.push;

import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.push.UnityPushApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PushGroupsViewModel_Factory implements Factory<PushGroupsViewModel> {
  private final Provider<UnityPushApi> pushApiProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  public PushGroupsViewModel_Factory(Provider<UnityPushApi> pushApiProvider,
      Provider<DiscoPreferences> discoPreferencesProvider) {
    this.pushApiProvider = pushApiProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
  }

  @Override
  public PushGroupsViewModel get() {
    return newInstance(pushApiProvider.get(), discoPreferencesProvider.get());
  }

  public static PushGroupsViewModel_Factory create(Provider<UnityPushApi> pushApiProvider,
      Provider<DiscoPreferences> discoPreferencesProvider) {
    return new PushGroupsViewModel_Factory(pushApiProvider, discoPreferencesProvider);
  }

  /**
   * Arguments go to the PushGroupsViewModel constructor in this order, with no provider lookup.
   */
  public static PushGroupsViewModel newInstance(UnityPushApi pushApi,
      DiscoPreferences discoPreferences) {
    return new PushGroupsViewModel(pushApi, discoPreferences);
  }
}
