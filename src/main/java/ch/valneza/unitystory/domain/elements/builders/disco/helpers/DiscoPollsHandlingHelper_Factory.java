/*
 * Dagger factory for DiscoPollsHandlingHelper: it holds providers for the Context and the
 * StoryTargetSpecificAPI, and each get() takes one value from each and builds a new helper through
 * newInstance.
 */
package ch.valneza.unitystory.domain.elements.builders.disco.helpers;

import android.content.Context;
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoPollsHandlingHelper_Factory implements Factory<DiscoPollsHandlingHelper> {
  // The two providers are kept for the factory's lifetime and asked again on every get().
  private final Provider<Context> contextProvider;

  private final Provider<StoryTargetSpecificAPI> storyTargetSpecificAPIProvider;

  public DiscoPollsHandlingHelper_Factory(Provider<Context> contextProvider, Provider<StoryTargetSpecificAPI> storyTargetSpecificAPIProvider) {
    this.contextProvider = contextProvider;
    this.storyTargetSpecificAPIProvider = storyTargetSpecificAPIProvider;
  }

  @Override
  public DiscoPollsHandlingHelper get() {
    return newInstance(contextProvider.get(), storyTargetSpecificAPIProvider.get());
  }

  public static DiscoPollsHandlingHelper_Factory create(Provider<Context> contextProvider, Provider<StoryTargetSpecificAPI> storyTargetSpecificAPIProvider) {
    return new DiscoPollsHandlingHelper_Factory(contextProvider, storyTargetSpecificAPIProvider);
  }

  // Builds a helper straight from a Context and a StoryTargetSpecificAPI, in that order, without
  // going through providers.
  public static DiscoPollsHandlingHelper newInstance(Context context, StoryTargetSpecificAPI storyTargetSpecificAPI) {
    return new DiscoPollsHandlingHelper(context, storyTargetSpecificAPI);
  }
}
