/*
 * Turns ActivityModule.appStatusProvider into a Factory<AppStatusProvider>. Each get() fetches a
 * DiscoAppStatusProvider from its provider and passes it through the module, which returns that
 * same object.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.domain.firebaseEvents.DiscoAppStatusProvider;
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModule_AppStatusProviderFactory implements Factory<AppStatusProvider> {
  private final ActivityModule module;

  /**
   * This is a Provider rather than an instance, so the dependency is resolved at each get(), under
   * whatever scoping that provider carries.
   */
  private final Provider<DiscoAppStatusProvider> discoAppStatusProviderProvider;

  public ActivityModule_AppStatusProviderFactory(ActivityModule module,
      Provider<DiscoAppStatusProvider> discoAppStatusProviderProvider) {
    this.module = module;
    this.discoAppStatusProviderProvider = discoAppStatusProviderProvider;
  }

  @Override
  public AppStatusProvider get() {
    return appStatusProvider(module, discoAppStatusProviderProvider.get());
  }

  public static ActivityModule_AppStatusProviderFactory create(ActivityModule module,
      Provider<DiscoAppStatusProvider> discoAppStatusProviderProvider) {
    return new ActivityModule_AppStatusProviderFactory(module, discoAppStatusProviderProvider);
  }

  public static AppStatusProvider appStatusProvider(ActivityModule instance, DiscoAppStatusProvider discoAppStatusProvider) {
    // A null from the module becomes a NullPointerException here instead of a null handed to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.appStatusProvider(discoAppStatusProvider));
  }
}
