/*
 * Produces StoryTargetSpecificDependencies for the graph. Each get() resolves a
 * StoryTargetSpecificAPIImpl, and the module wraps it in a new StoryTargetSpecificDependencies
 * object.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.disco.domain.story.StoryTargetSpecificAPIImpl;
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityModule_GetStoryTargetSpecificDependencies$disco_releaseFactory implements Factory<StoryTargetSpecificDependencies> {
  private final ActivityModule module;

  /**
   * Typed with the concrete StoryTargetSpecificAPIImpl, so that class itself must be bound or
   * injectable; a binding for only some supertype would not satisfy it.
   */
  private final Provider<StoryTargetSpecificAPIImpl> storyTargetSpecificAPIProvider;

  public ActivityModule_GetStoryTargetSpecificDependencies$disco_releaseFactory(ActivityModule module,
      Provider<StoryTargetSpecificAPIImpl> storyTargetSpecificAPIProvider) {
    this.module = module;
    this.storyTargetSpecificAPIProvider = storyTargetSpecificAPIProvider;
  }

  @Override
  public StoryTargetSpecificDependencies get() {
    // The dependency is fetched first and then handed to the module, and no instance is remembered
    // between calls.
    return getStoryTargetSpecificDependencies$disco_release(module, storyTargetSpecificAPIProvider.get());
  }

  public static ActivityModule_GetStoryTargetSpecificDependencies$disco_releaseFactory create(ActivityModule module,
      Provider<StoryTargetSpecificAPIImpl> storyTargetSpecificAPIProvider) {
    return new ActivityModule_GetStoryTargetSpecificDependencies$disco_releaseFactory(module, storyTargetSpecificAPIProvider);
  }

  public static StoryTargetSpecificDependencies getStoryTargetSpecificDependencies$disco_release(ActivityModule instance, StoryTargetSpecificAPIImpl storyTargetSpecificAPI) {
    // Shared with get(), and throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getStoryTargetSpecificDependencies$disco_release(storyTargetSpecificAPI));
  }
}
