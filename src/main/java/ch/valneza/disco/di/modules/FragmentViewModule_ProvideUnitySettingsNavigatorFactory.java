/*
 * Provides the UnitySettingsNavigator by asking FragmentViewModule to build it from the
 * TopNavigatorController. get() resolves the controller and goes through the static
 * provideUnitySettingsNavigator, which calls the module and rejects null.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FragmentViewModule_ProvideUnitySettingsNavigatorFactory implements Factory<UnitySettingsNavigator> {
  private final FragmentViewModule module;

  private final Provider<TopNavigatorController> navigatorProvider;

  public FragmentViewModule_ProvideUnitySettingsNavigatorFactory(FragmentViewModule module,
      Provider<TopNavigatorController> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public UnitySettingsNavigator get() {
    // The settings navigator is whatever the module derives from the current top controller; this
    // factory caches nothing.
    return provideUnitySettingsNavigator(module, navigatorProvider.get());
  }

  public static FragmentViewModule_ProvideUnitySettingsNavigatorFactory create(FragmentViewModule module,
      Provider<TopNavigatorController> navigatorProvider) {
    return new FragmentViewModule_ProvideUnitySettingsNavigatorFactory(module, navigatorProvider);
  }

  public static UnitySettingsNavigator provideUnitySettingsNavigator(FragmentViewModule instance, TopNavigatorController navigator) {
    // Throws if the module hands back null instead of a navigator.
    return Preconditions.checkNotNullFromProvides(instance.provideUnitySettingsNavigator(navigator));
  }
}
