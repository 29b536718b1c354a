/*
 * Dagger factory for OEmbedManager: get() draws a UnityStoryService from its provider and passes
 * it to the module's provideOEmbedManager through the static method, which throws
 * NullPointerException if the module returns null. Every get() calls the module again, so whether
 * a manager is shared depends on how the component holds this factory.
 */
package ch.valneza.unitystory.di.modules;

import ch.valneza.unitystory.data.remote.UnityStoryService;
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UnityStoryBaseModelModule_ProvideOEmbedManagerFactory implements Factory<OEmbedManager> {
  private final UnityStoryBaseModelModule module;

  private final Provider<UnityStoryService> unityStoryServiceProvider;

  public UnityStoryBaseModelModule_ProvideOEmbedManagerFactory(UnityStoryBaseModelModule module, Provider<UnityStoryService> unityStoryServiceProvider) {
    this.module = module;
    this.unityStoryServiceProvider = unityStoryServiceProvider;
  }

  /**
   * Only stores the module and provider; nothing is resolved until get().
   */
  public static UnityStoryBaseModelModule_ProvideOEmbedManagerFactory create(UnityStoryBaseModelModule module, Provider<UnityStoryService> unityStoryServiceProvider) {
    return new UnityStoryBaseModelModule_ProvideOEmbedManagerFactory(module, unityStoryServiceProvider);
  }

  public static OEmbedManager provideOEmbedManager(UnityStoryBaseModelModule instance, UnityStoryService unityStoryService) {
    return Preconditions.checkNotNullFromProvides(instance.provideOEmbedManager(unityStoryService));
  }

  @Override
  public OEmbedManager get() {
    return provideOEmbedManager(module, unityStoryServiceProvider.get());
  }
}
