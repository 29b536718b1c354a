/*
 * Dagger factory that binds StoryNavigator: get() resolves a StorySlideNavigator and lets the
 * module's getStoryNavigator turn it into the StoryNavigator handed out. If that result is null, a
 * NullPointerException is thrown. Each get() asks the provider again, so sharing depends on the
 * StorySlideNavigator provider and on how this factory is held.
 */
package ch.valneza.unitystory.di.modules;

import ch.valneza.unitystory.navigation.StoryNavigator;
import ch.valneza.unitystory.navigation.StorySlideNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UnityStoryChangeableModule_GetStoryNavigatorFactory implements Factory<StoryNavigator> {
  private final UnityStoryChangeableModule module;

  private final Provider<StorySlideNavigator> storySlideNavigatorProvider;

  public UnityStoryChangeableModule_GetStoryNavigatorFactory(UnityStoryChangeableModule module, Provider<StorySlideNavigator> storySlideNavigatorProvider) {
    this.module = module;
    this.storySlideNavigatorProvider = storySlideNavigatorProvider;
  }

  public static UnityStoryChangeableModule_GetStoryNavigatorFactory create(UnityStoryChangeableModule module, Provider<StorySlideNavigator> storySlideNavigatorProvider) {
    return new UnityStoryChangeableModule_GetStoryNavigatorFactory(module, storySlideNavigatorProvider);
  }

  /**
   * Static form for callers that already hold a StorySlideNavigator; it skips the provider.
   */
  public static StoryNavigator getStoryNavigator(UnityStoryChangeableModule instance, StorySlideNavigator storySlideNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.getStoryNavigator(storySlideNavigator));
  }

  @Override
  public StoryNavigator get() {
    return getStoryNavigator(module, storySlideNavigatorProvider.get());
  }
}
