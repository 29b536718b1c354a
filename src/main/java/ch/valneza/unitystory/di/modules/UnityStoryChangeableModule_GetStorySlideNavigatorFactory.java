/*
 * Dagger factory for StorySlideNavigator with no dependencies: each get() calls the module's
 * getStorySlideNavigator and throws NullPointerException if it returns null. The module instance
 * passed to create() is the only input, so every navigator comes from that one module.
 */
package ch.valneza.unitystory.di.modules;

import ch.valneza.unitystory.navigation.StorySlideNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UnityStoryChangeableModule_GetStorySlideNavigatorFactory implements Factory<StorySlideNavigator> {
  private final UnityStoryChangeableModule module;

  public UnityStoryChangeableModule_GetStorySlideNavigatorFactory(UnityStoryChangeableModule module) {
    this.module = module;
  }

  public static UnityStoryChangeableModule_GetStorySlideNavigatorFactory create(UnityStoryChangeableModule module) {
    return new UnityStoryChangeableModule_GetStorySlideNavigatorFactory(module);
  }

  public static StorySlideNavigator getStorySlideNavigator(UnityStoryChangeableModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getStorySlideNavigator());
  }

  @Override
  public StorySlideNavigator get() {
    // Calls the module on every get(); nothing is cached here.
    return getStorySlideNavigator(module);
  }
}
