/*
 * Lets the object graph request the StoryTargetSpecificAPI from a UnityTargetSpecificModule. It
 * needs no other dependencies, so get() just asks the stored module on every call and rejects a
 * null result.
 */
package ch.valneza.unitystory.di.modules;

import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UnityTargetSpecificModule_GetStoryTargetSpecificParamsFactory implements Factory<StoryTargetSpecificAPI> {
  private final UnityTargetSpecificModule module;

  public UnityTargetSpecificModule_GetStoryTargetSpecificParamsFactory(
      UnityTargetSpecificModule module) {
    this.module = module;
  }

  public static UnityTargetSpecificModule_GetStoryTargetSpecificParamsFactory create(
      UnityTargetSpecificModule module) {
    return new UnityTargetSpecificModule_GetStoryTargetSpecificParamsFactory(module);
  }

  public static StoryTargetSpecificAPI getStoryTargetSpecificParams(
      UnityTargetSpecificModule instance) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
    // null; a non-null value is returned as is, with no caching in this factory.
    return Preconditions.checkNotNullFromProvides(instance.getStoryTargetSpecificParams());
  }

  @Override
  public StoryTargetSpecificAPI get() {
    return getStoryTargetSpecificParams(module);
  }
}
