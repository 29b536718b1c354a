/*
 * Builds TagiPreferences from a Context provider and an ObjectPreferences provider. get calls
 * both, context first, and hands the results to newInstance, which calls the injected constructor.
 * The factory creates a new TagiPreferences on every get. The class carries @AppScope, so keeping
 * one instance per scope depends on how this factory is wrapped where it is bound.
 */
package ch.valneza.unity.disco.base.data.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TagiPreferences_Factory implements Factory<TagiPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<ObjectPreferences> objectPreferencesProvider;

  public TagiPreferences_Factory(Provider<Context> contextProvider,
      Provider<ObjectPreferences> objectPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.objectPreferencesProvider = objectPreferencesProvider;
  }

  @Override
  public TagiPreferences get() {
    return newInstance(contextProvider.get(), objectPreferencesProvider.get());
  }

  public static TagiPreferences_Factory create(Provider<Context> contextProvider,
      Provider<ObjectPreferences> objectPreferencesProvider) {
    return new TagiPreferences_Factory(contextProvider, objectPreferencesProvider);
  }

  public static TagiPreferences newInstance(Context context,
      ObjectPreferences objectPreferences) {
    return new TagiPreferences(context, objectPreferences);
  }
}
